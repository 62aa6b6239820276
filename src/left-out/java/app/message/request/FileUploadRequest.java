/*
 * Describes a multipart upload of a local file to the storage endpoint. The constructor fixes the
 * target to the storage endpoint and the priority to LONG. toRequestBody passes the file, a
 * form-field map holding channel_url, the part name "file", the file parts, the request id and the
 * multipart settings to d_2.j0, which returns the body. The request carries no user and does not
 * require authentication.
 */
package app.message.request;

import com.bumptech.glide.d_2;

import user.User2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import empty.EmptyMap;

import app.message2.ChannelHandlerPair;

import requestbody.RequestBody;

import app.net.policy.SyncMode;

import api.InviteRequest;

import endpoint.ApiEndpoint;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadRequest implements InviteRequest {

    public final ChannelHandlerPair multipartSetting;
    public final File file;
    public final List fileParts;
    public final String url;
    public final String requestId;
    public final String channelUrl;
    public final String fileName;
    public final SyncMode priority;
    public final String mimeType;

    /**
     * Only requestId and channelUrl are null-checked; file, fileParts and the multipart settings
     * are stored as given.
     */
    public FileUploadRequest(String requestId, File file, String fileName, String mimeType, List fileParts,
                             String channelUrl, ChannelHandlerPair multipartSettings) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.requestId = requestId;
        this.file = file;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.fileParts = fileParts;
        this.channelUrl = channelUrl;
        this.multipartSetting = multipartSettings;
        // The storage endpoint takes no format arguments, so every upload goes to the same URL;
        // the channel is identified by the channel_url form field instead.
        String storageUrl = ApiEndpoint.STORAGE_FILE.publicUrl();
        this.url = storageUrl;
        // LONG is the only priority in these request classes other than DEFAULT.
        this.priority = SyncMode.LONG;
    }

    @Override
    public final RequestBody toRequestBody() {
        // LinkedHashMap keeps form fields in insertion order; channel_url is currently the only
        // one.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("channel_url", this.channelUrl);
        return d_2.j0(this.file, linkedHashMap, "file", this.fileParts, this.requestId, this.multipartSetting);
    }

    @Override
    public final User2 getUser() {
        return null;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Map getHeaders() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final boolean requiresAuth() {
        // No authentication is required here, unlike the file message that later refers to the
        // uploaded file.
        return false;
    }

    @Override
    public final boolean isSendable() {
        return true;
    }

    @Override
    public final SyncMode getPriority() {
        return this.priority;
    }
}
