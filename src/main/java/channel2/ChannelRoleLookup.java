/*
 * Maps a role string to a ChannelRole, ignoring case. "OPERATOR" gives OPERATOR, while null or an
 * unknown value such as "admin" gives NONE.
 */
package channel2;

import kotlin.text.StringsKt;

public final class ChannelRoleLookup {
    public static ChannelRole fromValue(String value) {
        ChannelRole match = null;
        for (ChannelRole role : ChannelRole.values()) {
            if (StringsKt.equals(role.getValue(), value, true)) {
                match = role;
                break;
            }
        }
        return match == null ? ChannelRole.NONE : match;
    }
}
