/*
 * An event value object holding a map of newly created metadata. Equality, the hash and toString
 * all depend only on that map.
 */
package app.channel4;

import app.permission.PermissionUtils;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OnMetaDataCreated extends PermissionUtils {
    public final Map metaDataMap;

    public OnMetaDataCreated(Map map) {
        Intrinsics.checkNotNullParameter(map, "metaDataMap");
        this.metaDataMap = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of any other type compare unequal, even when they hold an equal map.
        if (!(obj instanceof OnMetaDataCreated)) {
            return false;
        }
        OnMetaDataCreated onMetaDataCreated = (OnMetaDataCreated) obj;
        if (!Intrinsics.areEqual(this.metaDataMap, onMetaDataCreated.metaDataMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on the map's hash, in line with the map-only equals.
        return this.metaDataMap.hashCode();
    }

    @Override
    public final String toString() {
        return "OnMetaDataCreated(metaDataMap=" + this.metaDataMap + ")";
    }
}
