// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.dialog;

import android.app.Activity;

public final class LoadingDialogFactory {
    private LoadingDialogFactory() {
    }

    public static ICertLoadingDialog create(Activity activity, String message) {
        return LoadingDialog.create(activity, message);
    }
}
