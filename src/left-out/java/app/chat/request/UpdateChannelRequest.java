/*
 * Updates a group channel's settings with a JSON body. The constructor stores each argument as
 * given and formats the public GROUPCHANNELS_CHANNELURL URL, the same endpoint
 * CreateChannelRequest uses. buildBody passes each setting through JsonUtils.addIfNonNull. Unlike
 * the create request, the cover is sent as a cover_url string. The Booleans, the Integer and the
 * list are passed as they are rather than being converted with toString.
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
import mn.x_2;
import nj.c0_2;
import user.ChatUser;

public final class UpdateChannelRequest implements SendbirdRequest {
    public final Boolean isDistinct;
    public final Boolean isPublic;
    public final String accessCode;
    public final Boolean isDiscoverable;
    public final String name;
    public final String coverUrl;
    public final String customType;
    public final String data;
    public final Integer messageSurvivalSeconds;
    public final List operatorIds;
    public final String url;

    /**
     * No argument is null-checked here. Each setting is handed to addIfNonNull in buildBody, so a
     * caller passes null for any field it does not want to send.
     */
    public UpdateChannelRequest(String channelUrl, Boolean isPublic, Boolean isDistinct, Boolean isDiscoverable, String name, String coverUrl, String data, String customType, String accessCode, Integer messageSurvivalSeconds, List operatorIds) {
        this.isPublic = isPublic;
        this.isDistinct = isDistinct;
        this.isDiscoverable = isDiscoverable;
        this.name = name;
        this.coverUrl = coverUrl;
        this.data = data;
        this.customType = customType;
        this.accessCode = accessCode;
        this.messageSurvivalSeconds = messageSurvivalSeconds;
        this.operatorIds = operatorIds;
        this.url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.GROUPCHANNELS_CHANNELURL.publicUrl(), "format(this, *args)");
    }

    @Override
    public c0_2 buildBody() {
        // The keys match those of CreateChannelRequest, except that cover_url replaces the
        // cover_file part.
        v_2 jsonObject = new v_2();
        JsonUtils.addIfNonNull(jsonObject, "is_public", this.isPublic);
        JsonUtils.addIfNonNull(jsonObject, "is_distinct", this.isDistinct);
        JsonUtils.addIfNonNull(jsonObject, "is_discoverable", this.isDiscoverable);
        JsonUtils.addIfNonNull(jsonObject, "name", this.name);
        JsonUtils.addIfNonNull(jsonObject, "cover_url", this.coverUrl);
        JsonUtils.addIfNonNull(jsonObject, "data", this.data);
        JsonUtils.addIfNonNull(jsonObject, "custom_type", this.customType);
        JsonUtils.addIfNonNull(jsonObject, "access_code", this.accessCode);
        JsonUtils.addIfNonNull(jsonObject, "message_survival_seconds", this.messageSurvivalSeconds);
        // operatorIds is passed as the List itself. CreateChannelRequest instead converts the list
        // with d_2.o0 into a form value.
        JsonUtils.addIfNonNull(jsonObject, "operator_ids", this.operatorIds);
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
