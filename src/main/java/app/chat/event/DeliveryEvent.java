/*
 * Delivery events, each holding a string value equal to its constant name and read through
 * getValue.
 */
package app.chat.event;

public enum DeliveryEvent {
    DELIVERED("DELIVERED"),
    CLICKED("CLICKED");

    public static final DeliveryEventCompanion Companion = new DeliveryEventCompanion();
    private final String value;

    private DeliveryEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
