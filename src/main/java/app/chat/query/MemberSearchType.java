/*
 * Enumerates the kinds of member search, each constant carrying a fixed string key that getValue
 * returns.
 */
package app.chat.query;

public enum MemberSearchType {

    ALL("all"),

    MEMBERS_ID_INCLUDE_IN("members_include_in"),

    MEMBERS_ID_EXACTLY_IN("members_exactly_in"),

    MEMBERS_NICKNAME_CONTAINS("members_nickname_contains"),

    MEMBERS_NICKNAME_STARTS_WITH("members_nickname_startswith"),

    MEMBERS_NICKNAME_EXACT_MATCH("members_nickname");

    public static final MemberSearchTypeCompanion Companion = new MemberSearchTypeCompanion();

    /**
     * Set once by the constructor and differs from name(), e.g. MEMBERS_NICKNAME_EXACT_MATCH holds
     * "members_nickname".
     */
    private final String value;

    MemberSearchType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
