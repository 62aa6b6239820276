/*
 * Carries the settings for creating a group channel and turns them into a request body built from
 * a string map plus the cover file. buildBody gathers the settings as strings into a form map and
 * passes that map and the cover file to d_2.k0 under the part name "cover_file". The URL is fixed
 * at construction from the public form of the GROUPCHANNELS_CHANNELURL endpoint, and the priority
 * is set to SyncMode.LONG.
 */
package app.chat.request;

import app.net.policy.SyncMode;
import body.JsonBuilderUtil;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import command.SendbirdRequest;
import endpoint.ApiEndpoint;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import mn.x_2;
import nj.c0_2;
import kotlin.jvm.internal.Intrinsics;
import user.ChatUser;

public final class CreateChannelRequest implements SendbirdRequest {
    public final Boolean isDistinct;
    public final Boolean isPublic;
    public final String accessCode;
    public final Boolean isDiscoverable;
    public final String name;
    public final String data;
    public final File coverFile;
    public final Integer messageSurvivalSeconds;
    public final String customType;
    public final List operatorIds;
    /**
     * Set once to SyncMode.LONG and returned by getPriority. Every other request in this package
     * returns SyncMode.DEFAULT.
     */
    public final SyncMode priority;
    public final String url;

    /**
     * Every setting except coverFile may be null. coverFile is checked first, so a null file
     * throws before any field is assigned.
     */
    public CreateChannelRequest(String channelUrl, Boolean isPublic, Boolean isDistinct, Boolean isDiscoverable, String name, File coverFile, String data, String customType, String accessCode, Integer messageSurvivalSeconds, List operatorIds) {
        Intrinsics.checkNotNullParameter(coverFile, "coverFile");
        this.isPublic = isPublic;
        this.isDistinct = isDistinct;
        this.isDiscoverable = isDiscoverable;
        this.name = name;
        this.coverFile = coverFile;
        this.data = data;
        this.customType = customType;
        this.accessCode = accessCode;
        this.messageSurvivalSeconds = messageSurvivalSeconds;
        this.operatorIds = operatorIds;
        this.url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.GROUPCHANNELS_CHANNELURL.publicUrl(), "format(this, *args)");
        this.priority = SyncMode.LONG;
    }

    @Override
    public c0_2 buildBody() {
        String none = null;
        // Every value in this map is a string. The Booleans and the Integer are turned into text
        // with toString, so messageSurvivalSeconds 3600 becomes "3600". A null wrapper passes null
        // to putIfNonNull instead of calling toString on null.
        HashMap formData = new HashMap();
        Boolean isPublic = this.isPublic;
        JsonBuilderUtil.putIfNonNull(formData, "is_public", isPublic != null ? isPublic.toString() : null);
        Boolean isDistinct = this.isDistinct;
        JsonBuilderUtil.putIfNonNull(formData, "is_distinct", isDistinct != null ? isDistinct.toString() : null);
        Boolean isDiscoverable = this.isDiscoverable;
        JsonBuilderUtil.putIfNonNull(formData, "is_discoverable", isDiscoverable != null ? isDiscoverable.toString() : null);
        JsonBuilderUtil.putIfNonNull(formData, "name", this.name);
        JsonBuilderUtil.putIfNonNull(formData, "data", this.data);
        JsonBuilderUtil.putIfNonNull(formData, "custom_type", this.customType);
        JsonBuilderUtil.putIfNonNull(formData, "access_code", this.accessCode);
        Integer messageSurvivalSeconds = this.messageSurvivalSeconds;
        JsonBuilderUtil.putIfNonNull(formData, "message_survival_seconds", messageSurvivalSeconds != null ? messageSurvivalSeconds.toString() : null);
        List operatorIds = this.operatorIds;
        // The operator ID list is converted by d_2.o0 before it is stored. A null list passes the
        // local none, which is null.
        JsonBuilderUtil.putIfNonNull(formData, "operator_ids", operatorIds != null ? d_2.o0(operatorIds) : none);
        File coverFile = this.coverFile;
        // The cover file is not put in formData. It goes to d_2.k0 as a separate argument,
        // together with the map and the "cover_file" name.
        return d_2.k0(coverFile, formData, "cover_file");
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
        return this.priority;
    }
}
