/*
 * Holds the static greenDAO session shared across managers, created lazily when first needed.
 */
package com.prilabex.baselib.mgr;

import com.prilabex.baselib.db.greendao.DaoSession;

import java.io.Serializable;

public final class DbManager implements Serializable {
    // greenDAO 数据库会话
    public static DaoSession daoSession;
}
