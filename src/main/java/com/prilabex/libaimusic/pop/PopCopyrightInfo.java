package com.prilabex.libaimusic.pop;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.libaimusic.R;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

import razerdp.basepopup.BasePopupWindow;

import callback.CopyrightConfirmListener;


/**
 * 版权说明
 */
public class PopCopyrightInfo extends BasePopupWindow {

    public TextView cancelButton;
    public TextView correctButton;
    /** The line beside the confirm button, shown and hidden with it. */
    public View correctDivider;
    /**
     * Assigned by the caller after construction; while it is null the confirm button ignores taps
     * entirely and the popup stays open.
     */
    public CopyrightConfirmListener confirmListener;

    public PopCopyrightInfo(Activity activity) {
        super(activity);
        setBackgroundColor(activity.getColor(com.prilabex.baselib.R.color.color_trans_black_80));
        // Tapping outside the content both reaches the popup and closes it, giving a third way out
        // besides cancel and close.
        setOutSideDismiss(true);
        setOutSideTouchable(true);
    }


    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_copyright_info);
    }


    @Override
    public final void onViewCreated(View contentView) {
        ImageView closeButton = contentView.findViewById(R.id.img_pop_close);
        TextView contentText = contentView.findViewById(R.id.tv_copyright_info);

        //解释
        String backMsg = """
                1、代办版权证书相关
                （1）您清楚并明白，完全由AI自动生成的作品、抄袭或与他人作品雷同的作品，无法办理版权证书，也无法获得法律上的版权保护。
                （2）我司做为AI 辅助创作工具无法准确知晓您申请版权的作品人工的参与程度和是否完全原创。
                （3）您提交版权证书代办申请代表您确认作品的原创性、独创性且有您有足够多的人工参与创作，并愿意独自承担相应的法律责任。
                （4）是否符合版权证书机构的标准由版权颁发机构判定，我司不对申请版权登记的结果做出任何保证。
                （5）中华人民共和国对于版权采用自愿登记制，您清楚并明白，获得机构颁发的版权证书，仅代表您自愿登记，获得证书不代表作品就一定会获得法律对于版权的保护，也不代表一定不会侵犯第三方权利。
                （6）您保证办理版权您提交的资料的真实性、合法性，并愿意承担因为虚假资料产生的一切法律责任。

                2、歌词部分的法律风险和责任
                （1）若您直接使用市面上已有歌曲的歌词，则您直接构成侵权，若只略作修改或二次创作，也有极大的侵权风险并承担侵权责任。
                （2）若您使用AI生成歌词，其并不能100%避免与市面上已有歌曲的歌词完全不同，风险程度与制作者与AI模型交互的自行使用的提示词有关，需您自行判断雷同侵权风险。
                （3）若歌词完全由您自己原创，也需您自行判断与他人作品雷同的侵权风险。

                3、音乐旋律部分的法律风险和责任
                （1）对您所创作的AI音乐的版权相关
                   1)若作品完全由AI自动生成，例如用灵感模式输入几个字一键生成未做任何调整的，则缺少著作权构成的“独创性”和“人类个性化表达”，则很可能无法获得法律上的著作权、版权保护。
                   2)若在大师模式中，很多参数由您自己配置，需您自行保存（截屏、录屏）调整参数的记录作为创作证据，此方式是否可获得著作权、版权保护要看您调整参数的多少也就是人类的参与程度，具体调整多少才算“独创性”和“人类个性化表达”并无明确法律规定，需您自行理解判断或咨询专业律师。
                （2）您将创作出来的AI音乐商用的侵权风险
                AI音乐旋律的生成具有极高的随机性，与市面上已有歌曲发生雷同的机率很低，但不能100%保证，若发生雷同，制作者需承担侵权风险。

                即便获得版权证书，也不代表消除以上AI音乐制作使用的所有风险，您已明确知晓上述风险，我公司仅做为辅助工具提供方，不承担任何责任，AI音乐使用、发布、商用的产生的所有风险责任，均由您自行承担。""";
        // The notice is set in code, so whatever text the layout holds for this view is replaced
        // each time the view is created.
        contentText.setText(backMsg);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        correctButton = contentView.findViewById(R.id.tv_correct);
        correctDivider = contentView.findViewById(R.id.view_line);
        cancelButton.setOnClickListener(v -> dismiss());
        // The null check comes first so that a popup without a listener is not closed by confirm.
        // Dismissing before onConfirm means the callback runs while the popup is already closing,
        // so the callback can open another popup without this one still on top.
        correctButton.setOnClickListener(v -> {
            if (confirmListener == null) {
                return;
            }
            dismiss();
            confirmListener.onConfirm();
        });
        closeButton.setOnClickListener(v -> dismiss());
    }

    /**
     * Builds the dismiss animator (fade out).
     */
    @Override
    public final Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    /**
     * Builds the show animator (fade in).
     */
    @Override
    public final Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator().withAlpha(AlphaConfig.IN).toShow();

    }
}
