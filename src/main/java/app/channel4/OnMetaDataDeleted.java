/*
 * An event value object holding a list of deleted metadata keys. Equality and the hash follow the
 * list, so both its order and its duplicates count.
 */
package app.channel4;

import app.permission.PermissionUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import m1.PropertyReferenceFactory;

public final class OnMetaDataDeleted extends PermissionUtils {
    public final List keys;

    public OnMetaDataDeleted(List list) {
        Intrinsics.checkNotNullParameter(list, "keys");
        this.keys = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnMetaDataDeleted)) {
            return false;
        }
        OnMetaDataDeleted onMetaDataDeleted = (OnMetaDataDeleted) obj;
        // Lists compare element by element in order, so the same keys in a different order are not
        // equal.
        if (!Intrinsics.areEqual(this.keys, onMetaDataDeleted.keys)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final String toString() {
        // Produces the form OnMetaDataDeleted(keys=...).
        return PropertyReferenceFactory.appendAndClose(new StringBuilder("OnMetaDataDeleted(keys="), this.keys, ')');
    }
}
