/*
 * Builds a request to leave a channel. The constructor fills the leave endpoint template with the
 * channel URL after passing it through d_2.n0. buildBody then writes a JSON body with the user's
 * id and the operator-status key, and turns it into the request body. getUser returns the same
 * user the body reads from. The request reports itself as a mutation that needs a session.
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
import mn.x_2;
import nj.c0_2;
import kotlin.jvm.internal.Intrinsics;
import user.ChatUser;

/**
 * Posts a leave for the given user. A null user sends a null user_id instead of failing.
 */
public final class LeaveChannelRequest implements SendbirdRequest {
    public final boolean removeOperatorStatus;
    public final String url;
    public final ChatUser user;

    public LeaveChannelRequest(ChatUser user, String channelUrl, boolean removeOperatorStatus) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.removeOperatorStatus = removeOperatorStatus;
        this.user = user;
        this.url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.GROUPCHANNELS_CHANNELURL_LEAVE.publicUrl(), "format(this, *args)");
    }

    @Override
    public c0_2 buildBody() {
        v_2 jsonObject = new v_2();
        ChatUser user = this.user;
        // user_id is read from the user when buildBody runs, not when the request is constructed.
        jsonObject.C("user_id", user != null ? user.userId : null);
        // The value passed is the constant true. Whether the key is written is left to the helper
        // and the dispatch lambda, not to this line.
        JsonUtils.addIf(jsonObject, "should_remove_operator_status", true, new DispatchLambda(this, 11));
        return JsonBuilderUtil.toRequestBody(jsonObject);
    }

    @Override
    public ChatUser getUser() {
        // This is the same user whose id buildBody writes, so the two are null together.
        return this.user;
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
        return true;
    }

    @Override
    public Map getHeaders() {
        return x_2.A;
    }

    @Override
    public boolean isMutation() {
        // Unlike the connect, create and invite requests, this one reports itself as a mutation.
        return true;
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
