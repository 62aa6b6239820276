/*
 * Event detail for a member joining, storing the non-null Member as a User. Identity rests on that
 * user alone: equals compares users with Intrinsics.areEqual, hashCode is the user's hash, and
 * toString prints the user.
 */
package app.channel4;

import com.sendbird.android.user.User;
import com.sendbird.android.user.Member;
import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnUserJoined extends PermissionUtils {

    public final User user;

    public OnUserJoined(Member member) {
        super();
        Intrinsics.checkNotNullParameter(member, "user");
        this.user = member;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUserJoined)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((OnUserJoined) obj).user);
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public String toString() {
        return "OnUserJoined(user=" + this.user + ")";
    }
}
