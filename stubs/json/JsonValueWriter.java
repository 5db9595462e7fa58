// Stand-in for the Firebase JSON value writer: writes maps, collections, arrays and plain values.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Ignores the encoders, value encoders and fallback encoder it is given: maps, collections and
 * arrays are written recursively, numbers and booleans as themselves, and any other object as its
 * String.valueOf text, with no registered encoder consulted.
 */
public final class JsonValueWriter {
    public final JsonWriter out;
    public final Map encoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, Map encoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.out = new JsonWriter(writer);
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonValueWriter add(Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else if (value instanceof Map) {
            out.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Object item = ((Map.Entry) entry).getValue();
                if (item == null && ignoreNullValues) {
                    continue;
                }
                out.name(String.valueOf(((Map.Entry) entry).getKey()));
                add(item);
            }
            out.endObject();
        } else if (value instanceof Collection) {
            out.beginArray();
            for (Object item : (Collection) value) {
                add(item);
            }
            out.endArray();
        } else if (value.getClass().isArray()) {
            out.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                add(Array.get(value, i));
            }
            out.endArray();
        } else {
            out.value(String.valueOf(value));
        }
        return this;
    }

    public void close() throws IOException {
        out.flush();
    }
}
