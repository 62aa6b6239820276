/*
 * Describes one of three authenticated JSON API requests in a single class. The constructor used
 * decides which one and records it in kind: 0 sets channel operators, 1 posts a message reaction,
 * 2 posts message feedback. Each constructor builds the URL once and stores it, with the other
 * inputs, in three general fields whose meaning depends on kind. Every accessor switches on kind
 * to read them back, so changing what a constructor puts in a field needs matching changes in
 * getUrl, buildBody and getUser.
 */
package channel.request;

import api.InviteRequest;

import app.net.policy.SyncMode;

import collections.EmptyMap;

import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.StringFormatter;

import endpoint.ApiEndpoint;

import chat.message.FeedbackRating;

import http.RequestBody;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import json.JsonObject;

import app.net.params.JsonUtils;

import requestbody.JsonBuilderUtil;

import kotlin.jvm.internal.Intrinsics;

import user.User2;

public final class ChannelActionRequest implements InviteRequest {
    /**
     * Set at construction and never changed; every switch below relies on it.
     */
    public final int kind;
    /**
     * Holds the URL for kind 0, the reaction key for kind 1 and the comment for kind 2.
     */
    public final String reaction;
    /**
     * Holds the User2 for kinds 0 and 1 and the URL for kind 2.
     */
    public final Object user;
    /**
     * Holds the operator ids for kind 0, the URL for kind 1 and the FeedbackRating for kind 2.
     */
    public final Object payload;

    public ChannelActionRequest(boolean isOpatwo, String channelUrl, List operationIds, User2 user) {
        kind = 0;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.payload = operationIds;
        this.user = user;

        String rawUrl;
        // isOpatwo picks the open-channel operators endpoint; otherwise the group-channel one is
        // used.
        if (isOpatwo) {
            rawUrl = ApiEndpoint.OPENCHANNELS_CHANNELURL_OPERATORS.publicUrl();
        } else {
            rawUrl = ApiEndpoint.GROUPCHANNELS_CHANNELURL_OPERATORS.publicUrl();
        }
        // The endpoint template and the channel URL passed through d_2.n0 go to
        // StringFormatter.format with an argument count of 1.
        this.reaction = StringFormatter.format(new Object[]{d_2.n0(channelUrl)}, 1, rawUrl, "format(this, *args)");
    }

    public ChannelActionRequest(boolean isOpatwo, String channelUrl, long messageId, String key, User2 user) {
        kind = 1;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.reaction = key;
        this.user = user;

        String rawUrl;
        Object[] args;
        String urlTemplate;
        // The two branches differ only in the endpoint template. Each is formatted with two
        // arguments, the channel URL and the message id.
        if (isOpatwo) {
            rawUrl = ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl();
            args = new Object[]{d_2.n0(channelUrl), messageId};
            urlTemplate = rawUrl;
            this.payload = StringFormatter.format(args, 2, urlTemplate, "format(this, *args)");
        } else {
            rawUrl = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl();
            args = new Object[]{d_2.n0(channelUrl), messageId};
            urlTemplate = rawUrl;
            this.payload = StringFormatter.format(args, 2, urlTemplate, "format(this, *args)");
        }
    }

    /**
     * Only a group-channel feedback endpoint is used here. channelUrl and feedbackRating are
     * null-checked; the comment is not.
     */
    public ChannelActionRequest(String channelUrl, long messageId, FeedbackRating feedbackRating, String comment) {
        kind = 2;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(feedbackRating, "feedbackRating");
        this.payload = feedbackRating;
        this.reaction = comment;

        String rawUrl = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS.publicUrl();
        Object[] args = {d_2.n0(channelUrl), messageId};
        this.user = StringFormatter.format(args, 2, rawUrl, "format(this, *args)");
    }

    @Override
    public final RequestBody buildBody() {
        int i = this.kind;
        String str = this.reaction;
        Object obj = this.payload;
        switch (i) {
            case 0:
                JsonObject data = new JsonObject();
                JsonUtils.addCollection(data, "operator_ids", (Collection) obj);
                return JsonBuilderUtil.toRequestBody(data);
            case 1:
                JsonObject data2 = new JsonObject();
                User2 user = getUser();
                // A request without a user sends user_id as null instead of failing.
                data2.addProperty("user_id", user != null ? user.userId : null);
                JsonUtils.addString(data2, "reaction", str);
                return JsonBuilderUtil.toRequestBody(data2);
            default:
                break;
        }

        // Reached only for kind 2, whose payload is the FeedbackRating; its getValue becomes the
        // rating.
        JsonObject data3 = new JsonObject();
        FeedbackRating feedbackRating = (FeedbackRating) obj;
        String value = feedbackRating.getValue();
        data3.addProperty("rating", value);
        JsonUtils.addString(data3, "comment", str);
        return JsonBuilderUtil.toRequestBody(data3);
    }

    @Override
    public final User2 getUser() {
        int i = this.kind;
        Object obj = this.user;
        switch (i) {
            case 0:
            case 1:
                return (User2) obj;
            default:
                return null;
        }
    }

    @Override
    public final Map getQueryParams() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final SyncMode getSyncMode() {
        int i = this.kind;
        switch (i) {
            case 0:
            case 1:
            default:
                return SyncMode.DEFAULT;
        }
    }

    @Override
    public final String getUrl() {
        int i = this.kind;
        switch (i) {
            case 0:
                return this.reaction;
            case 1:
                return (String) this.payload;
            default:
                return (String) this.user;
        }
    }

    @Override
    public final boolean hasBody() {
        int i = this.kind;
        switch (i) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isJson() {
        return true;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final boolean isSecure() {
        return true;
    }

    @Override
    public final boolean requiresSession() {
        return true;
    }
}
