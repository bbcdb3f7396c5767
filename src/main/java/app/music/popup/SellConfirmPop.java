package app.music.popup;

import android.content.Context;
import com.prilabex.baselib.net.BackendUrl;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.R;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.UserUtils;
import com.prilabex.baselib.widgets.LoadingPopView;

import app.base.BaseDialog;
import app.sell.SellConfirmHandler;
import okhttp3.FormBody;

/**
 * 出售二次确认弹窗
 */
public final class SellConfirmPop extends BaseDialog implements View.OnClickListener {

    //点击确定的回调
    public interface ConfirmListener {
    }

    //点击确定
    public ConfirmListener listener;
    public ImageView closeView;
    public TextView contentView, sureView, cancelView;

    public SellConfirmPop(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pop_sell_confiremation_music;
    }

    @Override
    public final void init() {
        initViews();
    }

    private void initViews() {
        closeView = findViewById(R.id.img_pop_close);
        contentView = findViewById(R.id.tv_content);
        sureView = findViewById(R.id.tv_sure);
        cancelView = findViewById(R.id.tv_cancel);
        closeView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Close and cancel only dismiss; nothing is sent.
        if (v == closeView || v == cancelView) {
            dismiss();
        } else if (v == sureView) {
            if (listener != null) {
                // The listener must be a SellConfirmHandler owned by a SellMusicActivity; any
                // other type throws ClassCastException.
                SellConfirmHandler handler = (SellConfirmHandler) listener;
                SellMusicActivity activity = (SellMusicActivity) handler.owner;
                SellConfirmPop pop = (SellConfirmPop) handler.dialog;
                pop.dismiss();
                // Without a new music item, the already launched music is updated with sellStatus
                // 1; otherwise newMusic is launched.
                if (activity.newMusic == null) {
                    (activity.loadingView = new LoadingPopView(activity, activity.loadingParent)).showPop();
                    FormBody body = android.support.v4.media.c_2.l("param", UserUtils.getParam(),
                            "appCode", "YOUR_APP_CODE").add("price", activity.price).add("description", activity.description)
                            .add("musicId", "" + activity.launchedMusic.id).add("sellStatus", "1").build();
                    // The update goes through postEnqueue, while the launch below goes through
                    // getEnqueue with the same kind of form body.
                    DataService.postEnqueue(BackendUrl.url("https://server.example").concat("/papp/update_launchMusic"), body,
                            new UpdateLaunchMusicCallback(activity));
                } else {
                    (activity.loadingView = new LoadingPopView(activity, activity.loadingParent)).showPop();
                    FormBody body = android.support.v4.media.c_2.l("param", UserUtils.getParam(),
                            "appCode", "YOUR_APP_CODE").add("description", activity.description)
                            .add("musicId", "" + activity.newMusic.getId()).add("price", activity.price).build();
                    DataService.getEnqueue(BackendUrl.url("https://server.example").concat("/papp/launch_music"), body,
                            new LaunchMusicCallback(activity));
                }
            }
        }
    }
}
