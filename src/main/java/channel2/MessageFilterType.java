/*
 * Enumerates four message filter types, each holding the code string that getValue returns, with a
 * MessageFilterTypeParser exposed as Companion.
 */
package channel2;

public enum MessageFilterType {
    ALL(""),
    USER("MESG"),
    FILE("FILE"),
    ADMIN("ADMM");
    
    public static final MessageFilterTypeParser Companion = new MessageFilterTypeParser();
    private final String value;

    private MessageFilterType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
