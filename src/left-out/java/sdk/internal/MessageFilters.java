/*
 * Reduces a list of message upsert results to the upserted messages whose type is one of the two
 * statuses in PENDING_STATUSES, keeping input order; filtering runs in full before mapping.
 */
package sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import app.channel.MessageUpsertResult;
import app.channel.SyncStatus;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageFilters {

    public static final Set PENDING_STATUSES = SetsKt.setOf(new SyncStatus[]{SyncStatus.PENDING_TO_SUCCEEDED, SyncStatus.FAILED_TO_SUCCEEDED});

    public static final ArrayList pendingPayloads(List results) {
        Intrinsics.checkNotNullParameter(results, "<this>");
        Iterable filterSource = results;
        Collection filtered = new ArrayList();
        for (Object element : filterSource) {
            // Each element is cast to MessageUpsertResult, so a list holding other types throws
            // ClassCastException here.
            if (PENDING_STATUSES.contains(((MessageUpsertResult) element).type)) {
                filtered.add(element);
            }
        }
        Iterable mapSource = (List) filtered;
        // Sized to the filtered count; an empty input or no matches yields an empty list, never
        // null.
        Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(mapSource, 10));
        for (Object item : mapSource) {
            mapped.add(((MessageUpsertResult) item).upsertedMessage);
        }
        return (ArrayList) mapped;
    }
}
