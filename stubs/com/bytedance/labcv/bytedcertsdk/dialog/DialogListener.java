// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.dialog;

/** Marks the screen that shows the SDK's dialogs. */
public interface DialogListener {
}
