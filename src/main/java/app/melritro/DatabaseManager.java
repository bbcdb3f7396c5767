/*
 * Keeps one process-wide DatabaseManager around the FigureImgDbHelper singleton and hands out its
 * writable SQLiteDatabase. The database is opened on the first request and the cached handle is
 * reused after that, while openCount records every request.
 */
package app.melritro;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public final class DatabaseManager {

    public final AtomicInteger openCount = new AtomicInteger();

    public static DatabaseManager instance;

    public final SQLiteOpenHelper helper;
    public SQLiteDatabase db;

    public DatabaseManager(FigureImgDbHelper sqLiteOpenHelper) {
        helper = sqLiteOpenHelper;
    }

    /**
     * 初始化
     */
    public static synchronized DatabaseManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new DatabaseManager(FigureImgDbHelper.getInstance(activity));
        }
        return instance;
    }

    /**
     * 获取数据库，失败时返回null
     */
    public synchronized SQLiteDatabase getDatabase() {
        // Any exception from opening is caught and discarded, so callers must check the result for
        // null.
        try {
            return openDatabase();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 打开数据库
     */
    public synchronized SQLiteDatabase openDatabase() {
        // This method only ever increments the counter, so the first call opens the database and
        // later calls reopen it only while db is still null.
        if (openCount.incrementAndGet() == 1) {
            // Opening new database
            db = helper.getWritableDatabase();
        } else {
            if (db == null)
                db = helper.getWritableDatabase();
        }
        return db;
    }
}
