/*
 * Builds the request that sends a file message to a channel. The constructor picks the
 * open-channel or group-channel messages endpoint, puts the channel URL into it once and keeps the
 * message fields. toRequestBody later turns those fields into a JSON body. Optional keys are
 * written only when their value is present, or when a condition object built from this request
 * allows it. The remaining overrides return fixed request settings: cacheable, retryable, enabled,
 * sendable, needing auth, with no extra headers and default priority.
 */
package app.message.request;

import com.bumptech.glide.d_2;

import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;

import com.sendbird.android.internal.message.UploadableFileUrlInfo;

import json.JsonArray;
import json.JsonObject;

import user.User2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.net.params.JsonUtils;

import collections.CollectionUtils;

import empty.EmptyMap;

import requestbody.RequestBody;

import app.net.policy.SyncMode;

import api.InviteRequest;

import endpoint.ApiEndpoint;

import kotlin.jvm.internal.Intrinsics;

import channel2.MessageFilterType;

import bodyutils.JsonBuilderUtil;

import chat.message.AppleCriticalAlertOptions;
import chat.message.MentionType;
import chat.message.MentionedUser2;
import chat.message.PushOption;

public final class FileMessageRequest implements InviteRequest {
    public final long parentMessageId;
    public final List files;
    public final User2 user;
    public final String requestId;
    public final String fileUrl;
    public final String fileName;
    public final int fileSize;
    public final String fileType;
    public final String customType;
    public final String data;
    public final JsonArray thumbnails;
    public final boolean replyToChannel;
    public final MentionType mentionType;
    public final List mentionedUserIds;
    public final PushOption sendOption;
    public final List metaArrays;
    public final AppleCriticalAlertOptions appleCriticalAlertOptions;
    public final boolean pinMessage;
    public final boolean requireAuth;
    public final String url;

    /**
     * requestId, channelUrl, fileUrl and files must be non-null, or Intrinsics throws before any
     * field is set; the files check reports the name "uploadableFileUrlInfoList". channelUrl is
     * not stored and is used only to build url.
     */
    public FileMessageRequest(boolean isOpenChannel, String requestId, long parentMessageId, String channelUrl, String fileUrl, String fileName, int fileSize, String fileType,
                              String customType, String data, JsonArray thumbnails, boolean replyToChannel,
                              MentionType mentionType, List mentionedUserIds, PushOption pushOption, List metaArrays,
                              AppleCriticalAlertOptions appleCriticalAlertOptions, boolean pinMessage, boolean requireAuth, List files,
                              User2 user) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(files, "uploadableFileUrlInfoList");
        this.requestId = requestId;
        this.parentMessageId = parentMessageId;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.customType = customType;
        this.data = data;
        this.thumbnails = thumbnails;
        this.replyToChannel = replyToChannel;
        this.mentionType = mentionType;
        this.mentionedUserIds = mentionedUserIds;
        this.sendOption = pushOption;
        this.metaArrays = metaArrays;
        this.appleCriticalAlertOptions = appleCriticalAlertOptions;
        this.pinMessage = pinMessage;
        this.requireAuth = requireAuth;
        this.files = files;
        this.user = user;

        // The boolean only selects which endpoint pattern is used; both patterns receive the same
        // single argument below.
        String urlFormat = (isOpenChannel ? ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES : ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES).publicUrl();

        // channelUrl passes through d_2.n0 before it fills the pattern's one placeholder, so url
        // is fixed for the life of the request.
        this.url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, urlFormat, "format(this, *args)");
    }

    @Override
    public final RequestBody toRequestBody() {
        Collection sortedMetaArray;
        JsonObject json = new JsonObject();
        // message_type is always the FILE filter value, whatever the other fields hold.
        String messageType = MessageFilterType.FILE.getValue();
        json.addProperty("message_type", messageType);
        User2 sender = this.user;
        // With no user the user_id key is left out entirely rather than sent as null.
        JsonUtils.addIfNotNull(json, "user_id", sender != null ? sender.userId : null);
        JsonUtils.addIfNotEmpty(json, "req_id", this.requestId);
        // Conditional fields are only written when the matching condition of this request holds.
        JsonUtils.addIf(json, "parent_message_id", Long.valueOf(this.parentMessageId), new FileMessageCondition(this, 0));
        // url is written without a presence check; the constructor has already required fileUrl to
        // be non-null.
        json.addProperty("url", this.fileUrl);
        JsonUtils.addIfNotNull(json, "file_name", this.fileName);
        JsonUtils.addIf(json, "file_size", Integer.valueOf(this.fileSize), new FileMessageCondition(this, 1));
        JsonUtils.addIfNotNull(json, "file_type", this.fileType);
        JsonUtils.addIfNotNull(json, "custom_type", this.customType);
        JsonUtils.addIfNotNull(json, "data", this.data);
        JsonArray jsonArray = this.thumbnails;
        JsonUtils.addIfNotNull(json, "thumbnails", jsonArray != null ? jsonArray : null);
        // require_auth can only ever carry true; FileMessageCondition index 2 decides whether the
        // key appears at all, so false is expressed by omission.
        JsonUtils.addIf(json, "require_auth", Boolean.TRUE, new FileMessageCondition(this, 2));
        MentionType mentionType = this.mentionType;
        JsonUtils.addIfNotNull(json, "mention_type", mentionType != null ? mentionType.getValue() : null);
        // mentioned_user_ids is sent only for the USERS mention type; other types send
        // mention_type alone, and a null type sends neither key.
        if (mentionType != null) {
            switch (mentionType) {
                case USERS:
                    JsonUtils.addAllIfNotEmpty(json, "mentioned_user_ids", (Collection) this.mentionedUserIds);
                    break;
                default:
                    break;
            }
        }
        // The value is always the constant "suppress"; condition index 3 decides whether it is
        // sent.
        JsonUtils.addIf(json, "push_option", "suppress", new FileMessageCondition(this, 3));
        List list = this.metaArrays;
        // A null metaArrays omits sorted_metaarray. An empty list yields an empty but non-null
        // collection, which addIfNotNull still receives. Each element is cast to MentionedUser2,
        // so any other element type throws ClassCastException here.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // The sizeOrDefault result is only an initial capacity and does not change the output.
            Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((MentionedUser2) it.next()).toJson());
            }
            sortedMetaArray = arrayList;
        } else {
            sortedMetaArray = null;
        }
        JsonUtils.addIfNotNull(json, "sorted_metaarray", sortedMetaArray);
        JsonUtils.addIfNotNull(json, "apple_critical_alert_options", this.appleCriticalAlertOptions);
        // One TRUE instance serves both flags below; as with require_auth, each key is either true
        // or absent.
        Boolean bool = Boolean.TRUE;
        JsonUtils.addIf(json, "reply_to_channel", bool, new FileMessageCondition(this, 4));
        JsonUtils.addIf(json, "pin_message", bool, new FileMessageCondition(this, 5));
        // files was null-checked in the constructor, so it is iterated without a guard. Each
        // element must be an UploadableFileUrlInfo or the cast throws.
        Iterable iterable2 = (Iterable) this.files;
        Collection arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((UploadableFileUrlInfo) it2.next()).toJson());
        }
        JsonUtils.addAllIfNotEmpty(json, "files", arrayList2);
        return JsonBuilderUtil.buildJsonBody(json);
    }

    @Override
    public final User2 getUser() {
        return this.user;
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

    /**
     * Unlike the storage upload and form submit requests, sending a file message requires
     * authentication.
     */
    @Override
    public final boolean requiresAuth() {
        return true;
    }

    @Override
    public final boolean isSendable() {
        return true;
    }

    @Override
    public final SyncMode getPriority() {
        return SyncMode.DEFAULT;
    }
}
