/*
 * Contract the stat repositories implement: they store stats per collection state, decide when
 * stats may be sent, hand out a batch, and react to the upload result, state changes and type
 * filtering.
 */
package app.stats;

import com.sendbird.android.internal.stats.BaseStat;

import java.util.List;
import java.util.Set;

import app.chat.event.CollectionState;
import app.chat.event.StatConfig;

import net.gardanex.ApiException;

public interface StatRepository {
    /**
     * Returns at most i stats; the list given back to onStatsSent is expected to be that batch.
     */
    List loadStats(int i);

    void loadPendingStats();

    boolean saveStats(CollectionState collectionState, BaseStat baseStat);

    boolean isSendable(StatConfig statConfig, boolean z);

    void clearDisallowedStats(Set set);

    void onStatStatusChanged(CollectionState collectionState, StatConfig statConfig);

    void onStatsSent(List list, ApiException apiException);

    void clearAll();
}
