/*
 * Whole-row tap handler for failed rows. Outside select mode a tap does nothing; in select mode it
 * toggles the flag and reports to the AdapterCallback, as the other history row listeners do.
 */
package app.briralix;

import android.view.View;
import android.widget.CheckBox;

import app.ralnerix.AdapterCallback;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;

/**
 * 勾选框点击：切换选中状态，并通知外部当前是否有选中项。
 */
public final class SelectClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final BeltaRaCoverHistoryListEntity.ListBean item;
    public final CheckBox checkBox;

    public SelectClickListener(HistoryAdapter adapter, BeltaRaCoverHistoryListEntity.ListBean item, CheckBox sel_music) {
        this.adapter = adapter;
        this.item = item;
        this.checkBox = sel_music;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectMode) {
            item.setSelectState(!item.getSelectState());
            checkBox.setChecked(item.getSelectState());
            // The list is scanned only when this entry ended up unchecked.
            boolean hasSelect = item.getSelectState() || adapter.hasSelection();
            ((AdapterCallback) adapter.listener).onDeleteEnabledChanged(hasSelect);
        }
    }
}
