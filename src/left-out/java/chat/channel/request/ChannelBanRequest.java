/*
 * Builds a ban request for one user in an open or group channel. The constructor picks the ban
 * endpoint by channel kind and fills its template with one argument derived from the channel URL.
 * buildParams later turns the user ID, description and duration into a JSON body. Every flag and
 * accessor returns a constant except getUrl, so the URL fixed at construction is the only state
 * the request layer reads besides the body.
 */
package chat.channel.request;

import api.ApiEndpoint;
import app.net.params.JsonUtils;
import app.net.policy.SyncMode;
import body.JsonBuilderUtil;
import collections.EmptyMap;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import http.RequestBody;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import json.JsonObject;
import requests.InviteRequest;
import user.User2;

/**
 * Request for banning a user from an open or group channel.
 */
public final class ChannelBanRequest implements InviteRequest {
    public final String mUserId;
    public final String mDescription;
    public final int mSeconds;
    public final String mUrl;

    public ChannelBanRequest(boolean isOpenChannel, String channelUrl, String userId) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        mUserId = userId;
        mDescription = null;
        // No constructor parameter sets the duration, so it is always -1, and buildParams sends it
        // as the string "-1".
        mSeconds = -1;
        String url;
        if (isOpenChannel) {
            String format = ApiEndpoint.OPENCHANNELS_CHANNELURL_BAN.publicUrl();
            url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, format, "format(this, *args)");
        } else {
            String format = ApiEndpoint.GROUPCHANNELS_CHANNELURL_BAN.publicUrl();
            url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, format, "format(this, *args)");
        }
        mUrl = url;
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
        return SyncMode.DEFAULT;
    }

    @Override
    public final String getUrl() {
        return mUrl;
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
    public final RequestBody buildParams() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", mUserId);
        JsonUtils.addIfNotNull(jsonObject, "description", mDescription);
        // Unlike description, seconds is added with addProperty whatever its value, and
        // String.valueOf turns -1 into "-1", so the body carries it as text.
        jsonObject.addProperty("seconds", String.valueOf(mSeconds));
        return JsonBuilderUtil.toRequestBody(jsonObject);
    }
}
