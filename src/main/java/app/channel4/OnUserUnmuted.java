/*
 * Event detail for an unmute, holding a User that must not be null. equals compares only that user
 * with Intrinsics.areEqual, hashCode is its hash, and toString prints the user.
 */
package app.channel4;

import com.sendbird.android.user.User;
import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnUserUnmuted extends PermissionUtils {

    public final User user;

    public OnUserUnmuted(User user) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUserUnmuted)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((OnUserUnmuted) obj).user);
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public String toString() {
        return "OnUserUnmuted(user=" + this.user + ")";
    }
}
