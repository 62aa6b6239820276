/*
 * Builds one page of poll change logs from a parsed response object. Each entry under "updated" is
 * turned into a Poll by MessageFactory.createPoll, and then the "deleted" ids, the "next" token
 * and the "has_more" flag are read. When "has_more" is absent the constructor throws
 * ErrorCodeException with code 6, so no instance is produced. Otherwise the fields are set and
 * latestUpdatedTs is taken from the polls just built.
 */
package sync;

import app.connect.SdkClient;
import net.gardanex.ErrorCodeException;
import factory.MessageFactory;
import fj.v_2;
import internal.MissingValueMessage;
import kq.n_2;
import app.poll.Poll;
import poll.PollManager;
import kotlin.jvm.internal.Intrinsics;
import app.net.params.JsonUtils;
import x.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PollChangeLogsResult {
    public final List deletedPollIds;
    public final boolean hasMore;
    public final long latestUpdatedTs;
    public final List polls;
    public final String token;

    public PollChangeLogsResult(SdkClient context, PollManager pollManager, v_2 response) throws ErrorCodeException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pollManager, "pollManager");
        Intrinsics.checkNotNullParameter(response, "response");
        Iterable iterable = (Iterable) JsonUtils.getValue(response, "updated");
        ArrayList arrayList = new ArrayList(n_2.n0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // All polls are built before has_more is checked, so a failure in createPoll surfaces
            // ahead of the missing-flag error.
            arrayList.add(MessageFactory.createPoll(context, pollManager, (v_2) it.next()));
        }
        List deleted = JsonUtils.getList(response, "deleted");
        String next = JsonUtils.getStringOrNull(response, "next");
        // The message holder is created here but is only invoked on the throw path at the end.
        MissingValueMessage errorMessage = new MissingValueMessage(0, response, "has_more");
        Boolean hasMoreValue = JsonUtils.getBooleanOrNull(response, "has_more");
        if (hasMoreValue != null) {
            this.polls = arrayList;
            this.deletedPollIds = deleted;
            this.token = next;
            this.hasMore = hasMoreValue.booleanValue();
            // Newest updatedAt among the updated polls, 0 when there are none.
            Iterator pollIterator = arrayList.iterator();
            Long latest;
            if (!pollIterator.hasNext()) {
                latest = null;
            } else {
                latest = ((Poll) pollIterator.next()).updatedAt;
                while (pollIterator.hasNext()) {
                    Long candidate = ((Poll) pollIterator.next()).updatedAt;
                    // Keeps the larger timestamp as it scans: for updatedAt values 5, 9 and 7,
                    // latest ends as 9.
                    if (((Comparable) latest).compareTo(candidate) < 0) {
                        latest = candidate;
                    }
                }
            }
            this.latestUpdatedTs = latest != null ? latest.longValue() : 0L;
            return;
        }
        throw new ErrorCodeException(6, (String) errorMessage.invoke());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PollChangeLogsResult{updatedPolls=");
        builder.append(this.polls);
        builder.append(", deletedPollIds=");
        builder.append(this.deletedPollIds);
        builder.append(", token='");
        builder.append(this.token);
        builder.append("', hasMore=");
        builder.append(this.hasMore);
        builder.append(", latestUpdatedTs=");
        return g_2.d(builder, this.latestUpdatedTs, '}');
    }
}
