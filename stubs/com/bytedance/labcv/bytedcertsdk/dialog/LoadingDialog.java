// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/** A plain progress dialog with a message. */
public class LoadingDialog implements ICertLoadingDialog {
    private final ProgressDialog dialog;

    private LoadingDialog(Activity activity, String message) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
    }

    public static LoadingDialog create(Activity activity, String message) {
        return new LoadingDialog(activity, message);
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }
}
