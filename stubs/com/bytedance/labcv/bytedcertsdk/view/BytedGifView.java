// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The loading animation over the face circle. */
public class BytedGifView extends ProgressBar {
    public BytedGifView(Context context) {
        super(context);
    }

    public BytedGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
