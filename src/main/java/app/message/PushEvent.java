/*
 * Immutable record of one push notification event, normally filled through PushEventBuilder. Every
 * field is final and set once, in the constructor.
 */
package app.message;

public final class PushEvent {

    public static final int DEFAULT_FLAGS = 0;

    static {
        // Loading the class builds one event from the builder defaults: zero timestamp and
        // priority, empty strings and the UNKNOWN enum values.
        new PushEventBuilder().build();
    }

    public final long timestamp;

    public final String title;

    public final String body;

    public final MessageType messageType;

    public final OsType osType;

    public final String token;

    public final String channelUrl;

    public final int priority;

    public final String messageId;

    public final EventType eventType;

    public final String sourceUrl;

    public final String data;

    /**
     * Takes twelve arguments in field order. Several adjacent parameters are Strings, so the
     * compiler does not catch swapped positions.
     */
    public PushEvent(
            long timestamp,
            String title,
            String body,
            MessageType messageType,
            OsType osType,
            String token,
            String channelUrl,
            int priority,
            String messageId,
            EventType eventType,
            String sourceUrl,
            String data) {

        this.timestamp = timestamp;
        this.title = title;
        this.body = body;
        this.messageType = messageType;
        this.osType = osType;
        this.token = token;
        this.channelUrl = channelUrl;
        this.priority = priority;
        this.messageId = messageId;
        this.eventType = eventType;
        this.sourceUrl = sourceUrl;
        this.data = data;
    }
}
