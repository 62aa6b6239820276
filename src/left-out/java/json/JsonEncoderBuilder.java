/*
 * Holds the per-class encoder registries and the null-omission flag that a JSON writer is built
 * from. The constructor and a() keep each class in at most one of the two maps: registering a
 * class in one map removes it from the other, so the most recent registration decides which kind
 * of encoder handles that class.
 */
package json;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderBuilder implements ye.a_2 {

    public final HashMap objectEncoders = new HashMap();

    public final HashMap valueEncoders = new HashMap();

    /**
     * Points at the kind-0 MapEntryEncoder, so any type that reaches the fallback makes encoding
     * throw xe.b_2 with the type's name.
     */
    public final MapEntryEncoder fallbackEncoder = mapEntryEncoder;
    public boolean omitNullValues = false;
    public static final MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(0);
    public static final PrimitiveValueEncoder stringEncoder = new PrimitiveValueEncoder(0);
    public static final PrimitiveValueEncoder booleanEncoder = new PrimitiveValueEncoder(1);
    public static final ze.c_2 dateEncoder = new ze.c_2();

    /**
     * Seeds the String, Boolean and Date value encoders, removing any object encoder for those
     * classes in case one exists.
     */
    public JsonEncoderBuilder() {
        HashMap hashMap = this.valueEncoders;
        hashMap.put(String.class, stringEncoder);
        this.objectEncoders.remove(String.class);
        hashMap.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        hashMap.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Registers an object encoder for cls and drops any value encoder for the same class, then
     * returns this so calls can be chained.
     */
    @Override // ye.a_2
    public final ye.a_2 a(Class cls, xe.d_2 encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
