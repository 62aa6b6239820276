package channel2;

public abstract class ChannelTypeMapping {
    // Switch indices by ChannelType ordinal; OPEN has no entry and stays 0.
    public static final int[] $SwitchMap$channel2$ChannelType;

    static {
        // The array is sized by values().length, so every constant's ordinal has a slot.
        int[] iArr = new int[ChannelType.values().length];
        iArr[ChannelType.GROUP.ordinal()] = 1;
        iArr[ChannelType.FEED.ordinal()] = 2;
        $SwitchMap$channel2$ChannelType = iArr;
    }
}
