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
    }

    public final PersonalCenterFragment host;
}
