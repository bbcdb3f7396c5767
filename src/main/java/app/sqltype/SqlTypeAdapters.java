package app.sqltype;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

public final class SqlTypeAdapters {

    public static final boolean SQL_TYPES_PRESENT;
    static {
        boolean sqlTypesSupport;
        try {
            // Probing by name lets this class load on runtimes that have no java.sql types.
            Class.forName("java.sql.Date");
            sqlTypesSupport = true;
        } catch (ClassNotFoundException e) {
            sqlTypesSupport = false;
        }

        SQL_TYPES_PRESENT = sqlTypesSupport;
    }

    /**
     * Date type that converts to java.sql.Date;
     * null if java.sql types are not supported on this platform.
     */
    public static final DefaultDateTypeAdapter.DateType sqlDateFactory;

    /**
     * Date type that converts to java.sql.Timestamp;
     * null if java.sql types are not supported on this platform.
     */
    public static final DefaultDateTypeAdapter.DateType sqlTimestampFactory;

    /**
     * Factory from {@link SqlDateAdapter};
     * null if java.sql types are not supported on this platform.
     */
    public static final TypeAdapterFactory dateTypeFactory;

    /**
     * Factory from {@link SqlTimeAdapter};
     * null if java.sql types are not supported on this platform.
     */
    public static final TypeAdapterFactory timeTypeFactory;

    /**
     * Factory from {@link TimestampTypeAdapter};
     * null if java.sql types are not supported on this platform.
     */
    public static final TypeAdapterFactory timestampTypeFactory;

    static {
        // This block depends on SQL_TYPES_PRESENT, so it must stay after the block that sets it.
        // Both branches assign every final field.
        if (SQL_TYPES_PRESENT) {
            sqlDateFactory = new DefaultDateTypeAdapter.DateType(java.sql.Date.class) {
                @Override
                public java.util.Date deserialize(java.util.Date value) {
                    // Only the millisecond value is carried over into the java.sql type.
                    return new java.sql.Date(value.getTime());
                }
            };

            sqlTimestampFactory = new DefaultDateTypeAdapter.DateType(java.sql.Timestamp.class) {
                @Override public java.util.Date deserialize(java.util.Date value) {
                    return new java.sql.Timestamp(value.getTime());
                }
            };

            dateTypeFactory = SqlDateAdapter.FACTORY;
            timeTypeFactory = SqlTimeAdapter.FACTORY;
            timestampTypeFactory = TimestampTypeAdapter.FACTORY;
        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            dateTypeFactory = null;
            timeTypeFactory = null;
            timestampTypeFactory = null;
        }
    }
}
