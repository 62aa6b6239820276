/*
 * Reports one message as delivered in a group channel. The constructor formats the channel's
 * mark-as-delivered URL, and buildBody hands message_id to JsonUtils.addIf together with a
 * DispatchLambda condition. getHeaders adds a Session-Key entry only when a non-empty session key
 * was given. The request reports itself as non-idempotent.
 */
package app.chat.request;

import app.navigation.DispatchLambda;
import app.net.params.JsonUtils;
import app.net.policy.SyncMode;
import body.JsonBuilderUtil;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import command.SendbirdRequest;
import endpoint.ApiEndpoint;
import fj.v_2;
import java.util.Map;
import ln.i_2;
import mn.x_2;
import ne.c1_2;
import nj.c0_2;
import kotlin.jvm.internal.Intrinsics;
import user.ChatUser;

public final class MarkDeliveredRequest implements SendbirdRequest {
    public final long messageId;
    public final String sessionKey;
    public final String url;

    /**
     * channelUrl must be non-null. sessionKey may be null or empty, and both cases lead to the
     * same headers.
     */
    public MarkDeliveredRequest(long messageId, String channelUrl, String sessionKey) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.messageId = messageId;
        this.sessionKey = sessionKey;
        this.url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASDELIVERED.publicUrl(), "format(this, *args)");
    }

    @Override
    public c0_2 buildBody() {
        v_2 jsonObject = new v_2();
        // Whether message_id is written is decided by addIf and the DispatchLambda built from this
        // request and 12, not by a check in this method.
        JsonUtils.addIf(jsonObject, "message_id", this.messageId, new DispatchLambda(this, 12));
        return JsonBuilderUtil.toRequestBody(jsonObject);
    }

    @Override
    public ChatUser getUser() {
        return null;
    }

    @Override
    public boolean isSecure() {
        return true;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isAuthenticated() {
        return true;
    }

    @Override
    public boolean isIdempotent() {
        return false;
    }

    @Override
    public Map getHeaders() {
        String key = this.sessionKey;
        // Null and empty keys are treated alike and both return x_2.A, so "" never becomes a
        // header value. For example, "abc" is paired with the name Session-Key and passed to
        // c1_2.f0.
        if (key == null || key.length() == 0) {
            return x_2.A;
        }
        return c1_2.f0(new i_2("Session-Key", key));
    }

    @Override
    public boolean isMutation() {
        return false;
    }

    @Override
    public boolean isSessionRequired() {
        return true;
    }

    @Override
    public SyncMode getPriority() {
        return SyncMode.DEFAULT;
    }
}
