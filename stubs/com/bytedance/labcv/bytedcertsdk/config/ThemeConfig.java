// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.config;

import android.graphics.drawable.Drawable;

/** Look of the SDK's screens, and the OCR page type. THEME_CONFIG is the one shared instance. */
public interface ThemeConfig {
    ThemeConfig THEME_CONFIG = new ThemeConfigAdapter();

    void setOCRType(int type);

    float faceLiveTextSize();

    int faceLiveTextColor();

    int faceLiveScreenBgColor();

    /** The back button image; null for the SDK's own. */
    Drawable faceLiveBackImage();
}
