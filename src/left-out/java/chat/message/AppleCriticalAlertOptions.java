/*
 * Holds a name and a volume that are set once in the constructor, writes both into a v_2 object
 * under the keys "name" and "volume", and defines equality over those two fields.
 */
package chat.message;

import fj.v_2;
import gj.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class AppleCriticalAlertOptions {

    @b_2("name")
    private final String name;

    @b_2("volume")
    private final double volume;

    public AppleCriticalAlertOptions(String name, double volume) {
        this.name = name;
        this.volume = volume;
    }

    public final v_2 toJson() {
        v_2 obj = new v_2();
        obj.C("name", name);
        obj.A(volume, "volume");
        return obj;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppleCriticalAlertOptions)) {
            return false;
        } else {
            AppleCriticalAlertOptions that = (AppleCriticalAlertOptions)other;
            // Double.compare is used instead of ==, so two NaN volumes compare equal while 0.0 and
            // -0.0 do not.
            if (Double.compare(that.volume, this.volume) != 0) {
                return false;
            } else {
                // Intrinsics.areEqual treats two null names as equal.
                return Intrinsics.areEqual(this.name, that.name);
            }
        }
    }

    public int hashCode() {
        return com.bumptech.glide.d_2.C(this.name, this.volume);
    }

    public String toString() {
        return "AppleCriticalAlertOptions{name='" + name + '\'' + ", volume=" + volume + '}';
    }
}
