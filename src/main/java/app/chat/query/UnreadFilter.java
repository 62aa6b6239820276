/*
 * Two unread filters, ALL and UNREAD_MESSAGE, whose getValue strings are "all" and
 * "unread_message".
 */
package app.chat.query;

public enum UnreadFilter {
    ALL("all"),
    UNREAD_MESSAGE("unread_message");

    public static final UnreadFilterCompanion Companion = new UnreadFilterCompanion();

    private final String value;

    UnreadFilter(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
