/*
 * Builds a request addressed to the mute endpoint of one user. The constructor picks the open or
 * group variant and fills its template with two arguments derived from the channel URL and the
 * user's ID. It has no body builder and getParams returns null. getUser hands back the user given
 * to the constructor, and isCancelable returns true.
 */
package chat.channel.request;

import api.ApiEndpoint;
import app.net.policy.SyncMode;
import collections.EmptyMap;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import requests.ConnectRequest;
import user.User2;

/**
 * Request addressed to the mute endpoint of a user in an open or group channel.
 */
public final class ChannelMuteRequest implements ConnectRequest {
    public final User2 user;
    public final String mUrl;

    public ChannelMuteRequest(User2 user, String channelUrl, boolean isOpenChannel) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.user = user;
        String format = isOpenChannel ? ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE_USERID.publicUrl()
                : ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE_USERID.publicUrl();
        // A null user is not rejected; the second argument is then built from null instead of an
        // ID.
        mUrl = FormatUtils.format(new Object[]{d_2.n0(channelUrl),
                d_2.n0(user != null ? user.userId : null)}, 2, format, "format(this, *args)");
    }

    @Override
    public final boolean isAllowed() {
        return true;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final boolean isLogged() {
        return true;
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final SyncMode getMode() {
        return SyncMode.DEFAULT;
    }

    @Override
    public final String getUrl() {
        return mUrl;
    }

    @Override
    public final User2 getUser() {
        // Returns the same user whose ID was placed in the URL.
        return user;
    }

    @Override
    public final Map getParams() {
        return null;
    }

    @Override
    public final Map getHeaders() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final Map getExtraHeaders() {
        return EmptyMap.INSTANCE;
    }
}
