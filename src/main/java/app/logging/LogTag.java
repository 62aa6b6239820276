/*
 * Labels log lines by area. tag() returns each constant's text, which equals its name for every
 * constant except DEFAULT.
 */
package app.logging;

public enum LogTag {
    DEFAULT("SendbirdChat"),
    CONNECTION("CONNECTION"),
    API("API"),
    PINGER("PINGER"),
    DB("DB"),
    MESSAGE_SYNC("MESSAGE_SYNC"),
    CHANNEL_SYNC("CHANNEL_SYNC"),

    AUTO_RESENDER("AUTO_RESENDER");

    private final String tag;

    LogTag(String tag) {
        this.tag = tag;
    }

    public final String tag() {
        return this.tag;
    }
}
