/*
 * Loads group channels for a list query from the target handed to run and keeps only those the
 * query itself accepts. run casts the target to ChannelDao, calls loadChannels2 with the query,
 * count and cursor, and filters the result with query.matches, so fewer channels can come back
 * than were loaded. An ApiException is logged as a warning together with the query, and mn.w_2.A
 * is returned instead.
 */
package app.channel;

import java.util.ArrayList;

import app.channel2.ChannelDao;
import app.chat.query.GroupChannelListQuery;
import app.logging.Logger;
import channel2.GroupChannel;
import cursor.ChannelCursor;
import db.DatabaseTarget;
import db.Dao;
import net.gardanex.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelQueryTask implements Task2 {
    public final GroupChannelListQuery query;
    public final int count;
    public final ChannelCursor cursor;

    public ChannelQueryTask(GroupChannelListQuery query, int count, ChannelCursor cursor) {
        this.query = query;
        this.count = count;
        this.cursor = cursor;
    }

    @Override
    public final Object run(DatabaseTarget databaseTarget) {
        int count = this.count;
        ChannelCursor cursor = this.cursor;
        Dao dao = (Dao) databaseTarget;
        GroupChannelListQuery query = this.query;
        Intrinsics.checkNotNullParameter(query, "$query");
        try {
            if (false) {
                throw (ApiException) null;
            }
            Iterable loadedChannels = (Iterable) ((ChannelDao) dao).loadChannels2(query, count, cursor);
            ArrayList arrayList = new ArrayList();
            for (Object obj : loadedChannels) {
                GroupChannel groupChannel = (GroupChannel) obj;
                // Filtering happens after the load, so channels the DAO returns but the query
                // rejects are dropped here.
                if (query.matches(groupChannel)) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        } catch (ApiException e) {
            Logger.warn("Query load validation failed " + e + ". query: " + query);
            return mn.w_2.A;
        }
    }
}
