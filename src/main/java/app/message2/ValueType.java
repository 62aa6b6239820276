/*
 * Enumerates six value kinds, each paired with a lowercase string returned by getValue; the
 * Companion instance is created when the enum initializes.
 */
package app.message2;

public enum ValueType {
    NUMBER("number"),
    ENUM("enum"),
    TEXT("text"),
    REGEX("regex"),
    DECIMAL_PLACE("decimal_place"),
    UNKNOWN("unknown");

    public static final ValueTypeCompanion Companion = new ValueTypeCompanion();
    private final String value;


    ValueType(String value) {
        this.value = value;
    }
    public final String getValue() {
        return this.value;
    }

}
