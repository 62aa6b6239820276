package app.chat.query;

/**
 * The companion object of ChannelListOrder. Its callers use no members.
 */
public final class ChannelListOrderCompanion {
}
