/*
 * Manages the SQLite file that holds the AiPhotoMvFigureImgEntity table, stored under the app's
 * external files directory with schema version 1. getInstance builds the path once, creates the
 * .Db directory if it is missing, and caches a single helper. onCreate runs the table definition
 * when SQLiteOpenHelper first creates the file.
 */
package app.melritro;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class FigureImgDbHelper extends SQLiteOpenHelper {

    public static FigureImgDbHelper instance;
    public static String dbName = "AiPhotoMvFigureImgEntity.db";

    public static FigureImgDbHelper getInstance(Activity activity) {
        if (instance == null) {
            String dir = activity.getExternalFilesDir("") + File.separator + ".Db" + File.separator;
            // dbName is rewritten to the full path here, and the null check on instance keeps the
            // directory prefix from being added a second time.
            dbName = dir + dbName;
            File dbRoot = new File(dir);
            if (!dbRoot.exists()) {
                dbRoot.mkdirs();
            }
            instance = new FigureImgDbHelper(activity, dbName);
        }
        return instance;
    }

    public FigureImgDbHelper(Activity activity, String path) {
        // Passing a full path as the name makes SQLiteOpenHelper use that file instead of one in
        // the default database folder.
        super(activity, path, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets this statement run safely against a file that already contains the
        // table.
        String sql = "CREATE TABLE IF NOT EXISTS AiPhotoMvFigureImgEntity (" +
                "id INTEGER PRIMARY KEY," +
                "imgRealUrl varchar(300)," +
                "croppedImgUrl varchar(300)," +
                "corpTop int," +
                "corpLeft int," +
                "corpRight int," +
                "corpBottom int," +
                "tempCorpTop int," +
                "tempCorpLeft int," +
                "tempCorpRight int," +
                "tempCorpBottom int," +
                "sort int," +
                "figureId long," +
                "isViolation int)";
        db.execSQL(sql);
    }

    /**
     * No migration steps exist, so an upgrade leaves the table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
