/*
 * Holds the tool popup and the activity as they were when the delete confirmation popup was first
 * created, and serves as that popup's confirm listener.
 */
package com.prilabex.libaimusic.pop;

import com.prilabex.baselib.base.BaseBindVmActivity;

/**
 * @describe :删除提醒
 */
public final class DelReminderListener implements PopDelReminder.DeleteConfirmListener {
    public final PopMusicPlayToolMore more;
    public final BaseBindVmActivity activity;

    public DelReminderListener(PopMusicPlayToolMore more,
                        BaseBindVmActivity activity) {
        this.more = more;
        this.activity = activity;
    }
}
