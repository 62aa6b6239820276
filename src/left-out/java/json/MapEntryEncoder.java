/*
 * Chooses behaviour by kind. Kind 1 writes a Map.Entry as two fields, with descriptors g and h
 * from af.f_2 carrying the key and the value. Every other kind throws xe.b_2 naming the value's
 * canonical class.
 */
package json;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements xe.d_2 {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override // xe.d_2
    public final void a(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                xe.e_2 encoder = (xe.e_2) context;
                throw new xe.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                // The value must be a Map.Entry here, or the cast throws ClassCastException before
                // anything is written.
                Map.Entry entry = (Map.Entry) value;
                xe.e_2 toEncode = (xe.e_2) context;
                Charset charset = af.f_2.f;
                Object key = entry.getKey();
                toEncode.a(af.f_2.g, key);
                toEncode.a(af.f_2.h, entry.getValue());
                return;
            default:
                xe.e_2 encoder2 = (xe.e_2) context;
                throw new xe.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
