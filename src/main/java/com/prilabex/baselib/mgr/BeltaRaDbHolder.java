package com.prilabex.baselib.mgr;

import com.prilabex.baselib.db.greendao.DaoSession;

/**
 * The greenDAO sessions callers keep, opened where first found null (like DbManager.daoSession).
 * Each name is its own session on the same database file.
 */
public final class BeltaRaDbHolder {
    public static DaoSession instance;
    public static DaoSession daoSession;
    public static DaoSession session;
    public static DaoSession database;
}
