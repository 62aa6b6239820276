/*
 * Pairs a required channel list query with an optional event handler and adds a mutable
 * initialized flag. equals, hashCode and toString cover only the query and the handler. Changing
 * initialized therefore never affects how an instance compares, hashes or prints.
 */
package app.params;

import handler.ChannelEvent;

import app.chat.query.GroupChannelListQuery;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChannelCollectionCreateParams {

    public final GroupChannelListQuery query;

    public final ChannelEvent groupChannelCollectionHandler;

    public boolean initialized;

    public GroupChannelCollectionCreateParams(GroupChannelListQuery groupChannelListQuery, ChannelEvent channelEvent) {
        Intrinsics.checkNotNullParameter(groupChannelListQuery, "query");
        this.query = groupChannelListQuery;
        // The handler may be null. equals and hashCode both accept null as a legal value.
        this.groupChannelCollectionHandler = channelEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupChannelCollectionCreateParams)) {
            return false;
        }
        GroupChannelCollectionCreateParams params = (GroupChannelCollectionCreateParams) other;
        return Intrinsics.areEqual(this.query, params.query) && Intrinsics.areEqual(this.groupChannelCollectionHandler, params.groupChannelCollectionHandler);
    }

    @Override
    public final int hashCode() {
        // The hash is the query's hash times 31, plus the handler's hash, or plus 0 when there is
        // no handler.
        int hash = this.query.hashCode() * 31;
        ChannelEvent channelEvent = this.groupChannelCollectionHandler;
        return hash + (channelEvent == null ? 0 : channelEvent.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupChannelCollectionCreateParams(query=");
        builder.append(this.query);
        builder.append(", groupChannelCollectionHandler=");
        builder.append(this.groupChannelCollectionHandler);
        builder.append(')');
        return builder.toString();
    }
}
