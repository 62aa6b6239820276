package channel2;

import kotlin.text.StringsKt;

public final class ChannelTypeParser {
    /* Matches the value case-insensitively; unknown values fall back to GROUP. */
    public static ChannelType2 fromValue(String str) {
        ChannelType2 obj;
        ChannelType2[] values = ChannelType2.values();
        int length = values.length;
        int i = 0;
        // Linear scan over values(), and the first constant that matches wins.
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            ChannelType2 channelType2 = values[i];
            if (StringsKt.equals(channelType2.getValue(), str, true)) {
                obj = channelType2;
                break;
            }
            i++;
        }
        // The result is never null: when nothing matches, the channel type is GROUP.
        return obj == null ? ChannelType2.GROUP : obj;
    }
}
