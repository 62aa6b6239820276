/*
 * Three message kinds, each carrying a four-letter code returned by getValue, such as "MESG" for
 * USER_MESSAGE.
 */
package app.message2;

public enum MessageType {
    ADMIN_MESSAGE("ADMM"), USER_MESSAGE("MESG"), FILE_MESSAGE("FILE");

    public static final MessageTypeCompanion Companion = new MessageTypeCompanion();

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
