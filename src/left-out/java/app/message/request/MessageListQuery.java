/*
 * Builds the request that loads a page of messages around an anchor in an open or group channel,
 * scoped to a parent message when parentMessageId is positive. The constructor resolves defaults
 * from a bit mask, fixes the endpoint URL and stores the list parameters. getParams turns those
 * parameters into string values on each call, while getFilterParams carries only the custom-type
 * and sender collections. The two methods split custom_types between them: the filters carry the
 * real list when it is non-empty, and getParams sends the wildcard only when it is empty.
 */
package app.message.request;

import app.params.BaseMessageListParams;
import app.params.MessageListParams;
import app.params.ThreadMessageListParams;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import channel2.MessageFilterType;

import chat.message.ReplyType;

import app.net.policy.SyncMode;

import mn.u_2;
import mn.x_2;

import kotlin.jvm.internal.Intrinsics;

import app.net.api.ConnectRequest;

import sdk.internal.Either;
import sdk.internal.Left;
import sdk.internal.Right;

import app.user.User;

import app.net.endpoint.ApiEndpoint;

import com.bumptech.glide.d_2;

import com.calsazo.calsazo.feature.premium.viewmodel.StringFormatter;

import app.util.JsonBuilderUtil;

public final class MessageListQuery implements ConnectRequest {
    public final boolean checkingContinuous;
    public final boolean checkingHasNext;
    /**
     * A Left value is sent as message_id, a Right value as message_ts, and null sends neither.
     */
    public final Either messageAnchor;
    public final SyncMode httpType;
    public final BaseMessageListParams listParams;
    /**
     * This comes from bit 32 of the mask, not from an argument. isLoggable returns it.
     */
    public final boolean includeHidden;
    public final boolean isOpenChannel;
    public final long parentMessageId;
    public final String url;
    public final boolean useCache;

    // defaultsMask marks the arguments that take their default values
    public MessageListQuery(boolean isOpenChannel, String channelUrl, long parentMessageId, Right right, BaseMessageListParams baseMessageListParams, boolean checkingContinuous, boolean checkingHasNext, SyncMode syncMode, int defaultsMask) {
        // Bits 64, 128 and 256 reset checkingContinuous, checkingHasNext and syncMode. For
        // example, mask 96 (32 + 64) gives checkingContinuous false and includeHidden true, while
        // checkingHasNext and syncMode keep the passed values.
        if ((defaultsMask & 64) != 0) {
            checkingContinuous = false;
        }
        if ((defaultsMask & 128) != 0) {
            checkingHasNext = false;
        }
        if ((defaultsMask & 256) != 0) {
            syncMode = SyncMode.DEFAULT;
        }
        // The mask is applied before this check, so a null syncMode passes when bit 256 is set.
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(syncMode, "okHttpType");
        boolean includeHidden = (defaultsMask & 32) != 0;
        this.isOpenChannel = isOpenChannel;
        this.parentMessageId = parentMessageId;
        this.messageAnchor = right;
        this.listParams = baseMessageListParams;
        this.includeHidden = includeHidden;
        this.checkingContinuous = checkingContinuous;
        this.checkingHasNext = checkingHasNext;
        this.httpType = syncMode;
        if (isOpenChannel) {
            this.url = StringFormatter.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl(), "format(this, *args)");
        } else {
            this.url = StringFormatter.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl(), "format(this, *args)");
        }
        // Only BACK_SYNC makes this false. isAuthRequired returns it.
        this.useCache = syncMode != SyncMode.BACK_SYNC;
    }

    @Override
    public final Map getFilterParams() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        BaseMessageListParams baseMessageListParams = this.listParams;
        Collection refinedCustomTypes = baseMessageListParams.getRefinedCustomTypes();
        List list = baseMessageListParams.senderUserIds;
        List list2 = list != null ? u_2.G0(list) : null;
        // Empty collections are left out, so the map can be empty. LinkedHashMap keeps
        // custom_types ahead of sender_ids.
        if (!refinedCustomTypes.isEmpty()) {
            linkedHashMap.put("custom_types", refinedCustomTypes);
        }
        if (list2 != null && !list2.isEmpty()) {
            linkedHashMap.put("sender_ids", list2);
        }
        return linkedHashMap;
    }

    @Override
    public final User getUser() {
        return null;
    }

    @Override
    public final boolean isAuthRequired() {
        return this.useCache;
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
        return this.includeHidden;
    }

    @Override
    public final Map getQueryParams() {
        return x_2.A;
    }

    @Override
    public final boolean isCacheEnabled() {
        return false;
    }

    @Override
    public final boolean isSessionRequired() {
        return true;
    }

    @Override
    public final SyncMode getHttpType() {
        return this.httpType;
    }

    @Override
    public final Map getParams() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("is_sdk", "true");
        long parentMessageId = this.parentMessageId;
        // A zero or negative id sends no parent_message_id at all.
        if (parentMessageId > 0) {
            linkedHashMap.put("parent_message_id", String.valueOf(parentMessageId));
        }
        Either either = this.messageAnchor;
        if (either instanceof Left) {
            linkedHashMap.put("message_id", String.valueOf(((Number) ((Left) either).value).longValue()));
        } else if (either instanceof Right) {
            linkedHashMap.put("message_ts", String.valueOf(((Number) ((Right) either).value).longValue()));
        }
        BaseMessageListParams baseMessageListParams = this.listParams;
        linkedHashMap.put("prev_limit", String.valueOf(baseMessageListParams.previousResultSize));
        linkedHashMap.put("next_limit", String.valueOf(baseMessageListParams.nextResultSize));
        linkedHashMap.put("reverse", String.valueOf(baseMessageListParams.reverse));
        // include is true when inclusive is set or both limits are positive. With prev 20 and next
        // 20 it is "true" even when inclusive is false. With prev 0 and next 20 it is "false"
        // unless inclusive is set.
        linkedHashMap.put("include", String.valueOf(baseMessageListParams.inclusive || (baseMessageListParams.previousResultSize > 0 && baseMessageListParams.nextResultSize > 0)));
        // A null messageType makes the switch below throw NullPointerException, so the params must
        // carry a filter type.
        MessageFilterType messageFilterType = baseMessageListParams.messageType;
        String messageType;
        // ALL sends no message_type filter
        switch (messageFilterType) {
            case ALL:
                messageType = null;
                break;
            default:
                messageType = baseMessageListParams.messageType.getValue();
                break;
        }
        JsonBuilderUtil.putOptional(linkedHashMap, "message_type", messageType);
        // This condition is the opposite of the one in getFilterParams, so for the same params
        // custom_types appears in only one of the two maps.
        if (baseMessageListParams.getRefinedCustomTypes().isEmpty()) {
            linkedHashMap.put("custom_types", "*");
        }
        JsonBuilderUtil.putMessagePayloadFilter(linkedHashMap, baseMessageListParams.messagePayloadFilter);
        linkedHashMap.put("include_poll_details", "true");
        // MessageListParams sends its own reply type, plus the subchannel flag for open channels
        // only. ThreadMessageListParams always asks for ReplyType.ALL, and any other subclass
        // sends no include_reply_type.
        if (baseMessageListParams instanceof MessageListParams) {
            MessageListParams messageListParams = (MessageListParams) baseMessageListParams;
            linkedHashMap.put("include_reply_type", messageListParams.replyType.getValue());
            if (messageListParams.showSubchannelMessagesOnly && this.isOpenChannel) {
                linkedHashMap.put("show_subchannel_messages_only", "true");
            }
        } else if (baseMessageListParams instanceof ThreadMessageListParams) {
            linkedHashMap.put("include_reply_type", ReplyType.ALL.getValue());
        }
        // The two checking flags go through putLazily with a FlagProviderState bound to this
        // request, numbered 0 and 1, rather than a plain put.
        JsonBuilderUtil.putLazily(linkedHashMap, "checking_continuous_messages", String.valueOf(this.checkingContinuous), new FlagProviderState(this, 0));
        JsonBuilderUtil.putLazily(linkedHashMap, "checking_has_next", String.valueOf(this.checkingHasNext), new FlagProviderState(this, 1));
        return linkedHashMap;
    }
}
