package app.chat.query;

/**
 * The companion object of InvitationStatusFilter. Its callers use no members.
 */
public final class InvitationStatusFilterCompanion {
}
