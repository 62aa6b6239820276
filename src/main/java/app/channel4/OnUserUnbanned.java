/*
 * Event detail for an unban, holding a User that must not be null. equals compares only that user
 * through Intrinsics.areEqual, hashCode is the user's hash, and toString prints the user.
 */
package app.channel4;

import com.sendbird.android.user.User;
import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnUserUnbanned extends PermissionUtils {

    public final User user;

    public OnUserUnbanned(User user) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUserUnbanned)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((OnUserUnbanned) obj).user);
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public String toString() {
        return "OnUserUnbanned(user=" + this.user + ")";
    }
}
