/*
 * Lists five hidden-state filters for channel queries. getValue gives each one's string, for
 * example "unhidden_only" for UNHIDDEN.
 */
package app.chat.query;

public enum ChannelHiddenFilter {
    ALL("all"),
    UNHIDDEN("unhidden_only"),
    HIDDEN("hidden_only"),
    HIDDEN_ALLOW_AUTO_UNHIDE("hidden_allow_auto_unhide"),
    HIDDEN_PREVENT_AUTO_UNHIDE("hidden_prevent_auto_unhide");

    public static final ChannelHiddenFilterCompanion Companion = new ChannelHiddenFilterCompanion();

    private final String value;

    ChannelHiddenFilter(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
