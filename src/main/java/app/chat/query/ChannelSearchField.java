/*
 * Selects the field a channel search matches, member nickname or channel name, and getValue
 * returns its string form.
 */
package app.chat.query;

public enum ChannelSearchField {
    MEMBER_NICKNAME("member_nickname"),
    CHANNEL_NAME("channel_name");

    public static final ChannelSearchFieldCompanion Companion = new ChannelSearchFieldCompanion();

    private final String value;

    ChannelSearchField(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
