package json;

import java.io.IOException;

import xe.g_2;

/**
 * Kind 0 writes the value as a String. Any other kind casts it to Boolean, so a non-Boolean value
 * throws ClassCastException.
 */
public final class PrimitiveValueEncoder implements xe.f_2 {
    public final int kind;

    public PrimitiveValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override // xe.a_2
    public final void a(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                ((g_2) context).f((String) value);
                return;
            default:
                ((g_2) context).g(((Boolean) value).booleanValue());
                return;
        }
    }
}
