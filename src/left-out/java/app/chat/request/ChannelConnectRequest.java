/*
 * Describes a read of one group channel. The constructor builds the endpoint URL once from the
 * channel URL and the publicApi flag, and the getters report fixed request traits. getParams
 * returns a query map that turns on member, read-receipt and delivery-receipt data, and only
 * show_latest_message varies between instances.
 */
package app.chat.request;

import app.net.policy.SyncMode;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import command.ConnectRequest;
import endpoint.ApiEndpoint;
import java.util.LinkedHashMap;
import java.util.Map;
import mn.x_2;
import kotlin.jvm.internal.Intrinsics;
import user.ChatUser;

public final class ChannelConnectRequest implements ConnectRequest {
    public final String url;
    public final boolean showLatestMessage;
    public final boolean guest;

    /**
     * channelUrl must be non-null: the Kotlin intrinsic check throws before any field is set.
     * publicApi picks the form of the GROUPCHANNELS_CHANNELURL template passed to url(), and guest
     * is stored as its negation.
     */
    public ChannelConnectRequest(String channelUrl, boolean publicApi, boolean showLatestMessage) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.showLatestMessage = showLatestMessage;
        // The channel URL goes through d_2.n0 and is then formatted into the endpoint template as
        // the one argument.
        this.url = FormatUtils.format(new Object[]{d_2.n0(channelUrl)}, 1, ApiEndpoint.GROUPCHANNELS_CHANNELURL.url(publicApi), "format(this, *args)");
        this.guest = !publicApi;
    }

    @Override
    public Map getBaseHeaders() {
        return x_2.A;
    }

    @Override
    public ChatUser getUser() {
        return null;
    }

    @Override
    public boolean isSecure() {
        return guest;
    }

    @Override
    public String getUrl() {
        return url;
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
    public Map getParams() {
        // A LinkedHashMap keeps the four keys in insertion order, and each call builds a new map.
        Map<String, String> params = new LinkedHashMap();
        params.put("member", "true");
        params.put("show_read_receipt", "true");
        params.put("show_delivery_receipt", "true");
        // The boolean is sent as the text "true" or "false".
        params.put("show_latest_message", String.valueOf(this.showLatestMessage));
        return params;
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
