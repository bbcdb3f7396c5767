// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.camera.prompt;

import android.content.Context;

/** Turns the engine's states into prompts for the user. */
public class PromptManager {
    public interface PromptListener {
        void onPrompt(String prompt, String detailPrompt);
    }

    private final Context context;
    private PromptListener listener;

    public PromptManager(Context context) {
        this.context = context;
    }

    public void setPromptListener(PromptListener listener) {
        this.listener = listener;
    }

    public void prompt(String prompt, String detailPrompt) {
        if (listener != null) {
            listener.onPrompt(prompt, detailPrompt);
        }
    }

    /** The message for an engine error code. */
    public String getErrorPrompt(int code) {
        return "检测失败(" + code + ")";
    }

    public void release() {
        listener = null;
    }
}
