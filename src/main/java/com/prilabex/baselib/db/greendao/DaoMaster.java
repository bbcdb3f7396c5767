/*
 * Registers the three entity DAOs against one database and creates or drops their tables together.
 * Every DAO class must be registered in the constructor before newSession is called, because
 * DaoSession looks up each class's config in daoConfigMap. OpenHelper opens the app's database
 * file and builds the tables on first creation.
 */
package com.prilabex.baselib.db.greendao;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to SQLiteOpenHelper, which compares it with the version
     * stored in the database file.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * The app's database file.
     */
    public static final String DB_NAME = "aimusic.db";

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BeltaRaListEntityDao.createTable(db, ifNotExists);
        BeltaRaWordsEntityDao.createTable(db, ifNotExists);
        LocalPhotoEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BeltaRaListEntityDao.dropTable(db);
        BeltaRaWordsEntityDao.dropTable(db);
        LocalPhotoEntityDao.dropTable(db);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Leaving a DAO out here makes daoConfigMap.get return null in the DaoSession constructor,
        // which then fails on clone.
        registerDaoClass(BeltaRaListEntityDao.class);
        registerDaoClass(BeltaRaWordsEntityDao.class);
        registerDaoClass(LocalPhotoEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps one object per loaded row within the session; the overload below
        // takes another IdentityScopeType.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; the app's
     * database file is {@link #DB_NAME}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Application application) {
            this(application, DB_NAME);
        }

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
