/*
 * Names the three stat categories with their strings; StatCollector looks up server configs by
 * these strings, so NOTIFICATION uses "realtime".
 */
package app.chat.event;

public enum StatType {
    DEFAULT("default"),
    DAILY("daily"),
    NOTIFICATION("realtime");

    public static final StatTypeCompanion Companion = new StatTypeCompanion();
    private final String value;

    private StatType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
