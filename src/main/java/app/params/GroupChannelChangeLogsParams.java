/*
 * Holds the filters for a group channel change-log request: an optional list of custom types and
 * three mutable boolean flags. equals, hashCode and toString cover all four fields.
 */
package app.params;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChannelChangeLogsParams {

    public final List<String> customTypes;

    public boolean includeEmpty;

    public boolean includeFrozen;

    public boolean includeChatNotification;

    public GroupChannelChangeLogsParams(List<String> customTypes, boolean includeEmpty, boolean includeFrozen, boolean includeChatNotification) {
        // The list may be null and is stored by reference, so later changes to the caller's list
        // show through here.
        this.customTypes = customTypes;
        this.includeEmpty = includeEmpty;
        this.includeFrozen = includeFrozen;
        this.includeChatNotification = includeChatNotification;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupChannelChangeLogsParams)) {
            return false;
        }
        GroupChannelChangeLogsParams params = (GroupChannelChangeLogsParams) other;
        return Intrinsics.areEqual(this.customTypes, params.customTypes) && this.includeEmpty == params.includeEmpty && this.includeFrozen == params.includeFrozen && this.includeChatNotification == params.includeChatNotification;
    }

    @Override
    public final int hashCode() {
        List<String> list = this.customTypes;
        // A null list hashes as 0, and each flag then adds 1 when true or 0 when false. Example: a
        // null list with only includeFrozen true gives ((0*31+0)*31+1)*31+0 = 31.
        int hash = (list == null ? 0 : list.hashCode()) * 31;
        int includeEmpty = this.includeEmpty ? 1 : 0;
        int hash2 = (hash + (includeEmpty != 0 ? 1 : includeEmpty)) * 31;
        int includeFrozen = this.includeFrozen ? 1 : 0;
        int hash3 = (hash2 + (includeFrozen != 0 ? 1 : includeFrozen)) * 31;
        int includeChatNotification = this.includeChatNotification ? 1 : 0;
        return hash3 + (includeChatNotification == 0 ? includeChatNotification : 1);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupChannelChangeLogsParams(customTypes=");
        builder.append(this.customTypes);
        builder.append(", includeEmpty=");
        builder.append(this.includeEmpty);
        builder.append(", includeFrozen=");
        builder.append(this.includeFrozen);
        builder.append(", includeChatNotification=");
        return builder.append(this.includeChatNotification).append(')').toString();
    }
}
