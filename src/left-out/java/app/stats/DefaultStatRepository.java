/*
 * Keeps default-type stats in memory and in a preferences-backed store, and decides when the
 * cached ones may be sent. saveStats routes each stat by collection state, either into
 * pendingStats or into cachedStats, and also appends it to the store. onStatStatusChanged later
 * moves pending stats into cachedStats, or wipes everything on DISABLED. A send cycle calls
 * isSendable, then loadStats for a prefix of cachedStats, then onStatsSent with that prefix. On
 * success, onStatsSent drops the prefix, advances the last-sent time and rewrites the store with
 * what remains.
 */
package app.stats;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.stats.BaseStat;
import com.sendbird.android.internal.stats.DefaultStat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.chat.event.CollectionState;
import app.chat.event.DefaultStatStore;
import app.chat.event.StatConfig;

import chat.session.ProviderFunction;

import collections.CollectionUtils;
import collections.EmptyListHolder;
import collections.MutableListUtils;

import common.StatHelpers;

import lazy.Lazy2;

import net.gardanex.ApiException;

import app.logging.Logger;

/**
 * Stats live in cachedStats while collecting and in pendingStats while PENDING. Both are mirrored
 * to the store. Each list is locked on its own monitor, and the store on the store object.
 */
public final class DefaultStatRepository implements StatRepository {
    public final ArrayList cachedStats;
    public final ArrayList pendingStats;
    /**
     * Creates the store on the first getStore call rather than in the constructor.
     */
    public final Lazy2 statStoreLazy;

    public DefaultStatRepository(Context context) {
        this.cachedStats = new ArrayList();
        this.pendingStats = new ArrayList();
        ProviderFunction providerFunction = new ProviderFunction(context, 7);
        this.statStoreLazy = new Lazy2(providerFunction);
    }

    @Override
    public final List loadStats(int i) {
        List list;
        synchronized (this.cachedStats) {
            // Returns the first i cached stats, oldest first since stats are appended. onStatsSent
            // relies on this prefix.
            list = CollectionUtils.take(this.cachedStats, i);
        }
        return list;
    }

    public final DefaultStatStore getStore() {
        return (DefaultStatStore) this.statStoreLazy.getValue();
    }

    @Override
    public final boolean isSendable(StatConfig statConfig, boolean z) {
        int size = this.cachedStats.size();
        int lowerThreshold = statConfig.lowerThreshold;
        Logger.devFormat("++ DefaultStatRepository appendStatAsJson. count: " + size + " lowerThreshold=" + lowerThreshold + ", fromAuth=" + z);
        // A count at or below lowerThreshold is never sendable.
        if (size <= lowerThreshold) {
            return false;
        }
        // Count-based path. A negative minStatCount refuses. Otherwise an exact minStatCount or
        // any multiple of 20 passes. E.g. lowerThreshold 10 and minStatCount 50 pass at 20, 40, 50
        // and 60.
        if (!z) {
            int i = statConfig.minStatCount;
            if (i < 0) {
                return false;
            }
            if (size != i) {
                // Floor modulo of the count by 20: only a multiple of 20 is sendable
                int i2 = size % 20;
                // Because size is never negative, the correction term is always 0 here, so the
                // test is size % 20 != 0. For example, 45 gives 5 and refuses, while 40 gives 0
                // and passes.
                if (i2 + ((((i2 ^ 20) & ((-i2) | i2)) >> 31) & 20) != 0) {
                    return false;
                }
            }
        } else {
            // Time-based path. When nothing has been sent yet this defaults to now, so the
            // interval is about 0 and is refused unless the minimum is 0 or less.
            long lastSentAt = getStore().getPreferences().getLong("PREFERENCE_KEY_LAST_SENT_AT", StatHelpers.currentTimeMillis());
            // Converts seconds to milliseconds. For example, 300 s gives 300,000 ms.
            long j2 = statConfig.minIntervalSec * 1000;
            long interval = StatHelpers.currentTimeMillis() - lastSentAt;
            Logger.devFormat("++ DefaultStatRepository lastSentAt: " + lastSentAt + ", interval: " + interval + ", minInterval: " + j2);
            if (interval < j2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onStatStatusChanged(CollectionState collectionState, StatConfig statConfig) {
        Logger.devFormat(">> DefaultStatRepository::onStatStatusChanged() stats: " + collectionState);
        // Only DISABLED, ENABLED and COLLECT_ONLY act. Any other state, PENDING included, leaves
        // both lists as they are.
        switch (collectionState) {
            case DISABLED:
                // clearAll also wipes the last-sent time, so the time-based check in isSendable
                // afterwards falls back to now.
                clearAll();
                break;
            case ENABLED:
            case COLLECT_ONLY: {
                ArrayList arrayList = this.pendingStats;
                ArrayList list;
                // The list is copied and cleared under its own lock, and the copy is saved after
                // the lock is released. Because of this, saveStats never runs while the
                // pendingStats monitor is held.
                synchronized (arrayList) {
                    list = CollectionUtils.toMutableList(arrayList);
                    arrayList.clear();
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each stat goes back through saveStats with the new state, so it ends up in
                    // cachedStats.
                    saveStats(collectionState, (BaseStat) it.next());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void clearAll() {
        synchronized (this.cachedStats) {
            this.cachedStats.clear();
        }
        synchronized (this.pendingStats) {
            this.pendingStats.clear();
        }
        DefaultStatStore store = getStore();
        synchronized (store) {
            Logger.debug("clearAll()");
            // clear removes every key in these preferences, including the stored stats, their
            // count and PREFERENCE_KEY_LAST_SENT_AT.
            store.getPreferences().edit().clear().apply();
        }
    }

    @Override
    public final void clearDisallowedStats(Set set) {
        synchronized (this.cachedStats) {
            MutableListUtils.filterInPlace(this.cachedStats, new DisallowedStatFilter(0, set));
        }
        synchronized (this.pendingStats) {
            MutableListUtils.filterInPlace(this.pendingStats, new DisallowedStatFilter(1, set));
        }
        DefaultStatStore store = getStore();
        synchronized (store) {
            Logger.debug("clearDisallowedStats(allowedStatTypes: " + set + ")");
            // Loading, filtering and replacing the stored stats all happen inside one synchronized
            // block on the store. For example, with an allowed set of {A} and stored types A, B,
            // A, two stats are written back.
            ArrayList storedStats = store.loadStats();
            ArrayList arrayList = new ArrayList();
            Iterator it = storedStats.iterator();
            while (true) {
                boolean z = true;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // z stays true only for a stat whose type is in the allowed set.
                if (!set.contains(((DefaultStat) next).getType$sendbird_release())) {
                    z = false;
                }
                if (z) {
                    arrayList.add(next);
                }
            }
            store.replaceStats(arrayList);
        }
    }

    @Override
    public final void loadPendingStats() {
        // Stored stats go to pendingStats and stay there until the state becomes ENABLED or
        // COLLECT_ONLY. Each call appends them again.
        this.pendingStats.addAll(getStore().loadStats());
    }

    @Override
    public final boolean saveStats(CollectionState collectionState, BaseStat baseStat) {
        Logger.devFormat(">> DefaultStatRepository::saveStats(stat: " + baseStat + ") state: " + collectionState);
        // A stat of the wrong type is refused before the state is looked at, so the store never
        // receives it.
        if (!(baseStat instanceof DefaultStat)) {
            Logger.devFormat(">> DefaultStatRepository::appendStats(stat: " + baseStat + ") invalid stat type");
            return false;
        }
        switch (collectionState) {
            // DISABLED is the only state that refuses a DefaultStat. Any state not listed returns
            // true without keeping the stat.
            case DISABLED:
                return false;
            case PENDING:
                synchronized (this.pendingStats) {
                    this.pendingStats.add(baseStat);
                }
                getStore().appendStat((DefaultStat) baseStat);
                break;
            case ENABLED:
            case COLLECT_ONLY:
                synchronized (this.cachedStats) {
                    this.cachedStats.add(baseStat);
                }
                getStore().appendStat((DefaultStat) baseStat);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public final void onStatsSent(List list, ApiException apiException) {
        List list2;
        Logger.devFormat(">> DefaultStatRepository::onStatsSent(stats: " + list.size() + ", e: " + apiException);
        // On a failed send nothing changes: the cache is kept, the next loadStats offers the same
        // stats again, and the last-sent time stays put.
        if (apiException == null) {
            synchronized (this.cachedStats) {
                try {
                    // Keeps everything after the sent prefix. For example, 30 cached and 12 sent
                    // leave 18. If more were sent than are cached, subList throws and the
                    // remainder becomes empty.
                    list2 = CollectionUtils.toList(this.cachedStats.subList(list.size(), this.cachedStats.size()));
                } catch (Exception unused) {
                    list2 = EmptyListHolder.EMPTY;
                }
                // Clearing and refilling happen under the same lock, so loadStats never sees a
                // half-rebuilt list.
                this.cachedStats.clear();
                this.cachedStats.addAll(list2);
                Logger.devFormat("sent stats: " + list.size() + ", remaining: " + list2.size() + ", cached stat count: " + this.cachedStats.size());
            }
            DefaultStatStore store = getStore();
            long now = StatHelpers.currentTimeMillis();
            synchronized (store) {
                Logger.debug("updateLastSentAt()");
                // The last-sent time only moves forward, so an earlier clock reading never
                // overwrites a later one.
                if (store.getPreferences().getLong("PREFERENCE_KEY_LAST_SENT_AT", 0L) < now) {
                    store.getPreferences().edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", now).apply();
                }
            }
            DefaultStatStore store2 = getStore();
            synchronized (store2) {
                Logger.debug("clearStats()");
                // The stored stats and their count are reset before the remaining stats are
                // written back below.
                SharedPreferences.Editor edit = store2.getPreferences().edit();
                edit.remove("PREFERENCE_KEY_STATS");
                edit.putInt("PREFERENCE_KEY_STAT_COUNT", 0);
                edit.apply();
            }
            // Writes the remainder back, so the store again holds the same stats as cachedStats.
            getStore().replaceStats(list2);
        }
    }
}
