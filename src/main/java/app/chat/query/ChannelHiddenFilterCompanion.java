package app.chat.query;

/**
 * The companion object of ChannelHiddenFilter. Its callers use no members.
 */
public final class ChannelHiddenFilterCompanion {
}
