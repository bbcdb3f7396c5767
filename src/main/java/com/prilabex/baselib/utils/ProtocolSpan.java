package com.prilabex.baselib.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.prilabex.baselib.ui.ProtocolWebActivity;

/**
 * The link on the first agreement name of a HighlightTextBuilder text: opens the agreement page.
 */
public class ProtocolSpan extends NoUnderlineClickableSpan {
    public final HighlightTextBuilder builder;
    public final String url;

    public ProtocolSpan(HighlightTextBuilder builder, String url) {
        this.builder = builder;
        this.url = url;
    }

    /**
     * The page title: the agreement name without its 《》.
     */
    public String title() {
        return builder.firstKeyword.replace("《", "").replace("》", "");
    }

    @Override
    public void onClick(@NonNull View widget) {
        Context context = widget.getContext();
        Intent intent = new Intent(context, ProtocolWebActivity.class);
        intent.putExtra("PROTOCOL_TITLE", title());
        intent.putExtra("PROTOCOL_URL", url);
        context.startActivity(intent);
    }
}
