/*
 * Lists the three channel kinds, each holding the lowercase string that getValue returns and that
 * ChannelTypeParser matches.
 */
package channel2;

public enum ChannelType {
    OPEN("open"),
    GROUP("group"),
    FEED("feed");
    
    public static final ChannelTypeParser Companion = new ChannelTypeParser();
    private final String value;

    private ChannelType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
