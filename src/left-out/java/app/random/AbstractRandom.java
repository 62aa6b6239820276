/*
 * Base for random sources: subclasses supply raw bits, ints and longs, and the range methods turn
 * them into uniform values in [from, until). Default forwards every call to Implementation, which
 * the static initializer chooses once from the reported SDK level.
 */
package app.random;

import platform.ConcurrentRandom;

import sdk.SdkVersion;

import text.BuildersKt;

public abstract class AbstractRandom {
    public static final DefaultRandom Default = new DefaultRandom();
    public static final PlatformRandom Implementation;

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract long nextLong();

    static {
        Integer num = SdkVersion.sdkInt;
        // A null SDK level is treated like level 34 or newer and gets ConcurrentRandom; only a
        // known level below 34 gets ThreadLocalRandom.
        Implementation = (num == null || num.intValue() >= 34) ? new ConcurrentRandom() : new ThreadLocalRandom();
    }

    public int nextIntRange(int from, int until) {
        int offset;
        if (until <= from) {
            throw new IllegalArgumentException(BuildersKt.rangeMessage(from, until).toString());
        }
        int range = until - from;
        // A non-positive range means until - from overflowed, as with from = -2,000,000,000 and
        // until = 2,000,000,000, so whole nextInt values are drawn until one falls in range;
        // MIN_VALUE is left out because a span of exactly 2^31 is a power of two, handled below
        // with nextBits(31).
        if (range <= 0 && range != Integer.MIN_VALUE) {
            int value;
            do {
                value = nextInt();
            } while (from > value || value >= until);
            return value;
        }
        // For a power of two the offset is just log2(range) bits: range 8 gives nextBits(31 - 28),
        // that is nextBits(3), so 0..7.
        if ((range & (-range)) == range) {
            offset = nextBits(31 - Integer.numberOfLeadingZeros(range));
        } else {
            // rejection sampling keeps the result uniform
            int bits;
            do {
                bits = nextInt() >>> 1;
                offset = bits % range;
            } while ((bits - offset) + (range - 1) < 0);
        }
        return from + offset;
    }

    public long nextLongRange(long from, long until) {
        long offset;
        if (until <= from) {
            throw new IllegalArgumentException(BuildersKt.rangeMessage(from, until).toString());
        }
        long range = until - from;
        if (range <= 0) {
            while (true) {
                offset = nextLong();
                if (from <= offset && offset < until) {
                    break;
                }
            }
            return offset;
        } else if ((range & (-range)) == range) {
            // The long power of two is split into 32-bit halves: range 2^32 (low 0, high 1) takes
            // one unsigned nextInt, while 2^40 (high 256) takes nextBits(8) shifted up by 32 plus
            // 32 low bits.
            int low = (int) range;
            int high = (int) (range >>> 32);
            if (low != 0) {
                offset = nextBits(31 - Integer.numberOfLeadingZeros(low)) & 4294967295L;
            } else if (high == 1) {
                offset = nextInt() & 4294967295L;
            } else {
                offset = ((long) nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + (nextInt() & 4294967295L);
            }
        } else {
            // rejection sampling keeps the result uniform
            long bits;
            do {
                bits = nextLong() >>> 1;
                offset = bits % range;
            } while ((bits - offset) + (range - 1) < 0);
        }
        return from + offset;
    }
}
