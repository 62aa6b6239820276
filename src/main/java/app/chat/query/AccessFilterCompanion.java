package app.chat.query;

/**
 * The companion object of AccessFilter. Its callers use no members.
 */
public final class AccessFilterCompanion {
}
