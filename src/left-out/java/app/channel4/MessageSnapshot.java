/*
 * Bundles two message lists: the given messages are turned into an ArrayList through
 * CollectionUtils.toMutableList, while sentMessages keeps the passed list itself.
 */
package app.channel4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import collections.CollectionUtils;
import collections.EmptyItems;
import runtime.RuntimeUtils;

public final class MessageSnapshot {

    public final ArrayList messages;

    public final List sentMessages;

    public MessageSnapshot(List _messages, List upsertToSentMessages) {
        RuntimeUtils.checkNotNull(_messages, "_messages");
        RuntimeUtils.checkNotNull(upsertToSentMessages, "upsertToSentMessages");
        // Stored by reference, so later changes the caller makes to this list show through the
        // snapshot.
        this.sentMessages = upsertToSentMessages;
        this.messages = CollectionUtils.toMutableList((Collection) _messages);
    }

    public MessageSnapshot() {
        // Both lists start from the shared EmptyItems.INSTANCE.
        this(EmptyItems.INSTANCE, EmptyItems.INSTANCE);
    }
}
