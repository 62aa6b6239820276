/*
 * One class serves three request kinds, each chosen by a constructor and recorded in type: 2
 * registers a push token for a user, 0 posts feedback on a message, and 1 sets a channel's push
 * trigger option for a user. The fields are reused differently per kind. payloadSource always
 * feeds the body. target holds the user for kinds 1 and 2 but the formatted URL for kind 0. url
 * holds the URL for kinds 1 and 2 but the feedback comment for kind 0. Every override that varies
 * switches on type, so a new kind must be handled in each switch.
 */
package app.message.request;

import com.bumptech.glide.d_2;

import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;

import com.sendbird.android.internal.user.PushData;
import com.sendbird.android.internal.user.PushDeviceInfo;

import json.JsonObject;

import user.User2;

import java.util.Map;

import app.net.params.JsonUtils;

import empty.EmptyMap;

import requestbody.RequestBody;

import app.net.policy.SyncMode;

import api.SendbirdRequest;

import endpoint.ApiEndpoint;

import kotlin.jvm.internal.Intrinsics;

import channel2.NotificationMode;

import bodyutils.JsonBuilderUtil;

import chat.message.FeedbackRating;

public final class PushRequest implements SendbirdRequest {
    public final String url;
    /**
     * A User2 for kinds 1 and 2; for kind 0 a String URL, which getUrl returns.
     */
    public final Object target;
    public final Object payloadSource;
    /**
     * 0 is feedback, 1 is push preference, 2 is push token registration; the switches treat any
     * value other than 0 and 1 like 2.
     */
    public final int type;

    public PushRequest(PushData pushData, PushDeviceInfo pushDeviceInfo, User2 user) {
        type = 2;
        payloadSource = pushDeviceInfo;
        target = user;
        String urlFormat = ApiEndpoint.USERS_USERID_PUSH_UPDATE.publicUrl();
        Object[] formatArgs = new Object[3];
        // getUser is called after target is assigned; swapping those two lines would put a null
        // user id into the URL.
        User2 currentUser = getUser();
        formatArgs[0] = d_2.n0(currentUser != null ? currentUser.userId : null);
        // The token type is inserted as returned, while the token and the user id pass through
        // d_2.n0.
        formatArgs[1] = pushData.getTokenType();
        formatArgs[2] = d_2.n0(pushData.getToken());
        this.url = FormatUtils.format(formatArgs, 3, urlFormat, "format(this, *args)");
    }

    public PushRequest(String channelUrl, long messageId, long feedbackId, FeedbackRating feedbackRating, String comment) {
        type = 0;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(feedbackRating, "feedbackRating");
        payloadSource = feedbackRating;
        // For feedback requests the string field holds the comment and the target holds the URL.
        url = comment;
        String urlFormat = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl();
        // The feedback URL fills three placeholders in order: channel URL, message id, feedback
        // id.
        target = FormatUtils.format(new Object[]{d_2.n0(channelUrl), messageId, feedbackId}, 3, urlFormat, "format(this, *args)");
    }

    public PushRequest(String channelUrl, NotificationMode notificationMode, User2 user) {
        type = 1;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(notificationMode, "pushTriggerOption");
        payloadSource = notificationMode;
        target = user;
        String urlFormat = ApiEndpoint.USERS_USERID_PUSHPREFERENCE_CHANNELURL.publicUrl();
        Object[] formatArgs = new Object[2];
        // As in the token constructor, target must already hold the user before this call.
        User2 currentUser = getUser();
        formatArgs[0] = d_2.n0(currentUser != null ? currentUser.userId : null);
        formatArgs[1] = d_2.n0(channelUrl);
        url = FormatUtils.format(formatArgs, 2, urlFormat, "format(this, *args)");
    }

    @Override
    public final RequestBody toRequestBody() {
        // The cast of payloadSource matches the constructor that set type: FeedbackRating for 0,
        // NotificationMode for 1, PushDeviceInfo otherwise.
        int kind = type;
        Object obj = payloadSource;
        switch (kind) {
            case 0:
                JsonObject json = new JsonObject();
                json.addProperty("rating", ((FeedbackRating) obj).getValue());
                // Here url holds the comment, and a null comment leaves the key out.
                JsonUtils.addIfNotNull(json, "comment", url);
                return JsonBuilderUtil.buildJsonBody(json);
            case 1:
                JsonObject json2 = new JsonObject();
                json2.addProperty("push_trigger_option", ((NotificationMode) obj).getValue());
                return JsonBuilderUtil.buildJsonBody(json2);
            default:
                JsonObject json3 = new JsonObject();
                json3.addProperty("device_manufacturer", ((PushDeviceInfo) obj).getManufacturer());
                json3.addProperty("device_os", ((PushDeviceInfo) obj).getOsVersion());
                return JsonBuilderUtil.buildJsonBody(json3);
        }
    }

    @Override
    public final User2 getUser() {
        // Feedback requests carry no user; the other kinds return the user given at construction.
        int kind = type;
        Object obj = target;
        switch (kind) {
            case 0:
                return null;
            case 1:
                return (User2) obj;
            default:
                return (User2) obj;
        }
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final String getUrl() {
        switch (type) {
            case 0:
                // For feedback the formatted URL lives in target, not in url.
                return (String) target;
            default:
                return url;
        }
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
        // Only the feedback kind skips authentication.
        switch (type) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isSendable() {
        return true;
    }

    @Override
    public final SyncMode getPriority() {
        // All three kinds currently return the same priority.
        switch (type) {
            case 0:
                return SyncMode.DEFAULT;
            case 1:
                return SyncMode.DEFAULT;
            default:
                return SyncMode.DEFAULT;
        }
    }
}
