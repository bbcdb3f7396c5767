/*
 * Maps LocalPhotoEntity objects to rows of LOCAL_PHOTO_ENTITY, a three-column table holding an
 * auto-assigned _id plus the oImgMd5 and copyImgPath strings. Property ordinals, CREATE TABLE
 * column order, bind indices (ordinal plus one) and cursor offsets all use positions 0 to 2 and
 * must change together. Both string columns are nullable, so each field is bound and read with a
 * null check.
 */
package com.prilabex.baselib.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilabex.baselib.entities.LocalPhotoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOCAL_PHOTO_ENTITY".
 */
public class LocalPhotoEntityDao extends AbstractDao<LocalPhotoEntity, Long> {

    public static final String TABLENAME = "LOCAL_PHOTO_ENTITY";

    /**
     * Properties of entity LocalPhotoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OImgMd5 = new Property(1, String.class, "oImgMd5", false, "O_IMG_MD5");
        public final static Property CopyImgPath = new Property(2, String.class, "copyImgPath", false, "COPY_IMG_PATH");
    }

    public LocalPhotoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, creating a table that already exists fails; with true, the IF NOT EXISTS
        // prefix makes repeat calls harmless.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_PHOTO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: id
                "\"O_IMG_MD5\" TEXT," + // 1: oImgMd5
                "\"COPY_IMG_PATH\" TEXT);"); // 2: copyImgPath
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db) {
        String sql = "DROP TABLE " + "IF EXISTS " + "\"LOCAL_PHOTO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocalPhotoEntity entity) {
        // Clearing first matters because the statement is reused: a null oImgMd5 or copyImgPath
        // would otherwise keep the previous row's value instead of being stored as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns a new AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String oImgMd5 = entity.getOImgMd5();
        if (oImgMd5 != null) {
            stmt.bindString(2, oImgMd5);
        }
        String copyImgPath = entity.getCopyImgPath();
        if (copyImgPath != null) {
            stmt.bindString(3, copyImgPath);
        }
    }

    /**
     * Must bind exactly as the DatabaseStatement overload above does.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LocalPhotoEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String oImgMd5 = entity.getOImgMd5();
        if (oImgMd5 != null) {
            stmt.bindString(2, oImgMd5);
        }
        String copyImgPath = entity.getCopyImgPath();
        if (copyImgPath != null) {
            stmt.bindString(3, copyImgPath);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Reads columns offset to offset + 2; with offset 0, _id is column 0 and copyImgPath column 2.
     * NULL columns become null fields, not empty strings.
     */
    @Override
    public final LocalPhotoEntity readEntity(Cursor cursor, int offset) {
        return new LocalPhotoEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // oImgMd5
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // copyImgPath
        );
    }

    /**
     * Overwrites all three fields of an existing object in place, including its id.
     */
    @Override
    public final void readEntity(Cursor cursor, LocalPhotoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOImgMd5(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCopyImgPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Copies the row id SQLite assigned to the NULL _id back into the entity, so later updates and
     * deletes target that row.
     */
    @Override
    public final Long updateKeyAfterInsert(LocalPhotoEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public final Long getKey(LocalPhotoEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * entity must not be null here, unlike getKey; false means the photo has not been inserted
     * yet.
     */
    @Override
    public final boolean hasKey(LocalPhotoEntity entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
