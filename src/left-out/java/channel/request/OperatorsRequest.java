/*
 * Builds the authenticated JSON request that sends a list of operator ids to a channel's operators
 * endpoint. The constructor picks an open-channel or group-channel endpoint and fixes the URL.
 * buildBody puts the ids under operator_ids. The other getters return constants: no headers, null
 * params, no query params and the default sync mode.
 */
package channel.request;

import api.ApiRequest;

import app.net.policy.SyncMode;

import collections.EmptyMap;

import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.StringFormatter;

import endpoint.ApiEndpoint;

import http.RequestBody;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import json.JsonObject;

import app.net.params.JsonUtils;

import requestbody.JsonBuilderUtil;

import kotlin.jvm.internal.Intrinsics;

import user.User2;

public final class OperatorsRequest implements ApiRequest {
    public final User2 user;
    /**
     * Assigned directly from the caller's list; buildBody reads it each time it is called.
     */
    public final Collection operatorIds;
    public final String url;

    public OperatorsRequest(boolean isOpatwo, String channelUrl, List operationIds, User2 user) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.operatorIds = operationIds;
        this.user = user;

        String rawUrl;
        // isOpatwo selects the open-channel operators endpoint; otherwise the group-channel one is
        // used.
        if (isOpatwo) {
            rawUrl = ApiEndpoint.OPENCHANNELS_CHANNELURL_OPERATORS.publicUrl();
        } else {
            rawUrl = ApiEndpoint.GROUPCHANNELS_CHANNELURL_OPERATORS.publicUrl();
        }
        // Computed once here, so getUrl returns the same string for the whole life of the request.
        this.url = StringFormatter.format(new Object[]{d_2.n0(channelUrl)}, 1, rawUrl, "format(this, *args)");
    }

    @Override
    public final RequestBody buildBody() {
        JsonObject data = new JsonObject();
        JsonUtils.addCollection(data, "operator_ids", this.operatorIds);
        return JsonBuilderUtil.toRequestBody(data);
    }

    @Override
    public final Map getHeaders() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final User2 getUser() {
        return this.user;
    }

    /**
     * Returns null rather than an empty map, unlike the headers and query params.
     */
    @Override
    public final Map getParams() {
        return null;
    }

    @Override
    public final Map getQueryParams() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final SyncMode getSyncMode() {
        return SyncMode.DEFAULT;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean hasBody() {
        return true;
    }

    @Override
    public final boolean isJson() {
        return true;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final boolean isSecure() {
        return true;
    }

    @Override
    public final boolean requiresSession() {
        return true;
    }
}
