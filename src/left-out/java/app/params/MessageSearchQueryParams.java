/*
 * Holds the settings of one message search as a mutable value object, with equals, hashCode and
 * toString walking the same eleven fields in the same order. The constructor checks only order for
 * null and stores every other argument as passed. Two instances with equal field values are equal
 * and hash alike, so they can stand in for each other as map or set keys. hashCode calls
 * keyword.hashCode() with no null guard, so hashing relies on keyword being non-null even though
 * the constructor accepts null.
 */
package app.params;

import com.google.android.gms.internal.measurement.j2_2;

import h0.HashUtils;

import java.util.List;

import m1.PropertyReferenceFactory;
import kotlin.jvm.internal.Intrinsics;
import zi.MessageSearchOrder;

/**
 * Eleven fields, all compared in equals and hashed. Only keyword is final. Changing any other
 * field after the object is used as a hash key breaks lookups for that key.
 */
public final class MessageSearchQueryParams {
    public final String keyword;
    public boolean reverse;
    public boolean exactMatch;
    public int limit;
    public long messageTimestampFrom;
    public long messageTimestampTo;
    public String channelUrl;
    public String channelCustomType;
    public MessageSearchOrder order;
    public boolean advancedQuery;
    public List targetFields;

    public MessageSearchQueryParams(String keyword, boolean reverse, boolean exactMatch, int limit, long messageTimestampFrom, long messageTimestampTo, String channelUrl, String channelCustomType, MessageSearchOrder order, boolean advancedQuery, List targetFields) {
        super();
        // Only order is checked here; keyword, channelUrl, channelCustomType and targetFields may
        // all arrive as null and are kept that way.
        Intrinsics.checkNotNullParameter(order, "order");
        this.keyword = keyword;
        this.reverse = reverse;
        this.exactMatch = exactMatch;
        this.limit = limit;
        this.messageTimestampFrom = messageTimestampFrom;
        this.messageTimestampTo = messageTimestampTo;
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
        this.order = order;
        this.advancedQuery = advancedQuery;
        // The caller's list is stored by reference, so later changes to that list show up in
        // equals and hashCode of this object.
        this.targetFields = targetFields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MessageSearchQueryParams)) {
            return false;
        } else {
            MessageSearchQueryParams other = (MessageSearchQueryParams) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
            // keyword matches only another null keyword.
            if (!Intrinsics.areEqual(this.keyword, other.keyword)) {
                return false;
            } else if (this.reverse != other.reverse) {
                return false;
            } else if (this.exactMatch != other.exactMatch) {
                return false;
            } else if (this.limit != other.limit) {
                return false;
            } else if (this.messageTimestampFrom != other.messageTimestampFrom) {
                return false;
            } else if (this.messageTimestampTo != other.messageTimestampTo) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelUrl, other.channelUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelCustomType, other.channelCustomType)) {
                return false;
            } else if (this.order != other.order) {
                return false;
            } else if (this.advancedQuery != other.advancedQuery) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetFields, other.targetFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public String toString() {
        // Every field is printed in declaration order; the helper appends targetFields and closes
        // the parenthesis.
        return PropertyReferenceFactory.appendAndClose(new StringBuilder("MessageSearchQueryParams(keyword=").append(this.keyword).append(", reverse=").append(this.reverse)
                .append(", exactMatch=").append(this.exactMatch).append(", limit=").append(this.limit).append(", messageTimestampFrom=")
                .append(this.messageTimestampFrom).append(", messageTimestampTo=").append(this.messageTimestampTo).append(", channelUrl=").append(this.channelUrl)
                .append(", channelCustomType=").append(this.channelCustomType).append(", order=").append(this.order).append(", advancedQuery=")
                .append(this.advancedQuery).append(", targetFields="), this.targetFields, ')');
    }

    @Override
    public int hashCode() {
        // The hash builds in the same field order that equals compares. Each step adds one field
        // and multiplies by 31, and targetFields is added last without a multiply.
        int hash = this.keyword.hashCode() * 31;
        // Booleans contribute 1 for true and 0 for false.
        hash = (hash + (this.reverse ? 1 : 0)) * 31;
        // For example, with reverse true and exactMatch false the hash so far is ((keyword hash ×
        // 31 + 1) × 31 + 0) × 31, so swapping the two flags gives a different hash.
        hash = (hash + (this.exactMatch ? 1 : 0)) * 31;
        hash = j2_2.A(this.limit, hash, 31);
        // Each timestamp is folded in through HashUtils.addLongHash with the same multiplier 31,
        // so from and to are distinguished by position.
        hash = HashUtils.addLongHash(this.messageTimestampFrom, hash, 31);
        hash = HashUtils.addLongHash(this.messageTimestampTo, hash, 31);
        // A null channelUrl, channelCustomType or targetFields contributes 0, so null and a string
        // hashing to 0 collide.
        hash = (hash + (this.channelUrl == null ? 0 : this.channelUrl.hashCode())) * 31;
        hash = (hash + (this.channelCustomType == null ? 0 : this.channelCustomType.hashCode())) * 31;
        // No null guard here; this relies on order being non-null, which the constructor enforces
        // at creation.
        hash = (this.order.hashCode() + hash) * 31;
        hash = (hash + (this.advancedQuery ? 1 : 0)) * 31;
        return hash + (this.targetFields != null ? this.targetFields.hashCode() : 0);
    }
}
