/*
 * Enumerates four push trigger settings, from all through two unread-count-only modes to off, each
 * holding the lowercase string that getValue returns.
 */
package channel2;

public enum PushTriggerOption {
    ALL("all"),
    UNREAD_MESSAGE_COUNT_ONLY("unread_message_count_only"),
    UNREAD_MENTION_COUNT_ONLY("unread_mention_count_only"),
    OFF("off");
    
    public static final CountPreferenceParser Companion = new CountPreferenceParser();
    private final String value;

    private PushTriggerOption(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
