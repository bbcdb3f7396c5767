// Stand-in for a piece of the BytedCert liveness/OCR SDK (vendor AAR, served by no registry): only what the tree calls.
package com.bytedance.labcv.bytedcertsdk.config;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/** The default theme, with the guide-page switch and the OCR page settings. */
public class ThemeConfigAdapter implements ThemeConfig {
    private int ocrType = 0;
    private boolean useGuidePage = false;
    private String ocrProtocolName = "";
    private String ocrProtocolUrl = "";

    @Override
    public void setOCRType(int type) {
        this.ocrType = type;
    }

    public int getOCRType() {
        return ocrType;
    }

    public boolean isUseGuidePage() {
        return useGuidePage;
    }

    public void setUseGuidePage(Boolean useGuidePage) {
        this.useGuidePage = useGuidePage;
    }

    public void setOcrPageProtocol(String name, String url) {
        this.ocrProtocolName = name;
        this.ocrProtocolUrl = url;
    }

    @Override
    public float faceLiveTextSize() {
        return 20f;
    }

    @Override
    public int faceLiveTextColor() {
        return Color.BLACK;
    }

    @Override
    public int faceLiveScreenBgColor() {
        return Color.WHITE;
    }

    @Override
    public Drawable faceLiveBackImage() {
        return null;
    }
}
