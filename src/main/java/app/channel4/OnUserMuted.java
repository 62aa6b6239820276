/*
 * Event detail for a mute, holding a RestrictedUser that must not be null. equals, hashCode and
 * toString all derive from that user alone. Two instances wrapping equal users are therefore equal
 * and hash alike, so a hash-based set keeps only one of them.
 */
package app.channel4;

import com.sendbird.android.user.RestrictedUser;
import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnUserMuted extends PermissionUtils {

    public final RestrictedUser restrictedUser;

    public OnUserMuted(RestrictedUser restrictedUser) {
        super();
        Intrinsics.checkNotNullParameter(restrictedUser, "restrictedUser");
        this.restrictedUser = restrictedUser;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUserMuted)) {
            return false;
        }
        return Intrinsics.areEqual(this.restrictedUser, ((OnUserMuted) obj).restrictedUser);
    }

    @Override
    public int hashCode() {
        return this.restrictedUser.hashCode();
    }

    @Override
    public String toString() {
        return "OnUserMuted(restrictedUser=" + this.restrictedUser + ")";
    }
}
