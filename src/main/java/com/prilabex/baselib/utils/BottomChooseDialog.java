package com.prilabex.baselib.utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a title and a message. When it carries a text to copy (the customer service's
 * WeChat id), its button copies that text and shows the confirmation; otherwise the button only
 * closes it.
 */
public final class BottomChooseDialog extends DialogFragment {
    public final String title;
    public final String content;
    public final String copyText;
    public final String copiedToast;

    /**
     * For the fragment manager when it recreates the dialog; the texts are then empty.
     */
    public BottomChooseDialog() {
        this("", "", "", "");
    }

    public BottomChooseDialog(String title, String content, String copyText, String copiedToast) {
        this.title = title;
        this.content = content;
        this.copyText = copyText;
        this.copiedToast = copiedToast;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content);
        if (TextUtils.isEmpty(copyText)) {
            builder.setPositiveButton("知道了", null);
        } else {
            builder.setPositiveButton("复制", (dialog, which) -> {
                Context context = requireContext();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("kf", copyText));
                Toast.makeText(context, copiedToast, Toast.LENGTH_SHORT).show();
            });
            builder.setNegativeButton("取消", null);
        }
        return builder.create();
    }
}
