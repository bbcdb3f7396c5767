/*
 * Holds the fragment for CoverTaskPoller's listener interface; it overrides nothing, so the
 * interface's methods run as declared.
 */
package app.listeners;

import com.prilabex.baselib.mgr.CoverTaskPoller;

/**
 * PersonalCenterFragment 的事件回调接口实现。
 */
public final class PersonalCenterListener implements CoverTaskPoller.CoverTaskListener {
    public final PersonalCenterFragment host;

    public PersonalCenterListener(PersonalCenterFragment host) {
        this.host = host;
    }
}
