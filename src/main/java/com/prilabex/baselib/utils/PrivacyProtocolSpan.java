package com.prilabex.baselib.utils;

/**
 * The link on the second agreement name of a HighlightTextBuilder text.
 */
public class PrivacyProtocolSpan extends ProtocolSpan {

    public PrivacyProtocolSpan(HighlightTextBuilder builder, String url) {
        super(builder, url);
    }

    @Override
    public String title() {
        return builder.secondKeyword.replace("《", "").replace("》", "");
    }
}
