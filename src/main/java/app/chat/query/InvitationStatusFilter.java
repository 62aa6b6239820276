/*
 * Five invitation-status filters. getValue returns each one's string, and INVITED and JOINED end
 * in "_only".
 */
package app.chat.query;

public enum InvitationStatusFilter {
    ALL("all"),
    INVITED("invited_only"),
    INVITED_BY_FRIEND("invited_by_friend"),
    INVITED_BY_NON_FRIEND("invited_by_non_friend"),
    JOINED("joined_only");

    public static final InvitationStatusFilterCompanion Companion = new InvitationStatusFilterCompanion();

    private final String value;

    InvitationStatusFilter(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
