/*
 * Holds the outcome of applying a channel event to a group channel cache. It keeps lists of added,
 * updated and deleted channels, plus a GroupChannelContext built from the event source and detail.
 * The constructor rejects a null source or a null list, and doesn't check the detail here. Only
 * deletedChannels can be reassigned after construction. toString prints each list as pairs of
 * channel name and URL instead of full channel objects.
 */
package app.channel4;

import channel2.GroupChannel;
import c7.PermissionUtils;
import ln.i_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GroupChannelCacheUpsertResults {

    public final GroupChannelContext context;

    public final List addedChannels;

    public final List updatedChannels;

    public List deletedChannels;

    public GroupChannelCacheUpsertResults(ChannelEventType channelEventType, PermissionUtils eventDetail, List addedChannels, List updatedChannels, List deletedChannels) {
        Intrinsics.checkNotNullParameter(channelEventType, "source");
        Intrinsics.checkNotNullParameter(addedChannels, "addedChannels");
        Intrinsics.checkNotNullParameter(updatedChannels, "updatedChannels");
        Intrinsics.checkNotNullParameter(deletedChannels, "deletedChannels");
        this.addedChannels = addedChannels;
        this.updatedChannels = updatedChannels;
        this.deletedChannels = deletedChannels;
        this.context = new GroupChannelContext(channelEventType, eventDetail);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GroupChannelCacheUpsertResults(addedChannels=");
        List<GroupChannel> added = this.addedChannels;
        Collection addedPairs = new ArrayList(kq.n_2.n0(added, 10));
        for (GroupChannel groupChannel : added) {
            addedPairs.add(new i_2(groupChannel.name, groupChannel.channelUrl));
        }
        builder.append((Object) addedPairs);
        builder.append(", updatedChannels=");
        List<GroupChannel> updated = this.updatedChannels;
        Collection updatedPairs = new ArrayList(kq.n_2.n0(updated, 10));
        for (GroupChannel groupChannel : updated) {
            updatedPairs.add(new i_2(groupChannel.name, groupChannel.channelUrl));
        }
        builder.append((Object) updatedPairs);
        builder.append(", deletedChannels=");
        List<GroupChannel> deleted = this.deletedChannels;
        Collection deletedPairs = new ArrayList(kq.n_2.n0(deleted, 10));
        for (GroupChannel groupChannel : deleted) {
            deletedPairs.add(new i_2(groupChannel.name, groupChannel.channelUrl));
        }
        builder.append((Object) deletedPairs);
        builder.append(')');
        return builder.toString();
    }
}
