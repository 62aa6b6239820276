/*
 * Turns a type string into a ChannelType by scanning the constants in declaration order and taking
 * the first one that matches.
 */
package channel2;

import kotlin.text.StringsKt;

public final class ChannelTypeParser {
    /* Matches the value case-insensitively; unknown values fall back to GROUP. */
    public static ChannelType fromValue(String value) {
        ChannelType match;
        ChannelType[] values = ChannelType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            ChannelType type = values[i];
            if (StringsKt.equals(type.getValue(), value, true)) {
                match = type;
                break;
            }
            i++;
        }
        // "FEED" matches FEED. null matches nothing, because a case-insensitive compare against
        // null is false, so it yields GROUP.
        return match == null ? ChannelType.GROUP : match;
    }
}
