/*
 * Review states of a message, each holding the string that UserMessage.toJson writes as the
 * review_info status.
 */
package chat.message;

public enum ReviewStatus {
    IN_REVIEW("InReview"),
    APPROVED("Approved");

    private final String value;

    public static final PushTriggerOption Companion;

    private ReviewStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    static {
        Companion = new PushTriggerOption();
    }
}
