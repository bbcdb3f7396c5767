/*
 * Reads and writes rows of the AiPhotoMvFigureImgEntity table through one SQLiteDatabase handle,
 * mapping each row's columns by name into AiPhotoMvFigureImgEntity objects. Every public method is
 * synchronized on the DAO instance, so calls through one DAO run one at a time. Each method
 * catches any exception and prints its stack trace. Queries then return whatever rows were
 * collected before the failure, and writes return without signalling an error.
 */
package app.melritro;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilabex.baselib.entities.aimv.AiPhotoMvFigureImgEntity;

import java.util.ArrayList;

/**
 * 对数据库的增删改查的操作
 */
public final class FigureImgDao {

    public final SQLiteDatabase db;

    /**
     * The DAO never opens or closes this handle, so the caller must supply it already open.
     */
    public FigureImgDao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * 通过figure查询imgs
     */
    @SuppressLint("Range")
    public synchronized ArrayList<AiPhotoMvFigureImgEntity> queryByFigureId(long figureId) {
        ArrayList<AiPhotoMvFigureImgEntity> imgs = new ArrayList<>();
        try {
            // figureId is bound as a decimal string, so 42 becomes "42", and matching rows come
            // back in ascending sort order.
            Cursor cursor = db.rawQuery("select * from AiPhotoMvFigureImgEntity where figureId=? order by " +
                    "sort ", new String[]{figureId + ""});
            // With no matching rows the loop never runs and an empty list is returned.
            while (cursor.moveToNext()) {
                // Columns are looked up by name on every row, and the arguments must stay in the
                // order the AiPhotoMvFigureImgEntity constructor expects.
                imgs.add(new AiPhotoMvFigureImgEntity(
                        cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("imgRealUrl")),
                        cursor.getString(cursor.getColumnIndex("croppedImgUrl")),
                        cursor.getInt(cursor.getColumnIndex("corpTop")),
                        cursor.getInt(cursor.getColumnIndex("corpLeft")),
                        cursor.getInt(cursor.getColumnIndex("corpRight")),
                        cursor.getInt(cursor.getColumnIndex("corpBottom")),
                        cursor.getInt(cursor.getColumnIndex("tempCorpTop")),
                        cursor.getInt(cursor.getColumnIndex("tempCorpLeft")),
                        cursor.getInt(cursor.getColumnIndex("tempCorpRight")),
                        cursor.getInt(cursor.getColumnIndex("tempCorpBottom")),
                        cursor.getInt(cursor.getColumnIndex("sort")),
                        cursor.getLong(cursor.getColumnIndex("figureId")),
                        cursor.getInt(cursor.getColumnIndex("isViolation"))
                ));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a failure the list holds only the rows added before the exception, possibly none.
        return imgs;
    }

    /**
     * 查询每个figure中sort最小的图片
     */
    @SuppressLint("Range")
    public synchronized ArrayList<AiPhotoMvFigureImgEntity> queryLatestPerFigure() {
        ArrayList<AiPhotoMvFigureImgEntity> imgs = new ArrayList<>();
        try {
            // The first pass yields one row per figureId with its smallest sort value, highest
            // figureId first. For example, figure 7 with sorts 3, 1 and 5 yields (7, 1).
            Cursor sortCursor = db.rawQuery("select figureId, min(sort) as sort from AiPhotoMvFigureImgEntity group " +
                    "by figureId order by figureId DESC ", new String[]{});
            Cursor cursor = null;
            // Output order follows this outer cursor, so the entities are grouped by figureId from
            // highest to lowest.
            while (sortCursor.moveToNext()) {
                // The second pass fetches the full rows for that figure and sort. If several
                // images share the minimum sort, all of them are added, so one figure can
                // contribute more than one entity.
                cursor = db.rawQuery("select * from AiPhotoMvFigureImgEntity where figureId=? and sort=? ", new String[]{
                        sortCursor.getString(sortCursor.getColumnIndex("figureId")),
                        sortCursor.getString(sortCursor.getColumnIndex("sort"))
                });
                while (cursor.moveToNext()) {
                    imgs.add(new AiPhotoMvFigureImgEntity(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("imgRealUrl")),
                            cursor.getString(cursor.getColumnIndex("croppedImgUrl")),
                            cursor.getInt(cursor.getColumnIndex("corpTop")),
                            cursor.getInt(cursor.getColumnIndex("corpLeft")),
                            cursor.getInt(cursor.getColumnIndex("corpRight")),
                            cursor.getInt(cursor.getColumnIndex("corpBottom")),
                            cursor.getInt(cursor.getColumnIndex("tempCorpTop")),
                            cursor.getInt(cursor.getColumnIndex("tempCorpLeft")),
                            cursor.getInt(cursor.getColumnIndex("tempCorpRight")),
                            cursor.getInt(cursor.getColumnIndex("tempCorpBottom")),
                            cursor.getInt(cursor.getColumnIndex("sort")),
                            cursor.getLong(cursor.getColumnIndex("figureId")),
                            cursor.getInt(cursor.getColumnIndex("isViolation"))
                    ));
                }
                cursor.close();
            }
            sortCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgs;
    }

    /**
     * 插入数据
     */
    /** The same as insert, under the name the MV page calls. */
    public synchronized void add(AiPhotoMvFigureImgEntity imgEntity) {
        // Delegates to insert. Both methods are synchronized on this object, and Java locks are
        // reentrant, so the nested call does not block.
        insert(imgEntity);
    }

    public synchronized void insert(AiPhotoMvFigureImgEntity imgEntity) {
        try {
            // id is left out of the column list, so SQLite assigns it as the INTEGER PRIMARY KEY.
            // The entity's own id is ignored, and the new id is not written back into the entity.
            db.execSQL("insert into AiPhotoMvFigureImgEntity (imgRealUrl,croppedImgUrl,corpTop,corpLeft," +
                            "corpRight,corpBottom,tempCorpTop,tempCorpLeft,tempCorpRight,tempCorpBottom," +
                            "sort,figureId,isViolation) values(?,?,?," +
                            "?,?,?," +
                            "?,?,?," +
                            "?,?,?,?)",
                    new Object[]{
                            imgEntity.imgRealUrl,
                            imgEntity.croppedImgUrl,
                            imgEntity.corpTop,
                            imgEntity.corpLeft,
                            imgEntity.corpRight,
                            imgEntity.corpBottom,
                            imgEntity.tempCorpTop,
                            imgEntity.tempCorpLeft,
                            imgEntity.tempCorpRight,
                            imgEntity.tempCorpBottom,
                            imgEntity.sort,
                            imgEntity.figureId,
                            imgEntity.isViolation
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新数据
     */
    public synchronized void update(AiPhotoMvFigureImgEntity imgEntity) {
        try {
            // Matches by id and rewrites every column except imgRealUrl and figureId. An id with
            // no matching row simply updates nothing, without an error.
            db.execSQL("update AiPhotoMvFigureImgEntity set croppedImgUrl=?,corpTop=?,corpLeft=?," +
                            "corpRight=?,corpBottom=?,tempCorpTop=?," +
                            "tempCorpLeft=?,tempCorpRight=?,tempCorpBottom=?," +
                            "sort=?,isViolation=? " +
                            "where id=? ",
                    new Object[]{
                            imgEntity.croppedImgUrl,
                            imgEntity.corpTop,
                            imgEntity.corpLeft,
                            imgEntity.corpRight,
                            imgEntity.corpBottom,
                            imgEntity.tempCorpTop,
                            imgEntity.tempCorpLeft,
                            imgEntity.tempCorpRight,
                            imgEntity.tempCorpBottom,
                            imgEntity.sort,
                            imgEntity.isViolation,
                            imgEntity.id
                    });
        } catch (Exception e) {
            // 异常失败
            e.printStackTrace();
        }
    }
}
