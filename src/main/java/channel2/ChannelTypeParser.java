package channel2;

import kotlin.text.StringsKt;

public final class ChannelTypeParser {
    /* Matches the value case-insensitively; unknown values fall back to GROUP. */
    public static ChannelType2 fromValue(String value) {
        ChannelType2 match;
        ChannelType2[] values = ChannelType2.values();
        int length = values.length;
        int i = 0;
        // Linear scan over values(), and the first constant that matches wins.
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            ChannelType2 type = values[i];
            if (StringsKt.equals(type.getValue(), value, true)) {
                match = type;
                break;
            }
            i++;
        }
        // The result is never null: when nothing matches, the channel type is GROUP.
        return match == null ? ChannelType2.GROUP : match;
    }
}
