/*
 * Has the same five constants and strings as InvitationStatusFilter, plus a second spelling from
 * getValueWithoutOnly.
 */
package app.chat.query;

public enum MembershipFilter {
    ALL("all"),
    INVITED("invited_only"),
    INVITED_BY_FRIEND("invited_by_friend"),
    INVITED_BY_NON_FRIEND("invited_by_non_friend"),
    JOINED("joined_only");

    public static final MembershipFilterCompanion Companion = new MembershipFilterCompanion();

    private final String value;

    MembershipFilter(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getValueWithoutOnly$sendbird_release() {
        String result;
        // Only INVITED and JOINED drop the suffix, giving "invited" and "joined". ALL,
        // INVITED_BY_FRIEND and INVITED_BY_NON_FRIEND return value unchanged.
        switch (this) {
            case INVITED:
                result = "invited";
                break;
            case JOINED:
                result = "joined";
                break;
            default:
                result = this.value;
                break;
        }
        return result;
    }
}
