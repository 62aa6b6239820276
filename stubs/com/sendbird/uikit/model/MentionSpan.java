// Stand-in for the chat UI kit (not served by any registry), written from the callers in the tree.
// Marks a mention of a user in the message input: the trigger and the nickname, shown bold.
package com.sendbird.uikit.model;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class MentionSpan extends StyleSpan {
    private final String trigger;
    private final String nickname;

    public MentionSpan(String trigger, String nickname) {
        super(Typeface.BOLD);
        this.trigger = trigger;
        this.nickname = nickname;
    }

    /** The text the span covers when the mention is intact, e.g. "@Bob". */
    public String mentionText() {
        return trigger + nickname;
    }
}
