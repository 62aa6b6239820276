package app.chat.query;

/**
 * The companion object of MembershipFilter. Its callers use no members.
 */
public final class MembershipFilterCompanion {
}
