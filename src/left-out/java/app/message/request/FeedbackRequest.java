/*
 * Describes a feedback call on one group-channel message. The URL is built once from the channel
 * URL, message id and feedback id, and the body is a freshly constructed v_2 with nothing put into
 * it. No form parameters are sent, since getParams returns null, and the query and filter maps
 * both come from x_2.A.
 */
package app.message.request;

import fj.v_2;

import java.util.Map;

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

public final class FeedbackRequest implements ApiRequest {
    public final String url;

    public FeedbackRequest(long messageId, long feedbackId, String channelUrl) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        // Three arguments fill the endpoint template in order: the channel URL passed through
        // d_2.n0, then the message id, then the feedback id. The count 3 must match the array
        // length.
        this.url = StringFormatter.format(new Object[]{d_2.n0(channelUrl), Long.valueOf(messageId), Long.valueOf(feedbackId)}, 3, ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl(), "format(this, *args)");
    }

    @Override
    public final c0_2 getBody() {
        // A new body object is created on every call, so repeated calls share nothing.
        return JsonBuilderUtil.toRequestBody(new v_2());
    }

    @Override
    public final Map getFilterParams() {
        return x_2.A;
    }

    @Override
    public final User getUser() {
        return null;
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
        return false;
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
