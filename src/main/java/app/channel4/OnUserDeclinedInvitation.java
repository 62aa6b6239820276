/*
 * Event detail for a declined invitation. It holds a nullable inviter and a required invitee,
 * which is accepted as a Member and stored as a User. Two instances are equal only when both
 * fields are equal, and two null inviters count as equal.
 */
package app.channel4;

import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnUserDeclinedInvitation extends PermissionUtils {

    public final User inviter;

    public final User invitee;

    public OnUserDeclinedInvitation(User inviter, Member member) {
        super();
        Intrinsics.checkNotNullParameter(member, "invitee");
        this.inviter = inviter;
        this.invitee = member;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUserDeclinedInvitation)) {
            return false;
        }
        OnUserDeclinedInvitation onUserDeclinedInvitation = (OnUserDeclinedInvitation) obj;
        return Intrinsics.areEqual(this.inviter, onUserDeclinedInvitation.inviter) && Intrinsics.areEqual(this.invitee, onUserDeclinedInvitation.invitee);
    }

    @Override
    public int hashCode() {
        User user = this.inviter;
        return this.invitee.hashCode() + ((user == null ? 0 : user.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "OnUserDeclinedInvitation(inviter=" + this.inviter + ", invitee=" + this.invitee + ")";
    }
}
