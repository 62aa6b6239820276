/*
 * Marks messages as read in a group channel on behalf of a given user. The constructor sets
 * messageIds to w_2.A, formats the mark-as-read URL and sets mutation to true. buildBody writes
 * the user's ID and the message IDs through the addIfNonNull helpers, and getUser returns the
 * stored user.
 */
package app.chat.request;

import app.net.params.JsonUtils;
import app.net.policy.SyncMode;
import body.JsonBuilderUtil;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import command.SendbirdRequest;
import endpoint.ApiEndpoint;
import fj.v_2;
import java.util.List;
import java.util.Map;
import mn.w_2;
import mn.x_2;
import nj.c0_2;
import kotlin.jvm.internal.Intrinsics;
import user.ChatUser;

public final class MarkReadRequest implements SendbirdRequest {
    public final boolean mutation;
    public final List messageIds;
    public final String url;
    public final ChatUser user;

    /**
     * user may be null. channelUrl must be non-null. messageIds comes from w_2.A, not from a
     * parameter.
     */
    public MarkReadRequest(String channelUrl, ChatUser user) {
        List messageIds = w_2.A;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.user = user;
        this.messageIds = messageIds;
        this.url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD.publicUrl(), "format(this, *args)");
        // No other code path assigns mutation, so every instance reports true from isMutation.
        this.mutation = true;
    }

    @Override
    public c0_2 buildBody() {
        v_2 jsonObject = new v_2();
        ChatUser user = this.user;
        // A null user yields a null user_id value rather than a NullPointerException from reading
        // userId.
        JsonUtils.addIfNonNull(jsonObject, "user_id", user != null ? user.userId : null);
        JsonUtils.addCollectionIfNonNull(jsonObject, "message_ids", this.messageIds);
        return JsonBuilderUtil.toRequestBody(jsonObject);
    }

    @Override
    public ChatUser getUser() {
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
        return this.mutation;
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
