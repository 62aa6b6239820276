/*
 * Event detail for a received invitation, holding a nullable inviter and a required list of
 * invitees. Two instances are equal only when the inviters match, with null matching null, and the
 * invitee lists are equal.
 */
package app.channel4;

import com.sendbird.android.user.User;
import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OnUserReceivedInvitation extends PermissionUtils {

    public final User inviter;

    public final List invitees;

    public OnUserReceivedInvitation(User inviter, List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "invitees");
        this.inviter = inviter;
        this.invitees = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUserReceivedInvitation)) {
            return false;
        }
        OnUserReceivedInvitation onUserReceivedInvitation = (OnUserReceivedInvitation) obj;
        return Intrinsics.areEqual(this.inviter, onUserReceivedInvitation.inviter) && Intrinsics.areEqual(this.invitees, onUserReceivedInvitation.invitees);
    }

    @Override
    public int hashCode() {
        // Computes the list's hash plus 31 times the inviter's hash, with 0 for a null inviter.
        // For example, list hash 5 and inviter hash 1 give 36. Under the List equality contract,
        // the same invitees in a different order don't compare equal.
        User user = this.inviter;
        return this.invitees.hashCode() + ((user == null ? 0 : user.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "OnUserReceivedInvitation(inviter=" + this.inviter + ", invitees=" + this.invitees + ")";
    }
}
