/*
 * A confirmation popup for taking a sound off sale. Cancel just dismisses it. Confirm dismisses it
 * and, when a listener is set, shows loading on the details activity reached through that
 * listener. It then posts a multipart form to the update_launchMusic endpoint with sellStatus 0
 * and an empty description and price. The response goes to a RemovedFromShelvesCallback bound to
 * that activity's music detail view model.
 */
package com.prilabex.libmusicmarket.pop;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.view.View;
import android.widget.TextView;

import app.base.SignedRequestViewModel;
import app.musicstore.RemovedShelvesListener;

import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.viewmodel.RemovedFromShelvesCallback;
import com.prilabex.baselib.viewmodel.MusicDetailViewModel;
import com.prilabex.libmusicmarket.MusicStoreDetailsActivity;
import com.prilabex.libmusicmarket.R;

import okhttp3.MultipartBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * 下架声音提示
 */
public class PopRemovedShelves extends BasePopupWindow implements View.OnClickListener {
    public TextView confirmView;
    public TextView cancelView;

    /**
     * When set, this must be a RemovedShelvesListener, because onClick casts it; when it is null,
     * confirm only dismisses the popup.
     */
    public RemoveListener listener;


    public interface RemoveListener {

    }


    public PopRemovedShelves(Activity activity) {
        super(activity);
    }

    @Override
    public final void onViewCreated(View contentView) {
        confirmView = contentView.findViewById(R.id.tv_correct);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        TextView tvMsg = contentView.findViewById(R.id.tv_dialog_msg);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

    }

    @Override
    public final void onClick(View view) {
        if (view == cancelView) {
            dismiss();
        } else if (view == confirmView) {
            // Dismissed before the request is built, so the popup is already gone while the
            // activity shows its loading indicator.
            dismiss();
            if (listener != null) {
                RemovedShelvesListener removedListener = (RemovedShelvesListener) listener;
                removedListener.activity.showLoading();
                MusicStoreDetailsActivity activity = removedListener.activity;
                MusicDetailViewModel viewModel = activity.musicDetailsViewModel;
                // The id of the item currently shown on the details activity decides which sound
                // is taken off sale.
                int musicId = activity.musicDetailsItem.id;
                // 提交下架请求
                String param = SignedRequestViewModel.getEncodedRequestData();
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("param", param).addFormDataPart("appCode", "YOUR_APP_CODE")
                        .addFormDataPart("description", "").addFormDataPart("musicId", String.valueOf(musicId))
                        .addFormDataPart("price", "").addFormDataPart("sellStatus", "0").build();
                // The request is queued asynchronously; nothing in this class hides the loading
                // indicator shown above.
                DataService.Companion.postEnqueue(BackendUrl.url("https://api.musicstore.example/papp/update_launchMusic"), body,
                        new RemovedFromShelvesCallback(viewModel));
            }
        }
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_remove_shelves);
    }


}
