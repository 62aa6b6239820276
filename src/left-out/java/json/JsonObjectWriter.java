/*
 * Streams objects as JSON through android.util.JsonWriter and acts both as the field context for
 * named fields and as the value context for bare values. Encoders call back into this writer, so
 * nested objects share one JsonWriter and its nesting state. writeValue chooses a JSON form from
 * the runtime type and recurses into elements. writeField writes a name and then hands off to
 * writeValue, applying omitNullValues.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import xe.g_2;

public final class JsonObjectWriter implements xe.e_2, g_2 {

    public final JsonWriter jsonWriter;

    public final Map objectEncoders;
    public final boolean omitNullValues;
    public final Map valueEncoders;

    public final xe.d_2 fallbackEncoder;
    /**
     * Final and always true, so checkActive never throws in this class; the calls to it only guard
     * against a later change to this field.
     */
    public final boolean active = true;

    /**
     * Stores references to the given maps rather than copies, so any entries added to them after
     * construction still affect lookups.
     */
    public JsonObjectWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean omitNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.omitNullValues = omitNullValues;
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override // xe.e_2
    public final xe.e_2 a(xe.c_2 descriptor, Object value) throws IOException {
        writeField(value, descriptor.a);
        return this;
    }

    @Override // xe.e_2
    public final xe.e_2 b(xe.c_2 descriptor, boolean value) throws IOException {
        // descriptor.a supplies the field name. Primitive overloads like this one write the name
        // and value directly and are never skipped, because a primitive cannot be null.
        String str = descriptor.a;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override // xe.e_2
    public final xe.e_2 c(xe.c_2 descriptor, double d) throws IOException {
        String str = descriptor.a;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(d);
        return this;
    }

    @Override // xe.e_2
    public final xe.e_2 d(xe.c_2 descriptor, int value) throws IOException {
        String str = descriptor.a;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override // xe.e_2
    public final xe.e_2 e(xe.c_2 descriptor, long value) throws IOException {
        String str = descriptor.a;
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override // xe.g_2
    public final g_2 f(String str) throws IOException {
        checkActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override // xe.g_2
    public final g_2 g(boolean value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    /**
     * Checks run in a fixed order: null, Number, arrays, Collection, Map, then the object encoder,
     * the value encoder and Enum, and finally the fallback. An earlier match wins, so a class
     * registered with an encoder that is also a Collection is still written as an array.
     */
    public final JsonObjectWriter writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so a byte array becomes a single Base64 string with no
                // line breaks instead of an array of numbers.
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof long[]) {
                for (long value : (long[]) obj) {
                    checkActive();
                    jsonWriter.value(value);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                // Boxed elements go back through writeValue, so a null element becomes JSON null
                // instead of failing in JsonWriter.value.
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    writeValue(element);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                writeValue(iterator.next());
            }
            jsonWriter.endArray();
            return this;
        }
        // Map keys become field names through writeField. For example, {"a": 1, "b": null} with
        // omitNullValues set is written as {"a":1}. A key that is not a String fails the cast and
        // is rethrown as xe.b_2 naming the key and its class.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String name = (String) key;
                    writeField(entry.getValue(), name);
                } catch (ClassCastException e) {
                    throw new xe.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // The lookup uses the exact runtime class, so a subclass of a registered class is not
        // matched. The object encoder's output is wrapped in braces, while a value encoder writes
        // a bare value.
        Class<?> cls = obj.getClass();
        xe.d_2 objectEncoder = (xe.d_2) this.objectEncoders.get(cls);
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.a(obj, this);
            jsonWriter.endObject();
            return this;
        }
        Class<?> valueClass = obj.getClass();
        xe.f_2 valueEncoder = (xe.f_2) this.valueEncoders.get(valueClass);
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return this;
        }
        // An enum that is also a ze.f_2 is written as the number returned by a(); any other enum
        // is written by its constant name.
        if (obj instanceof Enum) {
            if (obj instanceof ze.f_2) {
                int number = ((ze.f_2) obj).a();
                checkActive();
                jsonWriter.value(number);
            } else {
                String name = ((Enum) obj).name();
                checkActive();
                jsonWriter.value(name);
            }
            return this;
        }
        // With the default kind-0 fallback, the encoder throws after beginObject, so the output is
        // left with an unclosed object.
        jsonWriter.beginObject();
        this.fallbackEncoder.a(obj, this);
        jsonWriter.endObject();
        return this;
    }

    /**
     * For example, a null value under the name "x" writes "x":null when omitNullValues is false,
     * and writes nothing at all when it is true.
     */
    public final JsonObjectWriter writeField(Object obj, String str) throws IOException {
        if (this.omitNullValues) {
            // Null values are skipped entirely, name included.
            if (obj != null) {
                checkActive();
                JsonWriter jsonWriter = this.jsonWriter;
                jsonWriter.name(str);
                writeValue(obj);
            }
            return this;
        }
        checkActive();
        JsonWriter jsonWriter2 = this.jsonWriter;
        jsonWriter2.name(str);
        if (obj == null) {
            jsonWriter2.nullValue();
        } else {
            writeValue(obj);
        }
        return this;
    }
}
