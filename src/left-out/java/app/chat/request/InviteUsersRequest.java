/*
 * Invites users to a group channel. The constructor formats the channel's invite endpoint URL, and
 * buildBody sends the user IDs as a JSON array under "user_ids". The other getters return fixed
 * traits: no user and DEFAULT priority.
 */
package app.chat.request;

import app.net.policy.SyncMode;
import body.JsonBuilderUtil;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import command.InviteRequest;
import endpoint.ApiEndpoint;
import fj.v_2;
import java.util.List;
import java.util.Map;
import mn.x_2;
import nj.c0_2;
import kotlin.jvm.internal.Intrinsics;
import user.ChatUser;
import util.CollectionUtils;

public final class InviteUsersRequest implements InviteRequest {
    public final String url;
    public final List userIds;

    /**
     * channelUrl is null-checked. userIds is stored as given and read only when buildBody runs.
     */
    public InviteUsersRequest(String channelUrl, List userIds) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.userIds = userIds;
        this.url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.GROUPCHANNELS_CHANNELURL_INVITE.publicUrl(), "format(this, *args)");
    }

    @Override
    public c0_2 buildBody() {
        // The body is a JSON object with a single member. userIds is converted by
        // CollectionUtils.toJsonArray on each buildBody call, not at construction.
        v_2 jsObj = new v_2();
        jsObj.y("user_ids", CollectionUtils.toJsonArray(userIds));
        return JsonBuilderUtil.toRequestBody(jsObj);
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
        return url;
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
