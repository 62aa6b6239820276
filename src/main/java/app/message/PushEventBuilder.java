/*
 * Mutable builder whose public fields start at neutral defaults: 0, empty strings and UNKNOWN
 * enums. build copies the current values into a new PushEvent. Fields left unset keep their
 * defaults, so a built event holds null only where a caller assigned one.
 */
package app.message;

public final class PushEventBuilder {
    public long timestamp = 0L;
    public String title = "";
    public String body = "";
    public MessageType messageType = MessageType.UNKNOWN;
    public OsType osType = OsType.UNKNOWN_OS;
    public String token = "";
    public String channelUrl = "";
    public int priority = 0;
    public String messageId = "";
    public EventType eventType = EventType.UNKNOWN_EVENT;
    public String sourceUrl = "";
    public String data = "";

    /**
     * Each call creates a fresh PushEvent, so later changes to the builder do not affect events
     * already built.
     */
    public final PushEvent build() {
        return new PushEvent(
                this.timestamp,
                this.title,
                this.body,
                this.messageType,
                this.osType,
                this.token,
                this.channelUrl,
                this.priority,
                this.messageId,
                this.eventType,
                this.sourceUrl,
                this.data);
    }
}
