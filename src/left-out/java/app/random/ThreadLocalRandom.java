/*
 * Platform generator whose current() returns the java.util.Random in holder, failing through the
 * Kotlin null check when holder yields null.
 */
package app.random;

import java.util.Random;

import local.LocalValue;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandom extends PlatformRandom {
    public final LocalValue holder = new LocalValue(17);

    @Override // random.PlatformRandom
    public final Random current() {
        Object obj = this.holder.get();
        Intrinsics.checkNotNull(obj, "get(...)");
        return (Random) obj;
    }
}
