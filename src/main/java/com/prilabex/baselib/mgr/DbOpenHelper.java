/*
 * Opens the greenDAO database for the application. When the schema version changes it only logs
 * the old and new versions and makes no table or data changes itself.
 */
package com.prilabex.baselib.mgr;

import android.app.Application;

import app.pay2.DeviceHelper;

import com.prilabex.baselib.db.greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public final class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Application application) {
        super(application);
    }

    @Override
    public final void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 只记录版本变化
        DeviceHelper.logDebug("applog database onUpgrade 数据库升级 旧版本 = " + oldVersion);
        DeviceHelper.logDebug("applog database onUpgrade 数据库升级 新版本 = " + newVersion);
    }
}
