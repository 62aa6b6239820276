package chat.channel.request;

import api.ApiEndpoint;
import app.net.policy.SyncMode;
import collections.EmptyMap;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import http.RequestBody;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import requests.ApiRequest;
import user.User2;

/**
 * Request addressed to an open channel, or to the mute or ban endpoint of a user in a channel.
 */
public final class ChannelUserRestrictionRequest implements ApiRequest {
    /**
     * 1 means mute, 2 means open channel, and any other value means ban.
     */
    public final int type;
    public final String url;

    /**
     * @param channelUrl The URL of the open channel.
     */
    public ChannelUserRestrictionRequest(String channelUrl) {
        // Open-channel variant. The URL carries only the channel URL and no user.
        type = 2;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        String format = ApiEndpoint.OPENCHANNELS_CHANNELURL.publicUrl();
        url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, format, "format(this, *args)");
    }

    /**
     * Constructor for muting or banning.
     *
     * @param channelUrl    The URL of the channel that the operator wants to mute or ban users from.
     * @param type          1 for muting; any other value for banning.
     * @param userId        The ID of the user to be muted or banned.
     * @param isOpenChannel Whether the channel is an open channel.
     */
    public ChannelUserRestrictionRequest(String channelUrl, int type, String userId, boolean isOpenChannel) {
        this.type = type;
        // Every type except 1 builds a ban URL, including 0 and 2 when passed here.
        if (type != 1) {
            // Both the ban and mute paths require non-null channelUrl and userId.
            Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
            Intrinsics.checkNotNullParameter(userId, "userId");
            String banUrl;
            if (isOpenChannel) {
                String format = ApiEndpoint.OPENCHANNELS_CHANNELURL_BAN_USERID.publicUrl();
                banUrl = FormatUtils.format(new Object[]{d_2.n0(channelUrl), d_2.n0(userId)}, 2, format,
                        "format(this, *args)");
            } else {
                String format = ApiEndpoint.GROUPCHANNELS_CHANNELURL_BAN_USERID.publicUrl();
                banUrl = FormatUtils.format(new Object[]{d_2.n0(channelUrl), d_2.n0(userId)}, 2, format,
                        "format(this, *args)");
            }
            url = banUrl;
            // Without this return, the mute path below would also run and assign the final url a
            // second time.
            return;
        }
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(userId, "userId");
        String muteUrl;
        if (isOpenChannel) {
            String format = ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE_USERID.publicUrl();
            muteUrl = FormatUtils.format(new Object[]{d_2.n0(channelUrl), d_2.n0(userId)}, 2, format,
                    "format(this, *args)");
        } else {
            String format = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE_USERID.publicUrl();
            muteUrl = FormatUtils.format(new Object[]{d_2.n0(channelUrl), d_2.n0(userId)}, 2, format,
                    "format(this, *args)");
        }
        url = muteUrl;
    }

    @Override
    public final boolean isAllowed() {
        return true;
    }

    @Override
    public final boolean isCancelable() {
        return false;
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
        // Every type currently uses the same mode.
        switch (type) {
            case 0:
                return SyncMode.DEFAULT;
            case 1:
                return SyncMode.DEFAULT;
            default:
                return SyncMode.DEFAULT;
        }
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final User2 getUser() {
        return null;
    }

    @Override
    public final Map getHeaders() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final Map getParams() {
        return null;
    }

    /**
     * This request carries no body and no parameters. Everything it targets is encoded in the URL.
     */
    @Override
    public final RequestBody buildParams() {
        return null;
    }

    @Override
    public final Map getExtraHeaders() {
        return EmptyMap.INSTANCE;
    }
}
