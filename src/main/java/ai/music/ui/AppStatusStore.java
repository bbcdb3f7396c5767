package ai.music.ui;

import android.view.View;
import android.widget.Toast;

import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.baselib.utils.CommonUtils;

/**
 * Copies the style parameters of one lyrics reply (the name is a leftover of the build; the class is the style copy listener) to the clipboard.
 */
public final class AppStatusStore implements View.OnClickListener {
    public final AiWordsAdapter adapter;
    public final BeltaRaWordsEntity bean;

    public AppStatusStore(AiWordsAdapter adapter, BeltaRaWordsEntity bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        CommonUtils.copyToClipboard(bean.param == null ? "" : bean.param);
        Toast.makeText(adapter.activity, "风格已复制", Toast.LENGTH_SHORT).show();
    }
}
