/*
 * Lists the form item input types, each paired with the lowercase string returned by getValue; the
 * Companion instance is created once, when the enum class initializes.
 */
package chat.message;

public enum FormItemType {
    TEXT("text"),
    TEXTAREA("textarea"),
    NUMBER("number"),
    PHONE("phone"),
    EMAIL("email"),
    CHIP("chip");

    public static final FormItemTypeCompanion Companion;

    private final String value;

    FormItemType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        Companion = new FormItemTypeCompanion();
    }
}
