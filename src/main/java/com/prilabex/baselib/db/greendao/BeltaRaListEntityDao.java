/*
 * Maps BeltaRaListEntity objects to rows of the SQLite table AI_MUSIC_LIST_ENTITY through
 * greenDAO's AbstractDao, with a nullable Long primary key in column "_id". createTable and
 * dropTable manage the table's schema. On writes, bindValues copies the entity's 29 fields into
 * statement parameters 1 to 29. On reads, readEntity takes cursor columns offset+0 to offset+28
 * and either builds a new entity or fills an existing one. readKey, updateKeyAfterInsert, getKey
 * and hasKey handle the key, which SQLite assigns on insert when it is null. The Properties
 * ordinals, the createTable column list, both bindValues methods and both readEntity methods must
 * all keep the same column order, or values will land in the wrong fields.
 */
package com.prilabex.baselib.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AI_MUSIC_LIST_ENTITY".
 */
public class BeltaRaListEntityDao extends AbstractDao<BeltaRaListEntity, Long> {

    /**
     * The same quoted table name is written out again in createTable and dropTable, so renaming
     * the table means changing all three.
     */
    public static final String TABLENAME = "AI_MUSIC_LIST_ENTITY";

    /**
     * Properties of entity BeltaRaListEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal (0 to 28) is the column's cursor index relative to the read offset and is
         * one less than its one-based bind index. Only Id is flagged as primary key; it maps to
         * column "_id" rather than an upper-cased field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TaskId = new Property(1, String.class, "taskId", false, "TASK_ID");
        /**
         * The field keeps its underscored name "music_id"; only its column is upper-cased to
         * MUSIC_ID.
         */
        public final static Property Music_id = new Property(2, int.class, "music_id", false, "MUSIC_ID");
        public final static Property MusicType = new Property(3, int.class, "musicType", false, "MUSIC_TYPE");
        public final static Property AudioUrl = new Property(4, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property AudioSize = new Property(5, String.class, "audioSize", false, "AUDIO_SIZE");
        public final static Property CoverUrl = new Property(6, String.class, "coverUrl", false, "COVER_URL");
        public final static Property LocalAudioUrl = new Property(7, String.class, "localAudioUrl", false, "LOCAL_AUDIO_URL");
        public final static Property LocalCoverUrl = new Property(8, String.class, "localCoverUrl", false, "LOCAL_COVER_URL");
        public final static Property MusicName = new Property(9, String.class, "musicName", false, "MUSIC_NAME");
        public final static Property MusicInspiration = new Property(10, String.class, "musicInspiration", false, "MUSIC_INSPIRATION");
        public final static Property MusicDesc = new Property(11, String.class, "musicDesc", false, "MUSIC_DESC");
        public final static Property MusicWords = new Property(12, String.class, "musicWords", false, "MUSIC_WORDS");
        /**
         * Boolean properties are stored as INTEGER columns holding 1 or 0, as bindValues writes
         * them.
         */
        public final static Property AudioIsLoad = new Property(13, boolean.class, "audioIsLoad", false, "AUDIO_IS_LOAD");
        public final static Property CoverIsLoad = new Property(14, boolean.class, "coverIsLoad", false, "COVER_IS_LOAD");
        public final static Property LrcIsLoad = new Property(15, boolean.class, "lrcIsLoad", false, "LRC_IS_LOAD");
        public final static Property Status = new Property(16, int.class, "status", false, "STATUS");
        public final static Property TaskStatus = new Property(17, int.class, "taskStatus", false, "TASK_STATUS");
        public final static Property MusicLikeState = new Property(18, int.class, "musicLikeState", false, "MUSIC_LIKE_STATE");
        public final static Property SongWordsLikeState = new Property(19, int.class, "songWordsLikeState", false, "SONG_WORDS_LIKE_STATE");
        public final static Property MusicSecDuration = new Property(20, int.class, "musicSecDuration", false, "MUSIC_SEC_DURATION");
        public final static Property MusicSelectTypeName = new Property(21, String.class, "musicSelectTypeName", false, "MUSIC_SELECT_TYPE_NAME");
        public final static Property MusicSelectSex = new Property(22, String.class, "musicSelectSex", false, "MUSIC_SELECT_SEX");
        public final static Property MusicSelectEmotionName = new Property(23, String.class, "musicSelectEmotionName", false, "MUSIC_SELECT_EMOTION_NAME");
        public final static Property MusicSelectInstrumentsName = new Property(24, String.class, "musicSelectInstrumentsName", false, "MUSIC_SELECT_INSTRUMENTS_NAME");
        public final static Property MusicSelectRhythmName = new Property(25, String.class, "musicSelectRhythmName", false, "MUSIC_SELECT_RHYTHM_NAME");
        public final static Property MusicLrcUrl = new Property(26, String.class, "musicLrcUrl", false, "MUSIC_LRC_URL");
        public final static Property MusicLrcStatus = new Property(27, int.class, "musicLrcStatus", false, "MUSIC_LRC_STATUS");
        public final static Property MusicLrcPath = new Property(28, String.class, "musicLrcPath", false, "MUSIC_LRC_PATH");
    }


    /**
     * Config and session go straight to AbstractDao, which takes the table and column metadata
     * from the config.
     */
    public BeltaRaListEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space makes the statement read "CREATE TABLE IF NOT EXISTS
        // \"AI_MUSIC_LIST_ENTITY\"". With false the prefix is empty, so SQLite raises an error if
        // the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns backed by Java primitives (int, boolean) are declared NOT NULL, and
        // object-backed ones (String) are nullable. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so
        // a NULL bound there makes SQLite pick a fresh id that is never reused, even after
        // deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"AI_MUSIC_LIST_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: id
                "\"TASK_ID\" TEXT," + // 1: taskId
                "\"MUSIC_ID\" INTEGER NOT NULL ," + // 2: music_id
                "\"MUSIC_TYPE\" INTEGER NOT NULL ," + // 3: musicType
                "\"AUDIO_URL\" TEXT," + // 4: audioUrl
                "\"AUDIO_SIZE\" TEXT," + // 5: audioSize
                "\"COVER_URL\" TEXT," + // 6: coverUrl
                "\"LOCAL_AUDIO_URL\" TEXT," + // 7: localAudioUrl
                "\"LOCAL_COVER_URL\" TEXT," + // 8: localCoverUrl
                "\"MUSIC_NAME\" TEXT," + // 9: musicName
                "\"MUSIC_INSPIRATION\" TEXT," + // 10: musicInspiration
                "\"MUSIC_DESC\" TEXT," + // 11: musicDesc
                "\"MUSIC_WORDS\" TEXT," + // 12: musicWords
                "\"AUDIO_IS_LOAD\" INTEGER NOT NULL ," + // 13: audioIsLoad
                "\"COVER_IS_LOAD\" INTEGER NOT NULL ," + // 14: coverIsLoad
                "\"LRC_IS_LOAD\" INTEGER NOT NULL ," + // 15: lrcIsLoad
                "\"STATUS\" INTEGER NOT NULL ," + // 16: status
                "\"TASK_STATUS\" INTEGER NOT NULL ," + // 17: taskStatus
                "\"MUSIC_LIKE_STATE\" INTEGER NOT NULL ," + // 18: musicLikeState
                "\"SONG_WORDS_LIKE_STATE\" INTEGER NOT NULL ," + // 19: songWordsLikeState
                "\"MUSIC_SEC_DURATION\" INTEGER NOT NULL ," + // 20: musicSecDuration
                "\"MUSIC_SELECT_TYPE_NAME\" TEXT," + // 21: musicSelectTypeName
                "\"MUSIC_SELECT_SEX\" TEXT," + // 22: musicSelectSex
                "\"MUSIC_SELECT_EMOTION_NAME\" TEXT," + // 23: musicSelectEmotionName
                "\"MUSIC_SELECT_INSTRUMENTS_NAME\" TEXT," + // 24: musicSelectInstrumentsName
                "\"MUSIC_SELECT_RHYTHM_NAME\" TEXT," + // 25: musicSelectRhythmName
                "\"MUSIC_LRC_URL\" TEXT," + // 26: musicLrcUrl
                "\"MUSIC_LRC_STATUS\" INTEGER NOT NULL ," + // 27: musicLrcStatus
                "\"MUSIC_LRC_PATH\" TEXT);"); // 28: musicLrcPath
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db) {
        // IF EXISTS is always included, so dropping a table that is not there is a no-op rather
        // than an error.
        String sql = "DROP TABLE " + "IF EXISTS " + "\"AI_MUSIC_LIST_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement whose parameters follow the createTable column order.
     * Parameter n holds Properties ordinal n-1, so the same statement works for inserts with or
     * without an id.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BeltaRaListEntity entity) {
        // Statements are reused for successive entities, and null fields are skipped below instead
        // of bound. Without clearing, a null field would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so it is NULL and SQLite generates the key on
        // insert. A non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Nullable String fields follow the same rule: bound only when non-null, otherwise left as
        // SQL NULL.
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
        // Primitive int fields are always bound, widened to long for bindLong, which matches their
        // NOT NULL columns.
        stmt.bindLong(3, entity.getMusic_id());
        stmt.bindLong(4, entity.getMusicType());

        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(5, audioUrl);
        }

        String audioSize = entity.getAudioSize();
        if (audioSize != null) {
            stmt.bindString(6, audioSize);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(7, coverUrl);
        }

        String localAudioUrl = entity.getLocalAudioUrl();
        if (localAudioUrl != null) {
            stmt.bindString(8, localAudioUrl);
        }

        String localCoverUrl = entity.getLocalCoverUrl();
        if (localCoverUrl != null) {
            stmt.bindString(9, localCoverUrl);
        }

        String musicName = entity.getMusicName();
        if (musicName != null) {
            stmt.bindString(10, musicName);
        }

        String musicInspiration = entity.getMusicInspiration();
        if (musicInspiration != null) {
            stmt.bindString(11, musicInspiration);
        }

        String musicDesc = entity.getMusicDesc();
        if (musicDesc != null) {
            stmt.bindString(12, musicDesc);
        }

        String musicWords = entity.getMusicWords();
        if (musicWords != null) {
            stmt.bindString(13, musicWords);
        }
        // Booleans become 1L or 0L, which readEntity turns back with getShort(...) != 0. For
        // example, true is stored as 1 and read back as true.
        stmt.bindLong(14, entity.getAudioIsLoad() ? 1L : 0L);
        stmt.bindLong(15, entity.getCoverIsLoad() ? 1L : 0L);
        stmt.bindLong(16, entity.getLrcIsLoad() ? 1L : 0L);
        stmt.bindLong(17, entity.getStatus());
        stmt.bindLong(18, entity.getTaskStatus());
        stmt.bindLong(19, entity.getMusicLikeState());
        stmt.bindLong(20, entity.getSongWordsLikeState());
        stmt.bindLong(21, entity.getMusicSecDuration());

        String musicSelectTypeName = entity.getMusicSelectTypeName();
        if (musicSelectTypeName != null) {
            stmt.bindString(22, musicSelectTypeName);
        }

        String musicSelectSex = entity.getMusicSelectSex();
        if (musicSelectSex != null) {
            stmt.bindString(23, musicSelectSex);
        }

        String musicSelectEmotionName = entity.getMusicSelectEmotionName();
        if (musicSelectEmotionName != null) {
            stmt.bindString(24, musicSelectEmotionName);
        }

        String musicSelectInstrumentsName = entity.getMusicSelectInstrumentsName();
        if (musicSelectInstrumentsName != null) {
            stmt.bindString(25, musicSelectInstrumentsName);
        }

        String musicSelectRhythmName = entity.getMusicSelectRhythmName();
        if (musicSelectRhythmName != null) {
            stmt.bindString(26, musicSelectRhythmName);
        }

        String musicLrcUrl = entity.getMusicLrcUrl();
        if (musicLrcUrl != null) {
            stmt.bindString(27, musicLrcUrl);
        }
        // musicLrcStatus sits between two nullable text columns. It is bound at 28 because its
        // Properties ordinal is 27.
        stmt.bindLong(28, entity.getMusicLrcStatus());

        String musicLrcPath = entity.getMusicLrcPath();
        if (musicLrcPath != null) {
            stmt.bindString(29, musicLrcPath);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, applied to Android's SQLiteStatement. Any
     * change to column order or null handling must be made in both methods, or the two write paths
     * will disagree.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BeltaRaListEntity entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not
        // inherit earlier values.
        stmt.clearBindings();

        // A null id again leaves "_id" unbound so SQLite assigns it.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
        // Primitive columns are bound unconditionally here too, in the same positions as the other
        // overload.
        stmt.bindLong(3, entity.getMusic_id());
        stmt.bindLong(4, entity.getMusicType());

        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(5, audioUrl);
        }

        String audioSize = entity.getAudioSize();
        if (audioSize != null) {
            stmt.bindString(6, audioSize);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(7, coverUrl);
        }

        String localAudioUrl = entity.getLocalAudioUrl();
        if (localAudioUrl != null) {
            stmt.bindString(8, localAudioUrl);
        }

        String localCoverUrl = entity.getLocalCoverUrl();
        if (localCoverUrl != null) {
            stmt.bindString(9, localCoverUrl);
        }

        String musicName = entity.getMusicName();
        if (musicName != null) {
            stmt.bindString(10, musicName);
        }

        String musicInspiration = entity.getMusicInspiration();
        if (musicInspiration != null) {
            stmt.bindString(11, musicInspiration);
        }

        String musicDesc = entity.getMusicDesc();
        if (musicDesc != null) {
            stmt.bindString(12, musicDesc);
        }

        String musicWords = entity.getMusicWords();
        if (musicWords != null) {
            stmt.bindString(13, musicWords);
        }
        // Booleans stored as 1 or 0, matching the other overload.
        stmt.bindLong(14, entity.getAudioIsLoad() ? 1L : 0L);
        stmt.bindLong(15, entity.getCoverIsLoad() ? 1L : 0L);
        stmt.bindLong(16, entity.getLrcIsLoad() ? 1L : 0L);
        stmt.bindLong(17, entity.getStatus());
        stmt.bindLong(18, entity.getTaskStatus());
        stmt.bindLong(19, entity.getMusicLikeState());
        stmt.bindLong(20, entity.getSongWordsLikeState());
        stmt.bindLong(21, entity.getMusicSecDuration());

        String musicSelectTypeName = entity.getMusicSelectTypeName();
        if (musicSelectTypeName != null) {
            stmt.bindString(22, musicSelectTypeName);
        }

        String musicSelectSex = entity.getMusicSelectSex();
        if (musicSelectSex != null) {
            stmt.bindString(23, musicSelectSex);
        }

        String musicSelectEmotionName = entity.getMusicSelectEmotionName();
        if (musicSelectEmotionName != null) {
            stmt.bindString(24, musicSelectEmotionName);
        }

        String musicSelectInstrumentsName = entity.getMusicSelectInstrumentsName();
        if (musicSelectInstrumentsName != null) {
            stmt.bindString(25, musicSelectInstrumentsName);
        }

        String musicSelectRhythmName = entity.getMusicSelectRhythmName();
        if (musicSelectRhythmName != null) {
            stmt.bindString(26, musicSelectRhythmName);
        }

        String musicLrcUrl = entity.getMusicLrcUrl();
        if (musicLrcUrl != null) {
            stmt.bindString(27, musicLrcUrl);
        }
        // Index 28 again holds musicLrcStatus (ordinal 27), keeping both overloads aligned.
        stmt.bindLong(28, entity.getMusicLrcStatus());

        String musicLrcPath = entity.getMusicLrcPath();
        if (musicLrcPath != null) {
            stmt.bindString(29, musicLrcPath);
        }
    }

    /**
     * offset is the index of this entity's first column in the cursor; it can be above zero when
     * other columns come first. The key sits at offset+0, and a NULL there yields null rather than
     * 0.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final BeltaRaListEntity readEntity(Cursor cursor, int offset) {
        // Arguments go to the entity constructor in column order, so that constructor's parameter
        // order must match the table. For example, with offset 5 the musicName column is read from
        // index 14. Text columns turn SQL NULL into null through isNull. Int columns are read
        // directly, since createTable makes them NOT NULL. Boolean columns count any non-zero
        // value as true.
        BeltaRaListEntity entity = new BeltaRaListEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskId
                cursor.getInt(offset + 2), // music_id
                cursor.getInt(offset + 3), // musicType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // audioUrl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // audioSize
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coverUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // localAudioUrl
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // localCoverUrl
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // musicName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // musicInspiration
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // musicDesc
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // musicWords
                cursor.getShort(offset + 13) != 0, // audioIsLoad
                cursor.getShort(offset + 14) != 0, // coverIsLoad
                cursor.getShort(offset + 15) != 0, // lrcIsLoad
                cursor.getInt(offset + 16), // status
                cursor.getInt(offset + 17), // taskStatus
                cursor.getInt(offset + 18), // musicLikeState
                cursor.getInt(offset + 19), // songWordsLikeState
                cursor.getInt(offset + 20), // musicSecDuration
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // musicSelectTypeName
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // musicSelectSex
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // musicSelectEmotionName
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // musicSelectInstrumentsName
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // musicSelectRhythmName
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // musicLrcUrl
                cursor.getInt(offset + 27), // musicLrcStatus
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // musicLrcPath
        );
        // Returns a new instance built purely from the cursor row.
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the cursor, using the same offsets and
     * null rules as the constructor-based readEntity. Each field is replaced, including ones that
     * become null.
     */
    @Override
    public final void readEntity(Cursor cursor, BeltaRaListEntity entity, int offset) {
        // The id is also reset from the row, so a NULL key column clears the entity's id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMusic_id(cursor.getInt(offset + 2));
        entity.setMusicType(cursor.getInt(offset + 3));
        entity.setAudioUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAudioSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoverUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocalAudioUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocalCoverUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMusicName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMusicInspiration(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMusicDesc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMusicWords(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Boolean columns are decoded like in the constructor form: 0 gives false, anything else
        // gives true.
        entity.setAudioIsLoad(cursor.getShort(offset + 13) != 0);
        entity.setCoverIsLoad(cursor.getShort(offset + 14) != 0);
        entity.setLrcIsLoad(cursor.getShort(offset + 15) != 0);
        entity.setStatus(cursor.getInt(offset + 16));
        entity.setTaskStatus(cursor.getInt(offset + 17));
        entity.setMusicLikeState(cursor.getInt(offset + 18));
        entity.setSongWordsLikeState(cursor.getInt(offset + 19));
        entity.setMusicSecDuration(cursor.getInt(offset + 20));
        entity.setMusicSelectTypeName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMusicSelectSex(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMusicSelectEmotionName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMusicSelectInstrumentsName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setMusicSelectRhythmName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMusicLrcUrl(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // musicLrcStatus is read at offset+27, one less than its bind index 28.
        entity.setMusicLrcStatus(cursor.getInt(offset + 27));
        entity.setMusicLrcPath(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
    }

    /**
     * Because "_id" is INTEGER PRIMARY KEY, it aliases SQLite's rowid. So the rowId returned by an
     * insert is the stored key, and writing it back gives an entity inserted with a null id its
     * generated key. For example, rowId 42 sets id to 42 and returns 42.
     */
    @Override
    public final Long updateKeyAfterInsert(BeltaRaListEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Accepts a null entity and returns null for it. A non-null entity with no id yet also gives
     * null.
     */
    @Override
    public final Long getKey(BeltaRaListEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, does not check for a null entity, so callers must pass one. It returns false
     * only when the id is still null, for example before the first insert.
     */
    @Override
    public final boolean hasKey(BeltaRaListEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Always true. The in-place readEntity and updateKeyAfterInsert both write into existing
     * instances through setters.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
