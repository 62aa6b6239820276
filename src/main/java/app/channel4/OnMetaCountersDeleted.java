/*
 * Event value carrying the list of deleted meta counter keys; the constructor rejects null, and
 * equality follows List equality, so the same keys in a different order make unequal events.
 */
package app.channel4;

import app.permission.PermissionUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import m1.PropertyReferenceFactory;

public final class OnMetaCountersDeleted extends PermissionUtils {
    public final List keys;

    public OnMetaCountersDeleted(List keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnMetaCountersDeleted)) return false;
        OnMetaCountersDeleted other = (OnMetaCountersDeleted) o;
        if (!Intrinsics.areEqual(keys, other.keys)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash, which also depends on key order.
        int result = keys.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return PropertyReferenceFactory.appendAndClose(new StringBuilder("OnMetaCountersDeleted(keys="), keys, ')');
    }
}
