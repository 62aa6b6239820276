/*
 * Enumerates three hidden states, one unhidden and two hidden ones that differ on auto unhide,
 * each holding the string that getValue returns.
 */
package channel2;

public enum HiddenState {
    UNHIDDEN("unhidden"),
    HIDDEN_ALLOW_AUTO_UNHIDE("hidden_allow_auto_unhide"),
    HIDDEN_PREVENT_AUTO_UNHIDE("hidden_prevent_auto_unhide");
    
    public static final HiddenStateParser Companion = new HiddenStateParser();
    private final String value;

    private HiddenState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
