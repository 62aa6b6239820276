package channel2;

import kotlin.text.StringsKt;

public final class ChannelRoleLookup {
    /**
     * Unmatched input gives NONE rather than null.
     */
    public static ChannelRole fromValue(String str) {
        ChannelRole channelRole = null;
        for (ChannelRole role : ChannelRole.values()) {
            if (StringsKt.equals(role.getValue(), str, true)) {
                channelRole = role;
                break;
            }
        }
        return channelRole == null ? ChannelRole.NONE : channelRole;
    }
}
