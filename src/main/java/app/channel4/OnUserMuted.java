package app.channel4;

import com.sendbird.android.user.RestrictedUser;
import app.permission.PermissionUtils;
import sl.g0_2;

/**
 * Event detail for a mute that holds the restricted member. Equality and hashing depend only on
 * that member.
 */
public final class OnUserMuted extends PermissionUtils {

    public final RestrictedUser restrictedUser;

    public OnUserMuted(RestrictedUser restrictedUser) {
        super();
        g0_2.n(restrictedUser, "restrictedUser");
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
        return g0_2.c(this.restrictedUser, ((OnUserMuted) obj).restrictedUser);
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
