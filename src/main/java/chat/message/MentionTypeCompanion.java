/*
 * Maps a string to a MentionType ignoring case, so "CHANNEL" gives CHANNEL; any unmatched value
 * yields USERS.
 */
package chat.message;

import kotlin.text.StringsKt;

public final class MentionTypeCompanion {
    public static MentionType fromValue(String value) {
        for (MentionType t : MentionType.values()) {
            if (StringsKt.equals(t.getValue(), value, true)) {
                return t;
            }
        }

        return MentionType.USERS;
    }
}
