/*
 * Holds the fragment for MVProgressManage's listener interface and overrides none of its methods.
 */
package app.listeners;

import com.prilabex.baselib.mgr.MVProgressManage;

public final class ProgressListener implements MVProgressManage.MVProgressListener {
    public ProgressListener(PersonalCenterFragment host) {
        this.host = host;
    }

    public final PersonalCenterFragment host;
}
