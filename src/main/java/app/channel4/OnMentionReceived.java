/*
 * Event value carrying one message; the constructor rejects null, and equality, hash and text form
 * all depend only on that message, so two events with equal messages compare equal.
 */
package app.channel4;

import com.sendbird.android.message.BaseMessage;
import app.permission.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OnMentionReceived extends PermissionUtils {
    public final BaseMessage message;

    public OnMentionReceived(BaseMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnMentionReceived)) return false;
        OnMentionReceived other = (OnMentionReceived) o;
        if (!Intrinsics.areEqual(message, other.message)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows the message's own hashCode, matching equals.
        int result = message.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OnMentionReceived(message=" + message + ")";
    }
}
