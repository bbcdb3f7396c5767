/*
 * Shows a full-width dialog pinned to the bottom of the screen, where the user picks prompt words
 * for a words entity. init finds the back image, list and confirm button in the layout from
 * getLayoutId, routes both buttons' clicks to this class, and fills a CuePromptAdapter with five
 * fixed prompt categories. The adapter works on wordsEntity, so that field must be set before init
 * runs. Confirming copies the entity's pending choice into its current choice, while going back
 * leaves it uncommitted. Both buttons close the dialog and then ask the callback to refresh its
 * choices.
 */
package beltara.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.MusicWordPrompt;
import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.mgr.PromptTemplates;

import java.util.ArrayList;

import ai.music.ui.ChoicePromptAdapter;
import ai.music.ui.CuePromptAdapter;
import app.listener.MusicWordsConfig;
import app.base.BaseDialog;
import app.core.AppBootstrap;
import app.pay2.DeviceHelper;

/**
 * AI歌曲歌词提示词选择弹窗
 */
public final class MusicWordChoicePopup extends BaseDialog implements View.OnClickListener {
    public ImageView backImage;                    //关闭图片
    public RecyclerView choiceList;                //提示词列表
    public TextView sureButton;                   //确定按钮

    public BeltaRaWordsEntity wordsEntity;        //歌词数据
    public CuePromptAdapter adapter;              //提示词选择适配器

    /**
     * Declared as Callback2 but cast to ChoicePromptAdapter in onClick, so whatever is assigned
     * here has to be that adapter type; leaving it null just skips the refresh.
     */
    public Callback2 callback;                    //回调监听

    /**
     * Outside taps and the back key cancel the dialog without passing through onClick, so on those
     * paths neither the choice copy nor the callback refresh happens.
     */
    public MusicWordChoicePopup(Activity context) {
        super(context);
        DeviceHelper.logDebug("wdc PopPromptCueChoice");
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pop_prompt_cue_choice;
    }

    @Override
    public final void init() {
        DeviceHelper.logDebug("wdc initWidget");
        // Stretches the window to the full width, sizes its height to its content and anchors it
        // to the bottom edge, giving a sheet-like panel.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        backImage = findViewById(R.id.img_back);
        choiceList = findViewById(R.id.rv_c_list);
        sureButton = findViewById(R.id.tv_sure_btn);

        backImage.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(AppBootstrap.getCurrentActivity(), LinearLayoutManager.VERTICAL, false);
        choiceList.setLayoutManager(layoutManager);

        // The adapter receives wordsEntity when it is built, so the field must already hold the
        // entity at this point or the adapter gets null.
        adapter = new CuePromptAdapter(AppBootstrap.getCurrentActivity(), wordsEntity);
        choiceList.setAdapter(adapter);

        MusicWordsConfig musicConfig = PromptTemplates.cachedEntity;

        //固定的提示词分类及其子项
        ArrayList<MusicWordPrompt> itemList = new ArrayList<>();
        // Each category is a MusicWordPrompt whose mainType is the heading and whose childType
        // holds the selectable options; the five built here have 10, 9, 10, 10 and 4 options in
        // that order.
        MusicWordPrompt themePrompt = new MusicWordPrompt();
        ArrayList<String> themeList = new ArrayList<>();
        themePrompt.mainType = "\u6b4c\u8bcd\u4e3b\u9898";
        themeList.add("\u7231\u60c5");
        themeList.add("\u5931\u604b");
        themeList.add("\u53cb\u60c5");
        themeList.add("\u81ea\u6211\u6210\u957f");
        themeList.add("\u68a6\u60f3");
        themeList.add("\u594b\u6597");
        themeList.add("\u56de\u5fc6");
        themeList.add("\u5e0c\u671b");
        themeList.add("\u81ea\u7531");
        themeList.add("\u81ea\u7136");
        themePrompt.childType = themeList;
        MusicWordPrompt stylePrompt = new MusicWordPrompt();
        ArrayList<String> styleList = new ArrayList<>();
        stylePrompt.mainType = "\u6b4c\u8bcd\u98ce\u683c";
        styleList.add("\u6292\u60c5");
        styleList.add("\u8bf4\u5531");
        styleList.add("\u53e4\u98ce");
        styleList.add("\u6447\u6eda");
        styleList.add("\u6c11\u8c23");
        styleList.add("\u7535\u5b50");
        styleList.add("\u670b\u514b");
        styleList.add("R&B");
        styleList.add("\u6b4c\u5267");
        stylePrompt.childType = styleList;
        MusicWordPrompt moodPrompt = new MusicWordPrompt();
        ArrayList<String> moodList = new ArrayList<>();
        moodPrompt.mainType = "\u6b4c\u8bcd\u60c5\u7eea";
        moodList.add("\u60b2\u4f24");
        moodList.add("\u5feb\u4e50");
        moodList.add("\u6cbb\u6108");
        moodList.add("\u6124\u6012");
        moodList.add("\u6fc0\u6602");
        moodList.add("\u795e\u79d8");
        moodList.add("\u5b81\u9759");
        moodList.add("\u5fe7\u90c1");
        moodList.add("\u6000\u65e7");
        moodList.add("\u68a6\u5e7b");
        moodPrompt.childType = moodList;
        MusicWordPrompt rhythmPrompt = new MusicWordPrompt();
        ArrayList<String> rhythmList = new ArrayList<>();
        rhythmPrompt.mainType = "\u6b4c\u8bcd\u8282\u594f";
        rhythmList.add("\u5feb\u8282\u594f");
        rhythmList.add("\u4e2d\u901f\u8282\u594f");
        rhythmList.add("\u6162\u8282\u594f");
        rhythmList.add("\u5f8b\u52a8\u611f\u5f3a");
        rhythmList.add("\u8282\u594f\u591a\u53d8");
        rhythmList.add("\u8282\u594f\u5e73\u7a33");
        rhythmList.add("\u8282\u594f\u8df3\u8dc3");
        rhythmList.add("\u5f8b\u52a8\u8212\u7f13");
        rhythmList.add("\u95f4\u65ad\u8282\u594f");
        rhythmList.add("\u7535\u5b50\u8282\u594f");
        rhythmPrompt.childType = rhythmList;
        MusicWordPrompt singerPrompt = new MusicWordPrompt();
        ArrayList<String> singerList = new ArrayList<>();
        singerPrompt.mainType = "\u6b4c\u624b\u6027\u522b";
        singerList.add("\u7537");
        singerList.add("\u5973");
        singerList.add("\u7537\u5973\u7ec4\u5408");
        singerList.add("\u968f\u673a");
        singerPrompt.childType = singerList;
        // The order of these adds fixes the order in which the categories appear in the list.
        itemList.add(themePrompt);
        itemList.add(stylePrompt);
        itemList.add(moodPrompt);
        itemList.add(rhythmPrompt);
        itemList.add(singerPrompt);

        // Hands the five categories to the adapter that is already attached to the list.
        adapter.setItems(itemList);
    }

    @Override
    public final void onClick(View v) {
        // Back closes without committing, so choiceCurWord keeps its earlier value and any pending
        // tempChoiceCurWord is not applied.
        if (v == backImage) {
            dismiss();
            if (callback != null) {
                ((ChoicePromptAdapter) callback).refreshChoices();
            }
        } else if (v == sureButton) {
            // Commits the pending selection before dismissing, so the callback's refresh already
            // sees the new current choice.
            wordsEntity.choiceCurWord = wordsEntity.tempChoiceCurWord;
            dismiss();
            if (callback != null) {
                ((ChoicePromptAdapter) callback).refreshChoices();
            }
        }
    }

    /**
     * Declares no methods; onClick depends on the concrete callback being a ChoicePromptAdapter
     * rather than on anything in this interface.
     */
    public interface Callback2 {
    }

}
