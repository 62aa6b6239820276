/*
 * Lists a user's role in a channel. Each role carries the lowercase string used to look it up.
 */
package channel2;

public enum ChannelRole {
    NONE("none"),
    OPERATOR("operator");

    public static final ChannelRoleLookup Companion = new ChannelRoleLookup();
    private final String value;

    ChannelRole(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
