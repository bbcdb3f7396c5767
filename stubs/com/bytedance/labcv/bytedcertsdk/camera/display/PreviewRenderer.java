// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.camera.display;

import android.content.Context;

/** Draws the camera preview into the GL surface. */
public class PreviewRenderer {
    public final Context context;

    public PreviewRenderer(Context context) {
        this.context = context;
    }
}
