/*
 * Copies bean.name, or an empty string when it is null, and confirms with a short toast on the
 * adapter's activity.
 */
package ai.music.ui;

import android.view.View;
import android.widget.Toast;

import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.baselib.utils.CommonUtils;

/**
 * Copies the song name of one lyrics reply to the clipboard.
 */
public final class CopyBeltaRaNameListener implements View.OnClickListener {
    public final AiWordsAdapter adapter;
    public final BeltaRaWordsEntity bean;

    public CopyBeltaRaNameListener(AiWordsAdapter adapter, BeltaRaWordsEntity bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // The name is read at click time, so a name filled in after the listener was made is the
        // one copied.
        CommonUtils.copyToClipboard(bean.name == null ? "" : bean.name);
        Toast.makeText(adapter.activity, "歌名已复制", Toast.LENGTH_SHORT).show();
    }
}
