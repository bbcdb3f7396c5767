/*
 * Shows a sale confirmation dialog. Its close and cancel buttons dismiss it, and its confirm
 * button submits the pending sale of the owning SellMusicPopup. init wires the three clickable
 * views, so click handling depends on init having run. On confirm, the dialog held by the listener
 * is dismissed, and a loading popup is stored on the owner and shown. Then a form request is
 * enqueued whose callback is built with the owner.
 */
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
        // Close and cancel both only dismiss. contentView is looked up but never gets a click
        // listener.
        if (v == closeView || v == cancelView) {
            dismiss();
        } else if (v == sureView) {
            // Without a listener, the confirm button does nothing and the dialog stays open.
            if (listener != null) {
                // The listener must be an app.callback.ConfirmListener owned by a SellMusicPopup; any
                // other type throws ClassCastException.
                app.callback.ConfirmListener handler = (app.callback.ConfirmListener) listener;
                SellMusicPopup activity = (SellMusicPopup) handler.owner;
                // The dialog dismissed here is the one the handler holds, which does not have to
                // be this instance.
                SellConfirmPop pop = (SellConfirmPop) handler.dialog;
                pop.dismiss();
                // Without a new music item, the already launched music is updated with sellStatus
                // 1; otherwise the selected song is launched.
                if (activity.selectedSong == null) {
                    (activity.loadingView = new LoadingPopView(activity, activity.context)).showPopupWindow();
                    // This update request sends the user param, app code, price, description, the
                    // detailsItem id as musicId, and sellStatus 1.
                    FormBody body = new FormBody.Builder().add("param", UserUtils.getParam())
                            .add("appCode", "YOUR_APP_CODE").add("price", activity.price).add("description", activity.description)
                            .add("musicId", "" + activity.detailsItem.id).add("sellStatus", "1").build();
                    // The request is enqueued asynchronously. SellUpdateCallback is built with the
                    // owner, which still holds the loading popup shown just before.
                    DataService.postEnqueue(BackendUrl.url("https://server.example").concat("/papp/update_launchMusic"), body,
                            new SellUpdateCallback(activity));
                } else {
                    (activity.loadingView = new LoadingPopView(activity, activity.context)).showPopupWindow();
                    // The launch request takes musicId from the selected song and sends no
                    // sellStatus.
                    FormBody body = new FormBody.Builder().add("param", UserUtils.getParam())
                            .add("appCode", "YOUR_APP_CODE").add("description", activity.description)
                            .add("musicId", "" + activity.selectedSong.getId()).add("price", activity.price).build();
                    // This one goes through getEnqueue with the form body, and SellSubmitCallback
                    // is built with the owner.
                    DataService.getEnqueue(BackendUrl.url("https://server.example").concat("/papp/launch_music"), body,
                            new SellSubmitCallback(activity));
                }
            }
        }
    }
}
