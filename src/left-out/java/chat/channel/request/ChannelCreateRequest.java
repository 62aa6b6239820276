/*
 * Packs three request kinds into one class, selected by the type field that each constructor sets:
 * muting a user (0), creating a group channel with a cover file as multipart (1), and creating one
 * as JSON (2). The constructors store their inputs in different slots of the shared fields
 * primary, secondary, extra and text. For that reason getUrl, getUser and buildParams must switch
 * on type to cast the right field back. Both create modes build the invite list the same way:
 * filter the requested user IDs, optionally append the current user's ID, then remove duplicates
 * before writing user_ids.
 */
package chat.channel.request;

import api.ApiEndpoint;
import app.chat.sort.SendbirdChatCore;
import app.net.params.JsonUtils;
import app.net.policy.SyncMode;
import app.params.GroupChannelCreateParams;
import body.JsonBuilderUtil;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.EmptyMap;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import converters.JsonConverters;
import filters.UserIdFilters;
import http.RequestBody;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import json.JsonObject;
import requests.InviteRequest;
import user.User2;

/**
 * Request for creating a group channel (as JSON, or as multipart with a cover file),
 * or for muting a user in an open or group channel.
 */
public final class ChannelCreateRequest implements InviteRequest {
    // 0: mute, 1: create with a cover file (multipart), otherwise: create as JSON.
    public int type;

    // Mute: description; multipart: the details of the group channel; JSON: the request URL.
    public final Object primary;

    // Mute: the request URL; multipart: the cover file; JSON: the details of the group channel.
    public final Object secondary;

    // Mute: seconds; otherwise: the current user.
    public final Object extra;
    /**
     * Assigned only by the create constructors, where the three-argument forms pass true. In
     * create modes it decides whether the current user's ID joins user_ids. In mute mode
     * isCancelable reads it instead.
     */
    public boolean includeCurrentUser;

    // Mute: the user ID; multipart: the request URL; JSON: the cover URL.
    public final String text;

    /**
     * Mute mode never assigns includeCurrentUser, so it keeps its default false, and isCancelable
     * reports that value for this mode.
     */
    public ChannelCreateRequest(boolean isOpenChannel, String channelUrl, String userId) {
        type = 0;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        text = userId;

        // Description and seconds are not set in this situation.
        primary = null;
        extra = null;
        // The endpoint is chosen by channel kind and filled with one argument derived from
        // channelUrl. The result lands in secondary, which getUrl returns for type 0.
        String url;
        if (isOpenChannel) {
            String format = ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE.publicUrl();
            url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, format, "format(this, *args)");
        } else {
            String format = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE.publicUrl();
            url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, format, "format(this, *args)");
        }
        secondary = url;
    }

    // Without a cover file, the request is transferred in JSON format.
    public ChannelCreateRequest(GroupChannelCreateParams params, String coverUrl, User2 currentUser) {
        // Delegates with includeCurrentUser true, so the creating user is invited unless the
        // four-argument form says otherwise.
        this(params, coverUrl, currentUser, true);
    }

    public ChannelCreateRequest(GroupChannelCreateParams params, String coverUrl, User2 currentUser,
            boolean includeCurrentUser) {
        // Type 2 falls into the default branch of every switch, so any value other than 0 and 1
        // behaves as JSON creation.
        type = 2;
        secondary = params;
        text = coverUrl;
        extra = currentUser;
        this.includeCurrentUser = includeCurrentUser;
        // primary holds the plain group channel endpoint for this mode. params is not
        // null-checked, yet buildParams reads its fields directly, so it must be non-null.
        primary = ApiEndpoint.GROUPCHANNELS.publicUrl();
    }

    // With a cover file, the request is transferred via multipart/form.
    public ChannelCreateRequest(GroupChannelCreateParams params, File coverFile, User2 currentUser) {
        this(params, coverFile, currentUser, true);
    }

    public ChannelCreateRequest(GroupChannelCreateParams params, File coverFile, User2 currentUser,
            boolean includeCurrentUser) {
        type = 1;
        // The cover file is required here because buildParams passes it to k0 together with the
        // part name cover_file.
        Intrinsics.checkNotNullParameter(coverFile, "coverFile");
        primary = params;
        secondary = coverFile;
        extra = currentUser;
        this.includeCurrentUser = includeCurrentUser;
        // In this mode the endpoint sits in text rather than primary, which is why getUrl returns
        // text for type 1.
        text = ApiEndpoint.GROUPCHANNELS.publicUrl();
    }

    @Override
    public final boolean isCancelable() {
        // Mute requests report includeCurrentUser, which only the create constructors assign, so
        // they are not cancelable unless the public field is changed afterwards. Both create modes
        // return true.
        switch (type) {
            case 0:
                return includeCurrentUser;
            default:
                return true;
        }
    }

    @Override
    public final boolean isAllowed() {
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

    /**
     * Returns the URL to process the current command.
     *
     * @return The URL to process the current command.
     */
    @Override
    public final String getUrl() {
        // Each case reads the field where its constructor stored the endpoint: secondary for mute,
        // text for multipart and primary for JSON. The casts hold only while type matches the
        // constructor that ran.
        switch (type) {
            case 0:
                return (String) secondary;
            case 1:
                return text;
            default:
                return (String) primary;
        }
    }

    @Override
    public final User2 getUser() {
        int type = this.type;
        Object extra = this.extra;
        // Mute requests carry no user. Both create modes return the currentUser given to the
        // constructor, which may be null.
        switch (type) {
            case 0:
                return null;
            case 1:
                return (User2) extra;
            default:
                return (User2) extra;
        }
    }

    @Override
    public final Map getHeaders() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final SyncMode getMode() {
        switch (type) {
            case 0:
                return SyncMode.DEFAULT;
            case 1:
                return SyncMode.DEFAULT;
            default:
                return SyncMode.DEFAULT;
        }
    }

    /**
     * Creates the HTTP parameter included in the command.
     *
     * @return Multipart if a cover file is given; JSON otherwise.
     */
    @Override
    public final RequestBody buildParams() {
        // list starts as the shared EmptyList and is also the default passed to filterOrDefault in
        // both create modes. It is replaced by a fresh list before any add, so the shared instance
        // itself is never modified.
        List list = EmptyList.INSTANCE;
        Object primary = this.primary;
        int type = this.type;
        String text = this.text;
        boolean includeCurrentUser = this.includeCurrentUser;
        Object secondary = this.secondary;
        switch (type) {
            case 0: {
                JsonObject jsonObj = new JsonObject();
                // Mute body: user_id is added whatever its value. primary and extra are always
                // null from the mute constructor, so description and seconds reach addIfNotNull as
                // null.
                jsonObj.addProperty("user_id", text);
                JsonUtils.addIfNotNull(jsonObj, "description", (String) primary);
                Integer seconds = (Integer) this.extra;
                JsonUtils.addIfNotNull(jsonObj, "seconds", seconds != null ? seconds.toString() : null);
                return JsonBuilderUtil.toRequestBody(jsonObj);
            }
            case 1: {
                HashMap params = new HashMap<>();
                GroupChannelCreateParams groupChannelCreateParams = (GroupChannelCreateParams) primary;
                // Multipart mode filters the requested IDs with the multipart filter; the JSON
                // branch below runs the same steps with the JSON filters.
                List invitedUserList = JsonUtils.filterOrDefault(groupChannelCreateParams.userIds, list,
                        UserIdFilters.MULTIPART_USER_IDS);

                // Add the current user to the invited users when requested.
                if (includeCurrentUser) {
                    // Copying before the add keeps the list returned by filterOrDefault unchanged;
                    // a null result starts a new empty list instead.
                    if (invitedUserList != null) {
                        list = CollectionUtils.toMutableList((Collection) invitedUserList);
                    } else {
                        list = new ArrayList<>();
                    }
                    // The appended ID comes from SendbirdChatCore's current user, not from the
                    // currentUser stored in extra. Nothing is added when that user or its ID is
                    // null.
                    User2 currentUser = SendbirdChatCore.getCurrentUser();
                    if (currentUser != null) {
                        String userId = currentUser.userId;
                        if (userId != null) {
                            list.add(userId);
                        }
                    }
                } else if (invitedUserList != null) {
                    list = invitedUserList;
                }

                // Dedupe after concatenating the invited users with the current user.
                List newInviteUserList = CollectionUtils.distinct((Iterable) list);
                List newOperatorUserList = JsonUtils.filterOrDefault(groupChannelCreateParams.operatorUsers, null,
                        UserIdFilters.MULTIPART_OPERATOR_IDS);
                List operatorUserList;
                if (newOperatorUserList != null) {
                    // Operator IDs are deduplicated the same way. With no operators the value
                    // stays null and reaches putIfNotNull as null.
                    operatorUserList = CollectionUtils.distinct((Iterable) newOperatorUserList);
                } else {
                    operatorUserList = null;
                }
                String userIds = d_2.o0((Collection) newInviteUserList);
                // user_ids takes the result of o0 when it is not null. Otherwise the IDs are
                // joined with commas, so a and b become the string a,b.
                params.put("user_ids", userIds == null
                        ? CollectionUtils.joinToString((Iterable) newInviteUserList, ",", null, null, null, 62)
                        : userIds);
                JsonBuilderUtil.putIfNotNull(params, "operator_ids",
                        operatorUserList != null ? d_2.o0((Collection) operatorUserList) : null);
                // Multipart fields are strings, so each optional Boolean is sent as true or false
                // via toString, and a null flag stays null.
                Boolean isSuper = groupChannelCreateParams.isSuper;
                JsonBuilderUtil.putIfNotNull(params, "is_super", isSuper != null ? isSuper.toString() : null);
                Boolean isBroadcast = groupChannelCreateParams.isBroadcast;
                JsonBuilderUtil.putIfNotNull(params, "is_broadcast",
                        isBroadcast != null ? isBroadcast.toString() : null);
                Boolean isExclusive = groupChannelCreateParams.isExclusive;
                JsonBuilderUtil.putIfNotNull(params, "is_exclusive",
                        isExclusive != null ? isExclusive.toString() : null);
                Boolean isPublic = groupChannelCreateParams.isPublic;
                JsonBuilderUtil.putIfNotNull(params, "is_public", isPublic != null ? isPublic.toString() : null);
                Boolean isEphemeral = groupChannelCreateParams.isEphemeral;
                JsonBuilderUtil.putIfNotNull(params, "is_ephemeral",
                        isEphemeral != null ? isEphemeral.toString() : null);
                Boolean isDistinct = groupChannelCreateParams.isDistinct;
                JsonBuilderUtil.putIfNotNull(params, "is_distinct",
                        isDistinct != null ? isDistinct.toString() : null);
                Boolean isDiscoverable = groupChannelCreateParams.isDiscoverable;
                JsonBuilderUtil.putIfNotNull(params, "is_discoverable",
                        isDiscoverable != null ? isDiscoverable.toString() : null);
                JsonBuilderUtil.putIfNotNull(params, "channel_url", groupChannelCreateParams.channelUrl);
                JsonBuilderUtil.putIfNotNull(params, "name", groupChannelCreateParams.name);
                JsonBuilderUtil.putIfNotNull(params, "data", groupChannelCreateParams.data);
                JsonBuilderUtil.putIfNotNull(params, "custom_type", groupChannelCreateParams.customType);
                JsonBuilderUtil.putIfNotNull(params, "access_code", groupChannelCreateParams.accessCode);
                Boolean strict = groupChannelCreateParams.strict;
                JsonBuilderUtil.putIfNotNull(params, "strict", strict != null ? strict.toString() : null);
                Integer messageSurvivalSeconds = groupChannelCreateParams.messageSurvivalSeconds;
                JsonBuilderUtil.putIfNotNull(params, "message_survival_seconds",
                        messageSurvivalSeconds != null ? messageSurvivalSeconds.toString() : null);
                // The collected string fields, the cover file from secondary and the part name
                // cover_file go to k0, whose result becomes the request body.
                return d_2.k0((File) secondary, params, "cover_file");
            }
            default: {
                JsonObject bodyJson = new JsonObject();
                // JSON mode reads the channel details from secondary, while text holds the
                // optional cover URL instead of an endpoint.
                GroupChannelCreateParams groupParams = (GroupChannelCreateParams) secondary;
                List inviteUserList = JsonUtils.filterOrDefault(groupParams.userIds, list,
                        UserIdFilters.JSON_USER_IDS);

                // Add the current user to the invited users when requested.
                if (includeCurrentUser) {
                    if (inviteUserList != null) {
                        list = CollectionUtils.toMutableList((Collection) inviteUserList);
                    } else {
                        list = new ArrayList<>();
                    }
                    User2 currentUser = SendbirdChatCore.getCurrentUser();
                    if (currentUser != null) {
                        String userId = currentUser.userId;
                        if (userId != null) {
                            list.add(userId);
                        }
                    }
                } else if (inviteUserList != null) {
                    list = inviteUserList;
                }

                // Dedupe after concatenating the invited users with the current user.
                List newInviteUserList = CollectionUtils.distinct((Iterable) list);
                List newOperatorUserList = JsonUtils.filterOrDefault(groupParams.operatorUsers, null,
                        UserIdFilters.JSON_OPERATOR_IDS);
                if (newOperatorUserList != null) {
                    newOperatorUserList = CollectionUtils.distinct((Iterable) newOperatorUserList);
                }
                // user_ids is added unconditionally from the deduplicated list. operator_ids and
                // the flags keep their own types instead of the strings used in multipart mode.
                bodyJson.add("user_ids", JsonConverters.toJsonArray((Collection) newInviteUserList));
                JsonUtils.addIfNotNull(bodyJson, "operator_ids", newOperatorUserList);
                JsonUtils.addIfNotNull(bodyJson, "is_super", groupParams.isSuper);
                JsonUtils.addIfNotNull(bodyJson, "is_broadcast", groupParams.isBroadcast);
                JsonUtils.addIfNotNull(bodyJson, "is_exclusive", groupParams.isExclusive);
                JsonUtils.addIfNotNull(bodyJson, "is_public", groupParams.isPublic);
                JsonUtils.addIfNotNull(bodyJson, "is_ephemeral", groupParams.isEphemeral);
                JsonUtils.addIfNotNull(bodyJson, "is_distinct", groupParams.isDistinct);
                JsonUtils.addIfNotNull(bodyJson, "is_discoverable", groupParams.isDiscoverable);
                JsonUtils.addIfNotNull(bodyJson, "channel_url", groupParams.channelUrl);
                JsonUtils.addIfNotNull(bodyJson, "name", groupParams.name);
                // cover_url is the coverUrl given to the constructor. Multipart mode has no such
                // field because it sends the file itself.
                JsonUtils.addIfNotNull(bodyJson, "cover_url", text);
                JsonUtils.addIfNotNull(bodyJson, "data", groupParams.data);
                JsonUtils.addIfNotNull(bodyJson, "custom_type", groupParams.customType);
                JsonUtils.addIfNotNull(bodyJson, "access_code", groupParams.accessCode);
                JsonUtils.addIfNotNull(bodyJson, "strict", groupParams.strict);
                JsonUtils.addIfNotNull(bodyJson, "message_survival_seconds", groupParams.messageSurvivalSeconds);
                return JsonBuilderUtil.toRequestBody(bodyJson);
            }
        }
    }
}
