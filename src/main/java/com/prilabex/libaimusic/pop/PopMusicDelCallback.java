/*
 * Implements the delete reminder callback, keeping the music tool popup and its hosting activity
 * given at construction.
 */
package com.prilabex.libaimusic.pop;

import com.prilabex.baselib.base.BaseBindVmActivity;

public final class PopMusicDelCallback implements PopDelReminder.DelReminderCallback {
    public final PopMusicPlayToolMore more;
    public final BaseBindVmActivity activity;


    /**
     * Stores both references as given, with no null checks.
     */
    public PopMusicDelCallback(PopMusicPlayToolMore more, BaseBindVmActivity activity) {
        this.more = more;
        this.activity = activity;
    }

}
