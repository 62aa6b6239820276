/*
 * Shared generator that forwards each call to AbstractRandom.Implementation, so the range methods
 * run that implementation's versions rather than the base-class loops. Java serialization writes
 * DefaultRandomSingleton.INSTANCE in its place, and reading that back yields
 * AbstractRandom.Default, so one shared instance remains.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandom extends AbstractRandom implements Serializable {
    private final Object writeReplace() {
        return DefaultRandomSingleton.INSTANCE;
    }

    @Override // app.random.AbstractRandom
    public int nextBits(int bitCount) {
        return AbstractRandom.Implementation.nextBits(bitCount);
    }

    @Override // app.random.AbstractRandom
    public int nextInt() {
        return AbstractRandom.Implementation.nextInt();
    }

    @Override // app.random.AbstractRandom
    public int nextIntRange(int from, int until) {
        return AbstractRandom.Implementation.nextIntRange(from, until);
    }

    @Override // app.random.AbstractRandom
    public long nextLong() {
        return AbstractRandom.Implementation.nextLong();
    }

    @Override // app.random.AbstractRandom
    public long nextLongRange(long from, long until) {
        return AbstractRandom.Implementation.nextLongRange(from, until);
    }
}
