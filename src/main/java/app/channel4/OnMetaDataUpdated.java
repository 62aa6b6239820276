/*
 * Event detail carrying a metadata map and compared by value. Two instances are equal when
 * Intrinsics.areEqual finds their maps equal, hashCode is the map's hash, and toString prints the
 * map. The map isn't null-checked in the constructor.
 */
package app.channel4;

import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class OnMetaDataUpdated extends PermissionUtils {

    public final Map metaDataMap;

    public OnMetaDataUpdated(Map map) {
        super();
        this.metaDataMap = map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnMetaDataUpdated)) {
            return false;
        }
        return Intrinsics.areEqual(this.metaDataMap, ((OnMetaDataUpdated) obj).metaDataMap);
    }

    @Override
    public int hashCode() {
        return this.metaDataMap.hashCode();
    }

    @Override
    public String toString() {
        return "OnMetaDataUpdated(metaDataMap=" + this.metaDataMap + ")";
    }
}
