/*
 * Copies bean.content, or an empty string when it is null, and confirms with a short toast on the
 * adapter's activity.
 */
package ai.music.ui;

import android.view.View;
import android.widget.Toast;

import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.baselib.utils.CommonUtils;

/**
 * Copies the lyrics of one lyrics reply to the clipboard.
 */
public final class CopyWordsClickListener implements View.OnClickListener {
    public final AiWordsAdapter adapter;
    public final BeltaRaWordsEntity bean;

    public CopyWordsClickListener(AiWordsAdapter adapter, BeltaRaWordsEntity bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // content is read when clicked. It holds the lyrics parsed at the end of streaming if the
        // click comes after that.
        CommonUtils.copyToClipboard(bean.content == null ? "" : bean.content);
        Toast.makeText(adapter.activity, "歌词已复制", Toast.LENGTH_SHORT).show();
    }
}
