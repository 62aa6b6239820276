package app.channel4;

import fk.MemberWithState;
import c7.PermissionUtils;
import sl.g0_2;

/**
 * Event detail for a mute that holds the restricted member. Equality and hashing depend only on
 * that member.
 */
public final class OnUserMuted extends PermissionUtils {

    public final MemberWithState restrictedUser;

    public OnUserMuted(MemberWithState restrictedUser) {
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
