/*
 * Contract for starting, feeding, stopping and per-channel disposal of background message sync.
 */
package app.message2;

import java.util.Collection;
import sync.ResultCallback;
import sync.SyncRequest;

public interface MessageSyncController {

    void startMessageSync();

    void enqueue(SyncRequest request, ResultCallback callback);

    void stop();

    void dispose(Collection<String> collection);
}
