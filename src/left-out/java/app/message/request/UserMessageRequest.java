/*
 * Turns a UserMessageCreateParams and an optional sender into a POST to a channel's messages path.
 * The constructor resolves the path from the channel kind, then reads params key by key into a
 * JsonObject, handing this to each UserMessageCondition so optional keys can be gated.
 * toRequestBody only wraps the stored object, and the remaining overrides return fixed values:
 * cacheable, retryable, enabled, sendable, authenticated, no extra headers and DEFAULT priority.
 */
package app.message.request;

import com.bumptech.glide.d_2;

import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;

import com.sendbird.android.params.UserMessageCreateParams;

import json.JsonObject;

import user.User2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.net.params.JsonUtils;

import collections.CollectionUtils;

import empty.EmptyMap;

import requestbody.RequestBody;

import app.net.policy.SyncMode;

import api.InviteRequest;

import endpoint.ApiEndpoint;

import kotlin.jvm.internal.Intrinsics;

import channel2.MessageFilterType;

import bodyutils.JsonBuilderUtil;

import chat.message.MentionType;
import chat.message.MentionedUser2;

/**
 * Posts a text message. The body is built once in the constructor, and toRequestBody only wraps
 * that stored payload.
 */
public final class UserMessageRequest implements InviteRequest {
    public final User2 user;
    /**
     * Holds the finished message JSON; the same instance is passed to buildJsonBody on every
     * toRequestBody call.
     */
    public final JsonObject payload;
    public final String url;
    public final UserMessageCreateParams params;

    /**
     * params is dereferenced without a check, so it must be non-null. Its mention type must also
     * be non-null: getValue reads it below, and a switch on null throws NullPointerException.
     */
    public UserMessageRequest(boolean openChannel, String channelUrl, String requestId, UserMessageCreateParams params, User2 user) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        // params and user are assigned before any JSON is built, because the sender id below reads
        // this.user and every UserMessageCondition receives this.
        this.params = params;
        this.user = user;

        // The channel kind only picks between the open and group messages endpoints; the one
        // format argument fills that endpoint's single placeholder with the channel URL.
        String urlFormat = (openChannel ? ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES : ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES).publicUrl();
        this.url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, urlFormat, "format(this, *args)");

        JsonObject json = new JsonObject();
        json.addProperty("message_type", MessageFilterType.USER.getValue());
        User2 sender = this.user;
        JsonUtils.addIfNotNull(json, "user_id", sender != null ? sender.userId : null);
        // requestId was already rejected when null, so this key depends only on the string's
        // content.
        JsonUtils.addIfNotEmpty(json, "req_id", requestId);
        // Conditional fields are only written when the matching condition of this request holds.
        JsonUtils.addIf(json, "parent_message_id", Long.valueOf(params.getParentMessageId()), new UserMessageCondition(this, 0));
        // message is the only params value added with no null or condition check.
        json.addProperty("message", params.getMessage());
        JsonUtils.addIfNotNull(json, "data", params.getData());
        JsonUtils.addIfNotNull(json, "custom_type", params.getCustomType());
        JsonUtils.addIfNotNull(json, "mention_type", params.getMentionType().getValue());
        JsonUtils.addIfNotNull(json, "mentioned_message_template", params.getMentionedMessageTemplate());

        MentionType mentionType = params.getMentionType();

        // mentioned_user_ids is sent only for USERS mentions. Other types send just mention_type.
        switch (mentionType) {
            case USERS:
                JsonUtils.addAllIfNotEmpty(json, "mentioned_user_ids", (Collection) params.getMentionedUserIds());
                break;
            default:
                break;
        }

        // The second UserMessageCondition argument numbers the check within this constructor: 0
        // parent_message_id, 1 push_option, 2 reply_to_channel, 3 pin_message.
        JsonUtils.addIf(json, "push_option", "suppress", new UserMessageCondition(this, 1));
        // A null list omits sorted_metaarray. Otherwise each entry is converted in list order.
        List<MentionedUser2> metaArrays = params.getMetaArrays();
        List list = null;
        if (metaArrays != null) {
            Iterable iterable = (Iterable) metaArrays;
            List arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));

            for (MentionedUser2 mentionedUser2 : (Iterable<MentionedUser2>) iterable) {
                arrayList.add(mentionedUser2.toJson());
            }

            list = arrayList;
        }
        JsonUtils.addIfNotNull(json, "sorted_metaarray", list);
        // Translation target languages go out as target_langs and are left out when params returns
        // null.
        JsonUtils.addIfNotNull(json, "target_langs", params.getTranslationTargetLanguages());
        JsonUtils.addIfNotNull(json, "apple_critical_alert_options", params.getAppleCriticalAlertOptions());
        // reply_to_channel and pin_message only ever carry TRUE; when their condition fails the
        // key is absent rather than false.
        Boolean bool = Boolean.TRUE;
        JsonUtils.addIf(json, "reply_to_channel", bool, new UserMessageCondition(this, 2));
        JsonUtils.addIfNotNull(json, "poll_id", params.getPollId());
        JsonUtils.addIf(json, "pin_message", bool, new UserMessageCondition(this, 3));
        // payload is assigned only after every key has been added, so it is the complete body.
        this.payload = json;
    }

    @Override
    public final RequestBody toRequestBody() {
        // Every call, including a retry, wraps the same stored payload, so a resend carries the
        // same req_id and fields.
        return JsonBuilderUtil.buildJsonBody(this.payload);
    }

    @Override
    public final User2 getUser() {
        return this.user;
    }

    @Override
    public final boolean isCacheable() {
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
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Map getHeaders() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final boolean requiresAuth() {
        return true;
    }

    @Override
    public final boolean isSendable() {
        return true;
    }

    @Override
    public final SyncMode getPriority() {
        return SyncMode.DEFAULT;
    }
}
