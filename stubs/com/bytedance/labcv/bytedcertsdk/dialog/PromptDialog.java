// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.dialog;

/** Shows a prompt dialog with a title and message; count is the try number. */
public interface PromptDialog {
    void showDialog(String title, String message, int count);
}
