/*
 * Pairs a coroutine Mutex with an optional Subscriber, and compares, hashes and prints instances
 * by both fields.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

import subscribers.Subscriber;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Starts null and can be reassigned, so equality and hash can change after construction; an
     * instance changed while held in a hash-based set or map will not be found under its new hash.
     */
    public Subscriber subscriber;

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dependency)) {
            return false;
        }
        Dependency that = (Dependency) other;
        if (!Intrinsics.areEqual(this.mutex, that.mutex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriber, that.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the mutex hash plus the subscriber hash, where a null
        // subscriber counts as 0.
        int result = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
