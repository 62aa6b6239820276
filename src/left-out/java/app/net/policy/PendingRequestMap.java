/*
 * Keeps pending socket requests in a ConcurrentHashMap keyed by request id, and fails them on a
 * server error or a socket disconnect. Each path removes an entry before completing it, so
 * whichever caller removes an id first is the only one among these paths that completes it.
 */
package app.net.policy;

import app.connect.SdkClient;
import app.logging.Logger;

import strings.HashUtils;

import collections.CollectionUtils;

import net.gardanex.ApiException;
import net.gardanex.ErrorCodeException;

import sdk.internal.Failure;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class PendingRequestMap {

    public final SdkClient context;
    /**
     * Request id to PendingRequest; CommandHandler also removes entries directly when an ack
     * arrives and clears the map in cancelAll.
     */
    public final ConcurrentHashMap pending;

    public PendingRequestMap(SdkClient context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.pending = new ConcurrentHashMap();
    }

    /**
     * An unknown or already-removed id is ignored; otherwise the request fails with the given
     * exception.
     */
    public final void completeWithError(ApiException e11, String requestId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(e11, "e");
        Logger.devFormat(HashUtils.appendWrapped(new StringBuilder(">> AckMap::error("), requestId, ')'));
        PendingRequest pendingRequest = (PendingRequest) this.pending.remove(requestId);
        if (pendingRequest != null) {
            pendingRequest.complete(new Failure(e11, false), true);
        }
    }

    /**
     * Only requests flagged retryOnDisconnect are failed, with error code 0 and a message from
     * RequestNameExtractor; the others stay in the map.
     */
    public final void onSocketDisconnected() {
        Logger.devFormat(">> AckMap::socketDisconnected");
        ConcurrentHashMap concurrentHashMap = this.pending;
        ArrayList arrayList = CollectionUtils.toArrayList(concurrentHashMap.values());
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((PendingRequest) next).retryOnDisconnect) {
                arrayList2.add(next);
            }
        }
        for (PendingRequest pendingRequest : (ArrayList<PendingRequest>) arrayList2) {
            RequestNameExtractor requestNameExtractor = RequestNameExtractor.INSTANCE;
            // remove can return null when an ack took the entry after the snapshot was made; such
            // entries are skipped.
            PendingRequest pendingRequest2 = (PendingRequest) concurrentHashMap.remove(pendingRequest.requestId);
            if (pendingRequest2 != null) {
                pendingRequest2.complete(new Failure(new ErrorCodeException(0, (String) requestNameExtractor.invoke(pendingRequest2)), false), true);
            }
        }
    }
}
