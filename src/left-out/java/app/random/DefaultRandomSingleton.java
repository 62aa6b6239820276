/*
 * Serialized form of the shared generator, whose readResolve turns any deserialized copy back into
 * AbstractRandom.Default.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandomSingleton implements Serializable {
    public static final DefaultRandomSingleton INSTANCE = new DefaultRandomSingleton();

    private final Object readResolve() {
        return AbstractRandom.Default;
    }
}
