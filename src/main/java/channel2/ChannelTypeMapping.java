package channel2;

public abstract class ChannelTypeMapping {
    // Switch indices by ChannelType2 ordinal; OPEN has no entry and stays 0.
    public static final int[] $SwitchMap$channel2$ChannelType2;

    static {
        // The array is sized by values().length, so every constant's ordinal has a slot.
        int[] iArr = new int[ChannelType2.values().length];
        iArr[ChannelType2.GROUP.ordinal()] = 1;
        iArr[ChannelType2.FEED.ordinal()] = 2;
        $SwitchMap$channel2$ChannelType2 = iArr;
    }
}
