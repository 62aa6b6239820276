/*
 * Builds the request that sets the frozen state of a group channel. The constructor fills the
 * group channel freeze endpoint with one argument derived from the channel URL, and buildParams
 * sends the requested state as the JSON field freeze. There is no open-channel variant, and every
 * other accessor returns a constant.
 */
package chat.channel.request;

import api.ApiEndpoint;
import app.net.policy.SyncMode;
import body.JsonBuilderUtil;
import collections.EmptyMap;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import http.RequestBody;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import json.JsonObject;
import requests.SendbirdRequest;
import user.User2;

/**
 * Request for (un)freezing a group channel.
 */
public final class ChannelFreezeRequest implements SendbirdRequest {
    /**
     * The state to set, not the current one: true freezes and false unfreezes through the same
     * endpoint.
     */
    public final boolean mIsFrozen;
    public final String mUrl;

    public ChannelFreezeRequest(String channelUrl, boolean isFrozen) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        mIsFrozen = isFrozen;
        String format = ApiEndpoint.GROUPCHANNELS_CHANNELURL_FREEZE.publicUrl();
        mUrl = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, format, "format(this, *args)");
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
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final boolean isLogged() {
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
        // The flag is added as a boolean, so the body is either freeze true or freeze false.
        jsonObject.addProperty("freeze", mIsFrozen);
        return JsonBuilderUtil.toRequestBody(jsonObject);
    }
}
