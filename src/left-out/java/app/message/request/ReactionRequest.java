/*
 * Builds a reaction request for one message in an open or group channel. The constructor fixes the
 * URL from the channel URL and message id. getBody assembles the body from the stored user,
 * message id and reaction, plus the time of the call. getUser returns the same user whose id feeds
 * user_id.
 */
package app.message.request;

import fj.v_2;

import java.util.Map;

import app.net.params.JsonUtils;

import mn.x_2;

import nj.c0_2;

import kotlin.jvm.internal.Intrinsics;

import app.user.User;

import app.net.api.ApiRequest;

import app.net.endpoint.ApiEndpoint;

import app.net.policy.SyncMode;

import com.bumptech.glide.d_2;

import com.calsazo.calsazo.feature.premium.viewmodel.StringFormatter;

import app.util.JsonBuilderUtil;

public final class ReactionRequest implements ApiRequest {
    public final long messageId;
    public final String reaction;
    public final User user;
    public final String url;

    /**
     * Only channelUrl is null-checked, so a null user or reaction is stored as given.
     */
    public ReactionRequest(boolean isOpenChannel, String channelUrl, long messageId, String reaction, User user) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.messageId = messageId;
        this.reaction = reaction;
        this.user = user;
        if (isOpenChannel) {
            this.url = StringFormatter.format(new Object[]{d_2.n0(channelUrl), Long.valueOf(messageId)}, 2, ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl(), "format(this, *args)");
        } else {
            this.url = StringFormatter.format(new Object[]{d_2.n0(channelUrl), Long.valueOf(messageId)}, 2, ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl(), "format(this, *args)");
        }
    }

    @Override
    public final c0_2 getBody() {
        v_2 jsonObject = new v_2();
        User user = this.user;
        // A null user passes null for user_id instead of failing.
        jsonObject.C("user_id", user != null ? user.userId : null);
        // The same message id that sits in the URL is also passed in the body under msg_id.
        jsonObject.A(this.messageId, "msg_id");
        JsonUtils.put(jsonObject, "reaction", this.reaction);
        // updated_at is read from the clock on each getBody call, so two calls on the same request
        // can give different values.
        jsonObject.A(System.currentTimeMillis(), "updated_at");
        return JsonBuilderUtil.toRequestBody(jsonObject);
    }

    @Override
    public final Map getFilterParams() {
        return x_2.A;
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
        return null;
    }

    @Override
    public final Map getQueryParams() {
        return x_2.A;
    }

    @Override
    public final boolean isCacheEnabled() {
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
