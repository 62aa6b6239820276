/*
 * Builds a request description for fetching one group channel by its channel URL. The constructor
 * passes the channel URL through CalendarUtils.urlEncode, formats it into the endpoint template
 * that ApiEndpoint returns for the flag, and stores the result along with the inverted flag. The
 * getters return fixed values: members and read and delivery receipts are requested, feed channels
 * are excluded, no cache is used, and retries are allowed.
 */
package app.channel3;

import com.bumptech.glide.CalendarUtils;

import app.net.policy.SyncMode;

import api.ApiEndpoint;

import collections.EmptyMapHolder;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import request.ConnectRequest;

import user.User2;

public final class GroupChannelParams implements ConnectRequest {
    public final boolean notDistinct;
    public final String url;

    public GroupChannelParams(String channelUrl, boolean z) {
        // The same flag picks the endpoint template here and, negated, becomes notDistinct below,
        // so the two always agree.
        String url2 = ApiEndpoint.GROUPCHANNELS_CHANNELURL.url(z);
        Object[] objArr = {CalendarUtils.urlEncode(channelUrl)};
        // The single encoded value fills the template's placeholder, e.g. a template with one %s
        // gets the encoded channel URL.
        String format = String.format(url2, Arrays.copyOf(objArr, objArr.length));
        this.url = format;
        this.notDistinct = !z;
    }

    @Override
    public Map getCustomFields() {
        return EmptyMapHolder.EMPTY;
    }

    @Override
    public User2 getUser() {
        return null;
    }

    @Override
    public boolean isNotDistinct() {
        return this.notDistinct;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isIncludeMembers() {
        return true;
    }

    @Override
    public boolean isRequestedWithReceipts() {
        return true;
    }

    @Override
    public Map getParams() {
        // A LinkedHashMap keeps the query parameters in insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("member", "true");
        linkedHashMap.put("show_read_receipt", "true");
        linkedHashMap.put("show_delivery_receipt", "true");
        linkedHashMap.put("is_feed_channel", "false");
        return linkedHashMap;
    }

    @Override
    public Map getHeaders() {
        return EmptyMapHolder.EMPTY;
    }

    @Override
    public boolean isUseCache() {
        return false;
    }

    @Override
    public boolean isRetryable() {
        return true;
    }

    @Override
    public SyncMode getSyncMode() {
        return SyncMode.DEFAULT;
    }
}
