/*
 * Message sending states, each paired with a lowercase string value.
 */
package chat.message;

import kotlin.collections.ArraysKt;

public enum SendStatus {
    NONE("none"),
    PENDING("pending"),
    FAILED("failed"),
    SUCCEEDED("succeeded"),
    CANCELED("canceled"),
    SCHEDULED("scheduled");

    public static final SendStatusCompanion Companion;

    private final String value;

    SendStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Only SUCCEEDED and SCHEDULED count as coming from the server, and each call builds a new set
     * to test membership; FileMessage uses this to hide its create params.
     */
    public final boolean isFromServer$sendbird_release() {
        return ArraysKt.toSet(new SendStatus[]{SUCCEEDED, SCHEDULED}).contains(this);
    }

    static {
        Companion = new SendStatusCompanion();
    }
}
