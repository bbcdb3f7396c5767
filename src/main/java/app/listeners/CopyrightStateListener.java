package app.listeners;

import com.prilabex.echoaiyjcq.pop.PopCopyrightStateChange;

/**
 * PopCopyrightStateChange 的事件回调接口实现。
 */
public final class CopyrightStateListener implements PopCopyrightStateChange.StateChangeListener {
    /**
     * Only stores the fragment; this class overrides no interface method.
     */
    public CopyrightStateListener(PersonalCenterFragment host) {
        this.host = host;
        this.owner = host;
    }

    public final PersonalCenterFragment host;

    /** The same fragment as host, under the name PopCopyrightStateChange reads. */
    public final PersonalCenterFragment owner;
}
