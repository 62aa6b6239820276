/*
 * Stores listeners by string key in insertion order and runs a callback block against each one.
 * All map access is guarded by holders; callbacks run outside that lock.
 */
package app.network;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import callback.BlockAdapter;
import mn.e0_2;
import sdk.internal.SdkUtils;
import xn.k_2;

/**
 * Class that holds event listeners and broadcasts events to them.
 */
public final class ListenerRegistry implements ListenerStore {
    /**
     * Whether listeners are called through SdkUtils.dispatchCallback instead of directly.
     */
    public final boolean dispatchOnThread;

    /**
     * Holds all the listeners' instances by key.
     */
    public final LinkedHashMap<String, ListenerHolder> holders = new LinkedHashMap<>();

    public ListenerRegistry(boolean dispatchOnThread) {
        this.dispatchOnThread = dispatchOnThread;
    }

    @Override
    public void put(@NonNull String key, @NonNull Object instance, boolean isInternal) {
        synchronized (holders) {
            // An existing key is overwritten, and the entry keeps its original position in
            // iteration order.
            holders.put(key, new ListenerHolder(instance, isInternal));
        }
    }

    @Override
    public Object take(@NonNull String key) {
        synchronized (holders) {
            ListenerHolder removed = holders.remove(key);
            return removed != null ? removed.listener : null;
        }
    }

    public final void forEachListener(k_2 block) {
        // The holders are copied under the lock, so callbacks run unlocked and may put or take
        // listeners without affecting this loop.
        List<ListenerHolder> list = new ArrayList<>();

        synchronized (holders) {
            list.addAll(holders.values());
        }

        for (ListenerHolder holder : list) {
            if (dispatchOnThread) {
                SdkUtils.dispatchCallback(holder.listener, new BlockAdapter(5, block));
            } else {
                block.invoke(holder.listener);
            }
        }
    }

    @NonNull
    public final List drain() {
        List pairs;
        synchronized (holders) {
            pairs = e0_2.T0(holders);
            // The registry is empty after drain; the removed entries exist only in the returned
            // list.
            holders.clear();
        }
        ArrayList triples = new ArrayList<>(kq.n_2.n0(pairs, 10));
        for (ln.i_2 pair : (Iterable<ln.i_2>) pairs) {
            ListenerHolder holder = (ListenerHolder) pair.B;
            // Each entry becomes key, listener and internal flag, in the map's insertion order.
            triples.add(new ln.n_2(pair.A, holder.listener, Boolean.valueOf(holder.internal)));
        }
        return triples;
    }

    public final void addByIdentity(@NonNull Object listener) {
        // Key is the identity hash in decimal, so adding the same object twice leaves one entry.
        put(String.valueOf(System.identityHashCode(listener)), listener, false);
    }

    public final Object removeByIdentity(@NonNull Object listener) {
        synchronized (holders) {
            // Finds only entries whose key is that identity-hash string, as addByIdentity creates.
            ListenerHolder holder = holders.remove(String.valueOf(System.identityHashCode(listener)));
            return holder != null ? holder.listener : null;
        }
    }
}
