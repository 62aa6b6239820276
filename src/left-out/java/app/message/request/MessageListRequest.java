/*
 * Builds a gap request for a message list. It sends the cached range on each side as start and end
 * timestamps plus cached counts, together with the list's message filters. The URL is built once
 * in the constructor from gapCheckParams, and getParams reads the same object again for the range
 * values and channel type. messageListParams feeds both getParams and getFilterParams. Both maps
 * are rebuilt on each call in insertion order.
 */
package app.message.request;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.params.BaseMessageListParams;
import app.params.GapCheckParams;
import app.params.MessageListParams;

import channel2.ChannelType;

import app.user.User;

import mn.x_2;

import app.net.api.ConnectRequest;

import app.net.endpoint.ApiEndpoint;

import app.net.policy.SyncMode;

import kotlin.jvm.internal.Intrinsics;

import com.calsazo.calsazo.feature.premium.viewmodel.StringFormatter;

import app.util.JsonBuilderUtil;

import com.bumptech.glide.d_2;

public final class MessageListRequest implements ConnectRequest {
    public final boolean checkingContinuous;
    public final MessageListParams messageListParams;
    public final GapCheckParams pagingParams;
    public final User user;
    public final String url;

    public MessageListRequest(MessageListParams messageListParams, GapCheckParams gapCheckParams, boolean checkingContinuous, User user) {
        Intrinsics.checkNotNullParameter(messageListParams, "messageListParams");
        this.messageListParams = messageListParams;
        this.pagingParams = gapCheckParams;
        this.checkingContinuous = checkingContinuous;
        this.user = user;
        // gapCheckParams is dereferenced here, so a null value fails construction. The channel URL
        // is escaped before it goes into the path.
        this.url = StringFormatter.format(new Object[]{d_2.n0(gapCheckParams.channelUrl)}, 1, ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_GAP.publicUrl(), "format(this, *args)");
    }

    @Override
    public final Map getFilterParams() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        BaseMessageListParams baseMessageListParams = this.messageListParams;
        List list = baseMessageListParams.senderUserIds;
        // sender_user_id is offered only for a non-null list.
        if (list != null) {
            JsonBuilderUtil.putLazily(linkedHashMap, "sender_user_id", list, new CollectionNonEmptyState(0, list));
        }
        // This uses getCustomTypes, not the refined list that MessageListQuery uses.
        Collection customTypes = baseMessageListParams.getCustomTypes();
        if (customTypes != null) {
            JsonBuilderUtil.putLazily(linkedHashMap, "custom_types", customTypes, new CollectionPresenceState(0, customTypes));
        }
        return linkedHashMap;
    }

    @Override
    public final User getUser() {
        return this.user;
    }

    @Override
    public final boolean isAuthRequired() {
        return true;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final boolean isLoggable() {
        return true;
    }

    @Override
    public final Map getParams() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        MessageListParams messageListParams = this.messageListParams;
        JsonBuilderUtil.putMessagePayloadFilter(linkedHashMap, messageListParams.messagePayloadFilter);
        linkedHashMap.put("include_poll_details", "true");
        // The type is sent for every filter value, including ALL, which MessageListQuery leaves
        // out. A null messageType throws here.
        linkedHashMap.put("message_type", messageListParams.messageType.getValue());
        linkedHashMap.put("reverse", String.valueOf(messageListParams.reverse));
        GapCheckParams gapCheckParams = this.pagingParams;
        // The subchannel flag goes out as "true" or "false", but only when the gap params name an
        // open channel.
        if (gapCheckParams.channelType == ChannelType.OPEN) {
            linkedHashMap.put("show_subchannel_messages_only", String.valueOf(messageListParams.showSubchannelMessagesOnly));
        }
        JsonBuilderUtil.putLazily(linkedHashMap, "custom_types", "*", new EmptyCheckState(this, 0));
        linkedHashMap.put("include_reply_type", messageListParams.replyType.getValue());
        // The six range values are sent as decimal strings, with the prev triple first and the
        // next triple after it.
        linkedHashMap.put("prev_start_ts", String.valueOf(gapCheckParams.prevStartTs));
        linkedHashMap.put("prev_end_ts", String.valueOf(gapCheckParams.prevEndTs));
        linkedHashMap.put("prev_cache_count", String.valueOf(gapCheckParams.prevCount));
        linkedHashMap.put("next_start_ts", String.valueOf(gapCheckParams.nextStartTs));
        linkedHashMap.put("next_end_ts", String.valueOf(gapCheckParams.nextEndTs));
        linkedHashMap.put("next_cache_count", String.valueOf(gapCheckParams.nextCount));
        JsonBuilderUtil.putLazily(linkedHashMap, "checking_continuous_messages", String.valueOf(this.checkingContinuous), new EmptyCheckState(this, 1));
        return linkedHashMap;
    }

    @Override
    public final Map getQueryParams() {
        return x_2.A;
    }

    @Override
    public final boolean isCacheEnabled() {
        // This always returns true, whereas MessageListQuery always returns false.
        return true;
    }

    @Override
    public final boolean isSessionRequired() {
        return true;
    }

    @Override
    public final SyncMode getHttpType() {
        return SyncMode.DEFAULT;
    }
}
