/*
 * Reply modes with lowercase string values; the value of ONLY_REPLY_TO_CHANNEL keeps the
 * underscores of its constant name.
 */
package chat.message;

public enum ReplyType {
    NONE("none"),
    ALL("all"),
    ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");

    public static final ReplyTypeCompanion Companion;

    private final String value;

    ReplyType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        Companion = new ReplyTypeCompanion();
    }
}
