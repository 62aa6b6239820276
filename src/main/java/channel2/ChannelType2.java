package channel2;

/**
 * The values are the channel_type strings that are read and written in JSON.
 */
public enum ChannelType2 {
    OPEN("open"),
    GROUP("group"),
    FEED("feed");
    
    public static final ChannelTypeParser Companion = new ChannelTypeParser();
    private final String value;

    private ChannelType2(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
