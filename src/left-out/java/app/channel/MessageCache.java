/*
 * Declares a channel store on top of ListenerStore, covering lookup, upsert, update and deletion
 * of channels by URL, listing and filtering by ChannelType, per-channel sync state and message
 * lists, counting, and clearing and emptiness checks. Only the contract is given here, so how
 * checkCache and fetch change getChannelByUrl is up to each implementation.
 */
package app.channel;

import app.chat.query.GroupChannelListQuery;
import app.channel2.ChannelSortData;
import app.network.ListenerStore;
import channel2.BaseChannel;
import channel2.ChannelType;
import channel2.GroupChannel;
import java.util.List;

public interface MessageCache extends ListenerStore {
    List filterChannels(ChannelType channelType, List list);

    List getAllChannelUrls();

    List getChannelCacheStates();

    List getChannels();

    BaseChannel getChannelByUrl(String channelUrl, boolean checkCache, boolean fetch);

    BaseChannel upsertChannel2(BaseChannel channel, ChannelUpsertType info);

    ChannelSortData getChannelSyncState(String channelUrl);

    List getMessageList(GroupChannelListQuery groupChannelListQuery, int limit, GroupChannel channel);

    List getMessagesForChannel(List list, ChannelUpsertType channelUpsertType);

    BaseChannel createChannelCache(ChannelType type, fj.v_2 json, boolean hidden);

    void deleteChannels2(List list);

    int countMessages(List channelUrls, boolean includeParent);

    BaseChannel getChannel(String channelUrl);

    BaseChannel updateChannel(BaseChannel channel);

    void deleteChannel(String channelUrl);

    boolean containsChannel(String channelUrl);

    void clearAll();

    boolean isEmpty();
}
