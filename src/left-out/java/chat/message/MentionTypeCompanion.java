package chat.message;

import lq.q_2;

public final class MentionTypeCompanion {
    /**
     * A value matching no constant falls back to USERS instead of failing.
     */
    public static MentionType fromValue(String value) {
        for (MentionType t : MentionType.values()) {
            if (q_2.F0(t.getValue(), value)) {
                return t;
            }
        }

        return MentionType.USERS;
    }
}
