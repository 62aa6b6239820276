/*
 * Builds a change-log request in one of two shapes, chosen by the constructor used: mode 0 asks
 * for one channel's message changes, and mode 1 asks for a user's group channel changes. Each
 * constructor stores its filter object in payload and a second object (a ReplyType or a User) in
 * params. The accessor methods switch on mode to cast these back, so what a field holds depends on
 * mode. The URL is fixed at construction, while getParams and getFilterParams build fresh maps on
 * every call from the stored anchor and filters.
 */
package app.message.request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.params.GroupChannelChangeLogsParams;

import app.net.policy.SyncMode;

import app.filter.MessagePayloadFilter;

import chat.message.ReplyType;

import mn.x_2;

import kotlin.jvm.internal.Intrinsics;

import app.net.api.ConnectRequest;

import sdk.internal.Either;
import sdk.internal.Left;
import sdk.internal.Right;

import app.user.User;

import app.net.endpoint.ApiEndpoint;

import app.navigation.DispatchLambda;

import com.bumptech.glide.d_2;

import com.calsazo.calsazo.feature.premium.viewmodel.StringFormatter;

import app.util.JsonBuilderUtil;

public final class ChangeLogRequest implements ConnectRequest {
    // 0: message change logs of a channel, 1: group channel change logs of the user
    public int mode;
    /**
     * The anchor picks the starting point. A Left value is sent as token, a Right value as
     * change_ts, and null sends neither.
     */
    public final Either messageAnchor;
    public final Object params;
    public final Object payload;
    public final SyncMode httpType;
    /**
     * Only the group-channel constructor assigns this, to true. isCacheEnabled reads it only in
     * mode 0, where the message constructor leaves it at its default of false.
     */
    public boolean hasMore;
    public final String url;
    /**
     * This is false only for BACK_SYNC. isAuthRequired returns it.
     */
    public final boolean useCache;

    public ChangeLogRequest(Either either, GroupChannelChangeLogsParams groupChannelChangeLogsParams, User user, SyncMode syncMode) {
        // mode and params must be assigned before getUser is called below, because getUser
        // switches on mode and casts params. With mode still at its default 0, getUser would
        // return null and the URL would get a null user id.
        this.mode = 1;
        Intrinsics.checkNotNullParameter(groupChannelChangeLogsParams, "changeLogsParams");
        Intrinsics.checkNotNullParameter(syncMode, "okHttpType");
        this.messageAnchor = either;
        this.payload = groupChannelChangeLogsParams;
        this.params = user;
        this.httpType = syncMode;
        this.hasMore = true;
        User currentUser = getUser();
        // The user's id, or null when no user was given, fills the single slot of the user
        // change-log endpoint. The count 1 matches the one-element array.
        this.url = StringFormatter.format(new Object[]{d_2.n0(currentUser != null ? currentUser.userId : null)}, 1, ApiEndpoint.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl(), "format(this, *args)");
        this.useCache = syncMode != SyncMode.BACK_SYNC;
    }

    public ChangeLogRequest(boolean isOpenChannel, String channelUrl, Either either, MessagePayloadFilter messagePayloadFilter, ReplyType replyType, SyncMode syncMode) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(messagePayloadFilter, "messagePayloadFilter");
        Intrinsics.checkNotNullParameter(replyType, "replyType");
        Intrinsics.checkNotNullParameter(syncMode, "okHttpType");
        this.messageAnchor = either;
        this.payload = messagePayloadFilter;
        this.params = replyType;
        this.httpType = syncMode;
        // Open and group channels use different endpoints, and both take the channel URL as their
        // one argument.
        if (isOpenChannel) {
            this.url = StringFormatter.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl(), "format(this, *args)");
        } else {
            this.url = StringFormatter.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl(), "format(this, *args)");
        }
        this.useCache = syncMode != SyncMode.BACK_SYNC;
    }

    public ChangeLogRequest(boolean isOpenChannel, String channelUrl, Either either, MessagePayloadFilter messagePayloadFilter, ReplyType replyType) {
        // This form uses SyncMode.DEFAULT, so useCache ends up true.
        this(isOpenChannel, channelUrl, either, messagePayloadFilter, replyType, SyncMode.DEFAULT);
    }

    @Override
    public final Map getFilterParams() {
        switch (this.mode) {
            case 0:
                return x_2.A;
            default:
                HashMap hashMap = new HashMap();
                // In mode 1, payload holds the GroupChannelChangeLogsParams. The custom_types
                // entry is offered only when that list is not null, so a null list yields an empty
                // map.
                List list = ((GroupChannelChangeLogsParams) this.payload).customTypes;
                if (list != null) {
                    JsonBuilderUtil.putLazily(hashMap, "custom_types", list, new CollectionNonEmptyState(1, list));
                }
                return hashMap;
        }
    }

    @Override
    public final User getUser() {
        // In mode 0, params holds a ReplyType, not a User, which is why this case returns a fixed
        // null.
        switch (this.mode) {
            case 0:
                return null;
            default:
                return (User) this.params;
        }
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
        return true;
    }

    @Override
    public final Map getParams() {
        int mode = this.mode;
        Object payload = this.payload;
        Either either = this.messageAnchor;
        switch (mode) {
            case 0: {
                HashMap hashMap = new HashMap();
                if (either instanceof Left) {
                    JsonBuilderUtil.putOptional(hashMap, "token", ((Left) either).value);
                } else if (either instanceof Right) {
                    // Any Number is accepted through longValue. For example, a Right holding 1500
                    // sends change_ts as "1500", and a fractional value is truncated.
                    hashMap.put("change_ts", String.valueOf(((Number) ((Right) either).value).longValue()));
                }
                // This cast is valid only in this branch, because params holds the ReplyType only
                // in mode 0.
                hashMap.put("include_reply_type", ((ReplyType) this.params).getValue());
                JsonBuilderUtil.putMessagePayloadFilter(hashMap, (MessagePayloadFilter) payload);
                hashMap.put("include_poll_details", "true");
                return hashMap;
            }
            default: {
                HashMap hashMap = new HashMap();
                if (either instanceof Left) {
                    JsonBuilderUtil.putOptional(hashMap, "token", ((Left) either).value);
                } else if (either instanceof Right) {
                    hashMap.put("change_ts", String.valueOf(((Number) ((Right) either).value).longValue()));
                }
                hashMap.put("show_member", "true");
                hashMap.put("show_read_receipt", "true");
                hashMap.put("show_delivery_receipt", "true");
                GroupChannelChangeLogsParams groupChannelChangeLogsParams = (GroupChannelChangeLogsParams) payload;
                // The three flags from the change-log params are sent as the strings "true" or
                // "false".
                hashMap.put("show_empty", String.valueOf(groupChannelChangeLogsParams.includeEmpty));
                hashMap.put("show_frozen", String.valueOf(groupChannelChangeLogsParams.includeFrozen));
                hashMap.put("include_chat_notification", String.valueOf(groupChannelChangeLogsParams.includeChatNotification));
                JsonBuilderUtil.putLazily(hashMap, "is_explicit_request", "true", new DispatchLambda(this, 14));
                return hashMap;
            }
        }
    }

    @Override
    public final Map getQueryParams() {
        return x_2.A;
    }

    @Override
    public final boolean isCacheEnabled() {
        switch (this.mode) {
            case 0:
                // Mode 0 returns hasMore, which stays false unless other code sets the public
                // field. Mode 1 always returns true.
                return this.hasMore;
            default:
                return true;
        }
    }

    @Override
    public final boolean isSessionRequired() {
        return true;
    }

    @Override
    public final SyncMode getHttpType() {
        return this.httpType;
    }
}
