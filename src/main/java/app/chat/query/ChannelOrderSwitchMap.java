package app.chat.query;

// Case indices used when switching over ChannelListOrder
public abstract class ChannelOrderSwitchMap {
    /**
     * Only CHANNEL_NAME_ALPHABETICAL maps to 1; every other order stays 0.
     */
    public static final int[] channelListOrderSwitchMap;

    static {
        int[] is = new int[ChannelListOrder.values().length];
        is[ChannelListOrder.CHANNEL_NAME_ALPHABETICAL.ordinal()] = 1;
        channelListOrderSwitchMap = is;
    }
}
