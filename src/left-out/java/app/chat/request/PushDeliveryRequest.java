/*
 * Reports a push notification event to the PUSH_DELIVERY endpoint. The nine constructor arguments
 * are stored unchanged, and the URL comes from PUSH_DELIVERY.url(true) with no channel in it.
 * buildBody writes push_tracking_id and device_token directly with v_2.C and routes every other
 * field through a presence helper. getHeaders sends Session-Key only for a non-empty session key,
 * and the request is non-idempotent with DEFAULT priority.
 */
package app.chat.request;

import app.chat.event.DeliveryEvent;
import app.net.params.JsonUtils;
import app.net.policy.SyncMode;
import body.JsonBuilderUtil;
import command.InviteRequest;
import endpoint.ApiEndpoint;
import fj.v_2;
import java.util.Map;
import ln.i_2;
import mn.x_2;
import ne.c1_2;
import nj.c0_2;
import user.ChatUser;

public final class PushDeliveryRequest implements InviteRequest {
    public final Boolean allowedPush;
    public final String channelKey;
    public final String deviceToken;
    public final Long deadline;
    /**
     * Holds the DeliveryEvent passed in as deliveryEvent. buildBody sends the result of its
     * getValue(), not the enum itself.
     */
    public final DeliveryEvent eventType;
    public final Long messageId;
    public final String pushTrackingId;
    public final String sessionKey;
    public final String templateKey;
    public final String url;

    public PushDeliveryRequest(String deviceToken, String pushTrackingId, String sessionKey, String channelKey, String templateKey, DeliveryEvent deliveryEvent, Long messageId, Long deadline, Boolean allowedPush) {
        this.deviceToken = deviceToken;
        this.pushTrackingId = pushTrackingId;
        this.sessionKey = sessionKey;
        this.channelKey = channelKey;
        this.templateKey = templateKey;
        this.eventType = deliveryEvent;
        this.messageId = messageId;
        this.deadline = deadline;
        this.allowedPush = allowedPush;
        this.url = ApiEndpoint.PUSH_DELIVERY.url(true);
    }

    @Override
    public c0_2 buildBody() {
        v_2 jsonObject = new v_2();
        jsonObject.C("push_tracking_id", this.pushTrackingId);
        jsonObject.C("device_token", this.deviceToken);
        // The Long, the Boolean and the event value go through addIfNonNull. channel_key and
        // template_key instead go through addIfNonEmpty.
        JsonUtils.addIfNonNull(jsonObject, "message_id", this.messageId);
        JsonUtils.addIfNonEmpty(jsonObject, "channel_key", this.channelKey);
        JsonUtils.addIfNonEmpty(jsonObject, "template_key", this.templateKey);
        JsonUtils.addIfNonNull(jsonObject, "notification_event_deadline", this.deadline);
        DeliveryEvent deliveryEvent = this.eventType;
        // A null event type is passed as null instead of calling getValue on null.
        JsonUtils.addIfNonNull(jsonObject, "event_type", deliveryEvent != null ? deliveryEvent.getValue() : null);
        JsonUtils.addIfNonNull(jsonObject, "allowed_push_notification", this.allowedPush);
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
        return false;
    }

    @Override
    public Map getHeaders() {
        String key = this.sessionKey;
        // This follows the same rule as MarkDeliveredRequest. Null or "" returns x_2.A, and any
        // other string is paired with the name Session-Key and passed to c1_2.f0.
        if (key == null || key.length() == 0) {
            return x_2.A;
        }
        return c1_2.f0(new i_2("Session-Key", key));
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
