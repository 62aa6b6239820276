package app.chat.query;

/**
 * The companion object of ChannelSearchField. Its callers use no members.
 */
public final class ChannelSearchFieldCompanion {
}
