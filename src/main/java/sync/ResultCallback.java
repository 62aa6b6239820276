/*
 * Callback taken by BaseSync.loadAsync, receiving a result as a plain Object.
 */
package sync;

public interface ResultCallback {
    void onResult(Object result);
}
