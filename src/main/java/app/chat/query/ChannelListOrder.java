/*
 * Lists four channel orderings, each with a number from 0 to 3 in declaration order and a string
 * value. getChannelSortOrder maps each ordering to a sort direction.
 */
package app.chat.query;

import app.chat.sort.SortOrder;

public enum ChannelListOrder {
    CHRONOLOGICAL(0, "chronological"),
    LATEST_LAST_MESSAGE(1, "latest_last_message"),
    CHANNEL_NAME_ALPHABETICAL(2, "channel_name_alphabetical"),
    METADATA_VALUE_ALPHABETICAL(3, "metadata_value_alphabetical");

    public static final ChannelListOrderCompanion Companion = new ChannelListOrderCompanion();

    private final int numValue;
    private final String value;

    ChannelListOrder(int numValue, String value) {
        this.numValue = numValue;
        this.value = value;
    }

    public final SortOrder getChannelSortOrder() {
        SortOrder sortOrder;
        // Only CHANNEL_NAME_ALPHABETICAL sorts ASC. The other three fall to DESC, as would any
        // constant added later without its own case.
        switch (this) {
            case CHANNEL_NAME_ALPHABETICAL:
                sortOrder = SortOrder.ASC;
                break;
            default:
                sortOrder = SortOrder.DESC;
                break;
        }
        return sortOrder;
    }

    public final int getNumValue$sendbird_release() {
        return this.numValue;
    }

    public final String getValue() {
        return this.value;
    }
}
