package app.chat.query;

/**
 * The companion object of UnreadFilter. Its callers use no members.
 */
public final class UnreadFilterCompanion {
}
