/*
 * Handles a tap on a finished row's play control. In select mode it only toggles the select flag,
 * as a row tap does. Otherwise it pauses this row if it is playing, or makes it the only playing
 * row through setPlayingPosition, and tells the AdapterCallback the new state.
 */
package app.briralix;

import android.view.View;
import android.widget.CheckBox;

import app.ralnerix.AdapterCallback;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;

public final class PlayClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final BeltaRaCoverHistoryListEntity.ListBean item;
    public final CheckBox checkBox;
    public final int position;

    public PlayClickListener(HistoryAdapter adapter, BeltaRaCoverHistoryListEntity.ListBean item, CheckBox checkBox, int position) {
        this.adapter = adapter;
        this.item = item;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HistoryAdapter outer = adapter;
        BeltaRaCoverHistoryListEntity.ListBean bean = item;
        CheckBox checkBox = this.checkBox;
        int position = this.position;
        if (outer.selectMode) {
            // 勾选模式下，切换勾选状态
            boolean nowState = !bean.getSelectState();
            bean.setSelectState(nowState);
            // The checkbox follows the entry's flag. The check below scans the list only when this
            // entry was just unchecked, since a true flag already answers it.
            checkBox.setChecked(bean.getSelectState());

            // 只要有任何勾选项，就通知外部
            boolean hasSelected = bean.getSelectState() || outer.hasSelection();
            ((AdapterCallback) outer.listener).onDeleteEnabledChanged(hasSelected); // 控制按钮显示
            return;
        }

        AdapterCallback outerAdapter = (AdapterCallback) outer.listener;
        // 如果之前是播放状态，则点击时暂停
        if (bean.getPlayState()) {
            // Pausing redraws only this row and leaves the other rows' flags as they are.
            bean.setPlayState(false);
            outer.refreshItemOnUi(position);
            // 播放状态变化，通知外部暂停
            outerAdapter.onPlayStateChanged(position, false);
        } else {
            // 设置当前项为播放状态，并通知外部开始播放
            outer.setPlayingPosition(position);
            // The callback runs after the flags and rows are updated, so it sees the list already
            // in its new state.
            outerAdapter.onPlayStateChanged(position, true);
        }
    }
}
