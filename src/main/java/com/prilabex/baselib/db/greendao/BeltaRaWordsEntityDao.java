/*
 * Maps BeltaRaWordsEntity objects to rows of BELTA_RA_WORDS_ENTITY for greenDAO's AbstractDao,
 * which calls these methods when it inserts, updates and loads. Each field has one column, and its
 * position is used in four places: the Property ordinal, the CREATE TABLE column order, the bind
 * index (ordinal plus one) and the cursor offset in readEntity. Reordering or adding a field means
 * changing all four together. DaoMaster creates and drops the table through the static methods.
 */
package com.prilabex.baselib.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BELTA_RA_WORDS_ENTITY".
 */
public class BeltaRaWordsEntityDao extends AbstractDao<BeltaRaWordsEntity, Long> {

    /**
     * Must match the quoted name that createTable and dropTable spell out instead of using this
     * constant.
     */
    public static final String TABLENAME = "BELTA_RA_WORDS_ENTITY";

    /**
     * Properties of entity BeltaRaWordsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property (fourth argument true) and maps to _id; ordinals 0
         * to 10 are the cursor positions readEntity reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Param = new Property(3, String.class, "param", false, "PARAM");
        public final static Property InputStr = new Property(4, String.class, "inputStr", false, "INPUT_STR");
        public final static Property ChoiceCurWord = new Property(5, String.class, "choiceCurWord", false, "CHOICE_CUR_WORD");
        public final static Property TempChoiceCurWord = new Property(6, String.class, "tempChoiceCurWord", false, "TEMP_CHOICE_CUR_WORD");
        public final static Property AddTime = new Property(7, String.class, "addTime", false, "ADD_TIME");
        public final static Property SessionId = new Property(8, String.class, "sessionId", false, "SESSION_ID");
        /**
         * A primitive boolean, so unlike the String columns it is never null; the table marks
         * IS_REQUEST NOT NULL and bindValues always binds it.
         */
        public final static Property IsRequest = new Property(9, boolean.class, "isRequest", false, "IS_REQUEST");
        public final static Property ModelContent = new Property(10, String.class, "modelContent", false, "MODEL_CONTENT");
    }

    public BeltaRaWordsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, calling this when the table already exists fails in execSQL;
        // DaoMaster.OpenHelper.onCreate passes false because a new database file has no tables
        // yet.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a NULL id lets SQLite assign
        // the next row id, which updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"BELTA_RA_WORDS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CONTENT\" TEXT," + // 2: content
                "\"PARAM\" TEXT," + // 3: param
                "\"INPUT_STR\" TEXT," + // 4: inputStr
                "\"CHOICE_CUR_WORD\" TEXT," + // 5: choiceCurWord
                "\"TEMP_CHOICE_CUR_WORD\" TEXT," + // 6: tempChoiceCurWord
                "\"ADD_TIME\" TEXT," + // 7: addTime
                "\"SESSION_ID\" TEXT," + // 8: sessionId
                "\"IS_REQUEST\" INTEGER NOT NULL ," + // 9: isRequest
                "\"MODEL_CONTENT\" TEXT);"); // 10: modelContent
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db) {
        // IF EXISTS makes dropping an absent table harmless; when present, every stored row is
        // lost.
        String sql = "DROP TABLE " + "IF EXISTS " + "\"BELTA_RA_WORDS_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n holds the field with ordinal n-1; a null field is left unbound, which SQLite
     * stores as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BeltaRaWordsEntity entity) {
        // The statement is reused between rows, so bindings are cleared first; otherwise inserting
        // an entity with name "a" and then one with a null name would store "a" twice.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String param = entity.getParam();
        if (param != null) {
            stmt.bindString(4, param);
        }
        String inputStr = entity.getInputStr();
        if (inputStr != null) {
            stmt.bindString(5, inputStr);
        }
        String choiceCurWord = entity.getChoiceCurWord();
        if (choiceCurWord != null) {
            stmt.bindString(6, choiceCurWord);
        }
        String tempChoiceCurWord = entity.getTempChoiceCurWord();
        if (tempChoiceCurWord != null) {
            stmt.bindString(7, tempChoiceCurWord);
        }
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(8, addTime);
        }
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(9, sessionId);
        }
        // Written as 1 or 0 without a null check because the column is NOT NULL.
        stmt.bindLong(10, entity.getIsRequest() ? 1L : 0L);
        String modelContent = entity.getModelContent();
        if (modelContent != null) {
            stmt.bindString(11, modelContent);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload above; the two must stay identical so rows
     * do not depend on which statement type is used.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BeltaRaWordsEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        String param = entity.getParam();
        if (param != null) {
            stmt.bindString(4, param);
        }
        String inputStr = entity.getInputStr();
        if (inputStr != null) {
            stmt.bindString(5, inputStr);
        }
        String choiceCurWord = entity.getChoiceCurWord();
        if (choiceCurWord != null) {
            stmt.bindString(6, choiceCurWord);
        }
        String tempChoiceCurWord = entity.getTempChoiceCurWord();
        if (tempChoiceCurWord != null) {
            stmt.bindString(7, tempChoiceCurWord);
        }
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(8, addTime);
        }
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(9, sessionId);
        }
        stmt.bindLong(10, entity.getIsRequest() ? 1L : 0L);
        String modelContent = entity.getModelContent();
        if (modelContent != null) {
            stmt.bindString(11, modelContent);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor row, so offset + 0 is _id; a NULL
     * id gives null rather than 0.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from columns offset to offset + 10 in constructor argument order; with
     * offset 3, name comes from column 4 and modelContent from column 13.
     */
    @Override
    public final BeltaRaWordsEntity readEntity(Cursor cursor, int offset) {
        // isRequest skips the isNull check because its column is NOT NULL, and any non-zero value
        // counts as true, matching the 1 or 0 bindValues writes.
        return new BeltaRaWordsEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // param
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // inputStr
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // choiceCurWord
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tempChoiceCurWord
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // addTime
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sessionId
                cursor.getShort(offset + 9) != 0, // isRequest
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // modelContent
        );
    }

    /**
     * Refreshes an existing object in place with the same column positions, so code already
     * holding it sees the stored values.
     */
    @Override
    public final void readEntity(Cursor cursor, BeltaRaWordsEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParam(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInputStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChoiceCurWord(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTempChoiceCurWord(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSessionId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsRequest(cursor.getShort(offset + 9) != 0);
        entity.setModelContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    /**
     * Stores the row id SQLite assigned into the entity, so a later update or delete of the same
     * object finds its row.
     */
    @Override
    public final Long updateKeyAfterInsert(BeltaRaWordsEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public final Long getKey(BeltaRaWordsEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey there is no null check, so entity must not be null; false means it has no row
     * id yet.
     */
    @Override
    public final boolean hasKey(BeltaRaWordsEntity entity) {
        return entity.getId() != null;
    }

    /**
     * True because the entity has setters, which updateKeyAfterInsert and the in-place readEntity
     * use.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
