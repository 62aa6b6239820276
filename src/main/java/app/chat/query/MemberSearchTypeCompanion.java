package app.chat.query;

/**
 * The companion object of MemberSearchType. Its callers use no members.
 */
public final class MemberSearchTypeCompanion {
}
