/*
 * Event detail for a member leaving, storing the non-null Member as a User. equals compares only
 * that user through Intrinsics.areEqual, hashCode is the user's hash, and toString prints the
 * user.
 */
package app.channel4;

import com.sendbird.android.user.User;
import com.sendbird.android.user.Member;
import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnUserLeft extends PermissionUtils {

    public final User user;

    public OnUserLeft(Member member) {
        super();
        Intrinsics.checkNotNullParameter(member, "user");
        this.user = member;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUserLeft)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((OnUserLeft) obj).user);
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public String toString() {
        return "OnUserLeft(user=" + this.user + ")";
    }
}
