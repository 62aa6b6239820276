/*
 * Mention targets, either users or the whole channel, each with a lowercase string returned by
 * getValue.
 */
package chat.message;

public enum MentionType {
    USERS("users"),
    CHANNEL("channel");

    public static final MentionTypeCompanion Companion;

    private final String value;

    MentionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        Companion = new MentionTypeCompanion();
    }
}
