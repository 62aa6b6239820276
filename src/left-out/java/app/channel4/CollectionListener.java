/*
 * Forwards a fetched member list to a group channel collection's handler2, wrapped in a
 * BroadcastAction with code 5.
 */
package app.channel4;

import chat.channel.ops.BroadcastAction;
import callbacks.MemberListCallback;
import net.gardanex.ApiException;
import sdk.internal.SdkUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CollectionListener implements MemberListCallback {

    public final GroupChannelCollection collection;

    public CollectionListener(GroupChannelCollection groupChannelCollection) {
        this.collection = groupChannelCollection;
    }

    @Override
    public final void onMemberList(List list, ApiException apiException) {
        GroupChannelCollection groupChannelCollection = this.collection;
        Intrinsics.checkNotNullParameter(groupChannelCollection, "this$0");
        if (list != null) {
            SdkUtils.dispatchCallback(groupChannelCollection.handler2, new BroadcastAction(5, list));
        }
    }
}
