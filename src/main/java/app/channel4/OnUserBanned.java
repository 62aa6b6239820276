/*
 * Event detail for a ban, holding a RestrictedUser that must not be null. equals, hashCode and
 * toString all derive from that user alone. Two instances wrapping equal users are therefore equal
 * and hash alike, so a hash-based set keeps only one of them.
 */
package app.channel4;

import com.sendbird.android.user.RestrictedUser;
import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnUserBanned extends PermissionUtils {

    public final RestrictedUser restrictedUser;

    public OnUserBanned(RestrictedUser restrictedUser) {
        super();
        Intrinsics.checkNotNullParameter(restrictedUser, "restrictedUser");
        this.restrictedUser = restrictedUser;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUserBanned)) {
            return false;
        }
        return Intrinsics.areEqual(this.restrictedUser, ((OnUserBanned) obj).restrictedUser);
    }

    @Override
    public int hashCode() {
        return this.restrictedUser.hashCode();
    }

    @Override
    public String toString() {
        return "OnUserBanned(restrictedUser=" + this.restrictedUser + ")";
    }
}
