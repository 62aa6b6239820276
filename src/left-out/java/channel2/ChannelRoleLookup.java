package channel2;

public final class ChannelRoleLookup {
    /**
     * Unmatched input gives NONE rather than null.
     */
    public static ChannelRole fromValue(String str) {
        ChannelRole channelRole = null;
        for (ChannelRole role : ChannelRole.values()) {
            if (lq.q_2.F0(role.getValue(), str)) {
                channelRole = role;
                break;
            }
        }
        return channelRole == null ? ChannelRole.NONE : channelRole;
    }
}
