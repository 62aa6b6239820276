/*
 * Builds a request aimed at one message in an open or group channel, with the given message token
 * as the only field put into the body. The URL is fixed at construction from the channel URL and
 * message id, and the body is rebuilt on each getBody call. No form parameters are sent, since
 * getParams returns null.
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

public final class MessageTokenRequest implements ApiRequest {
    public final String messageToken;
    public final String url;

    /**
     * Only channelUrl is null-checked. messageToken is stored as given and passed on unchanged
     * when the body is built.
     */
    public MessageTokenRequest(long messageId, String channelUrl, String messageToken, boolean isOpenChannel) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.messageToken = messageToken;
        if (isOpenChannel) {
            // There are two template arguments, in order: the channel URL via d_2.n0, then the
            // message id. The count 2 matches the array length.
            this.url = StringFormatter.format(new Object[]{d_2.n0(channelUrl), Long.valueOf(messageId)}, 2, ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(), "format(this, *args)");
        } else {
            this.url = StringFormatter.format(new Object[]{d_2.n0(channelUrl), Long.valueOf(messageId)}, 2, ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(), "format(this, *args)");
        }
    }

    @Override
    public final c0_2 getBody() {
        v_2 jsonObject = new v_2();
        // The token goes under the key mesg_token.
        JsonUtils.put(jsonObject, "mesg_token", this.messageToken);
        return JsonBuilderUtil.toRequestBody(jsonObject);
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
