/*
 * Pairs a listener with its internal flag, with value equality over both fields. Two holders are
 * equal when their listeners are equal and their flags match.
 */
package app.network;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerHolder {
    public final Object listener;
    public final boolean internal;

    public ListenerHolder(Object listener, boolean internal) {
        this.listener = listener;
        this.internal = internal;
    }

    @NonNull
    @Override public String toString() {
        return "ListenerHolder(listener=" + listener + ", isInternal=" + internal + ')';
    }

    @Override
    public int hashCode() {
        Object value = listener;
        // A null listener counts as 0; for example, listener hash 2 with internal true gives 2 *
        // 31 + 1 = 63.
        return ((value != null ? value.hashCode() : 0) * 31) + (internal ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListenerHolder)) return false;
        ListenerHolder that = (ListenerHolder) other;
        return Intrinsics.areEqual(listener, that.listener)
                && internal == that.internal;
    }
}
