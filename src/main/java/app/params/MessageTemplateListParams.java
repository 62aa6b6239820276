/*
 * Holds the query options for listing message templates: a reverse flag, a page limit and an
 * optional key list, compared by value. The constructor reads a flags bitmask instead of separate
 * arguments. reverse is always false, since no flag sets it.
 */
package app.params;

import java.util.List;

import m1.PropertyReferenceFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MessageTemplateListParams {
    public final boolean reverse;
    public final int limit;
    public final List keys;

    // Bit 2 of flags selects a limit of 20 instead of 100; bit 4 drops the given keys.
    public MessageTemplateListParams(List keys, int flags) {
        boolean reverse = false;
        // With bit 4 set, keys ends up null even when a list was passed.
        if ((flags & 4) != 0) {
            keys = null;
        }

        this.reverse = reverse;
        // Example: flags 6 give limit 20 and null keys; flags 0 give limit 100 and keep the passed
        // keys.
        this.limit = (flags & 2) != 0 ? 20 : 100;
        this.keys = keys;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof MessageTemplateListParams) {
            MessageTemplateListParams other = (MessageTemplateListParams) o;
            if (this.reverse != other.reverse) {
                return false;
            } else if (this.limit != other.limit) {
                return false;
            } else if (!Intrinsics.areEqual(this.keys, other.keys)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int reverseHash;
        if (this.reverse) {
            reverseHash = 1;
        } else {
            reverseHash = 0;
        }

        // Combines reverse as 1 or 0, then limit, then keys with factor 31, counting a null key
        // list as 0. This matches the three fields that equals compares.
        int hash = (reverseHash * 31 + Integer.hashCode(this.limit)) * 31;
        List keys = this.keys;
        int keysHash;
        if (keys == null) {
            keysHash = 0;
        } else {
            keysHash = keys.hashCode();
        }

        return hash + keysHash;
    }

    @Override
    public String toString() {
        return PropertyReferenceFactory.appendAndClose(new StringBuilder("MessageTemplateListParams(reverse=").append(this.reverse).append(", limit=").append(this.limit)
                .append(", keys="), this.keys, ')');
    }

}
