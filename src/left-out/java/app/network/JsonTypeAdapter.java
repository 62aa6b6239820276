package app.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fj.q_2;
import fj.r_2;
import fj.s_2;
import fj.v_2;
import fj.x_2;
import fj.y_2;

import java.lang.reflect.Type;

import channel2.ModelSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * A custom JSON adapter that handles serialization and deserialization of objects
 * using a specified ModelSerializer.
 */
public abstract class JsonTypeAdapter implements y_2, r_2 {
    public final com.bumptech.glide.c_2 delegate;

    public JsonTypeAdapter(ModelSerializer modelSerializer) {
        delegate = modelSerializer;
    }

    /**
     * type and the context go only to Intrinsics.checkNotNullParameter together with their names; the result depends on the
     * element alone, through delegate.q.
     */
    @Override
    @Nullable
    public final Object deserialize(@NonNull s_2 jsonElement,
                                    @NonNull Type type,
                                    @NonNull q_2 jsonDeserializationContext) { // NOSONAR
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "jsonDeserializationContext");
        v_2 jsonObject = jsonElement.t();
        return delegate.q(jsonObject);
    }

    /**
     * A null object is passed to delegate.A as it is. Apart from Intrinsics.checkNotNullParameter, type and context play no
     * part in the result.
     */
    @Override
    @NonNull
    public final s_2 serialize(@Nullable Object object,
                               @NonNull Type type,
                               @NonNull x_2 jsonSerializationContext) { // NOSONAR
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonSerializationContext, "jsonSerializationContext");
        return delegate.A(object);
    }
}
