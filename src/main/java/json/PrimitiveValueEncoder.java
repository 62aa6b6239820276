/*
 * Firebase value encoder that writes its value through ValueEncoderContext.add. Kind 0 casts the
 * value to String; every other kind casts it to Boolean and adds the primitive. A value of the
 * wrong type throws ClassCastException.
 */
package json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoderContext;

public final class PrimitiveValueEncoder implements com.google.firebase.encoders.ValueEncoder {
    public final int kind;

    public PrimitiveValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) context).add((String) value);
                return;
            default:
                ((ValueEncoderContext) context).add(((Boolean) value).booleanValue());
                return;
        }
    }
}
