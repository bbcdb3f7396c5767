/*
 * Lets Gson handle java.sql.Timestamp by reusing whatever adapter Gson has for java.util.Date. The
 * factory answers only for the exact Timestamp raw type and returns null for everything else, so
 * Gson keeps asking other factories. Reading converts the parsed Date to a Timestamp with the same
 * millisecond time. Writing passes the Timestamp straight to the Date adapter, since Timestamp is
 * a Date subclass.
 */
package app.sqltype;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Reads and writes {@link Timestamp} values through the adapter for {@link Date}.
 */
public final class TimestampTypeAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
                return (TypeAdapter<T>) new TimestampTypeAdapter(dateTypeAdapter);
            }
            return null;
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    public TimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // A null Date is passed through as null rather than wrapped.
        if (date != null) {
            return new Timestamp(date.getTime());
        } else {
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        dateAdapter.write(out, value);
    }
}
