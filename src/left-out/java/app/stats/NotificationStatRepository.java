/*
 * Holds notification stats in three places: cachedStats for stats ready to send, pendingStats for
 * stats collected while the collection state is PENDING, and a lazily created persistent store
 * that saveStats appends every accepted stat to. sentStats remembers uploaded stats so saveStats
 * can reject them. When the state changes to ENABLED or COLLECT_ONLY, pending stats are moved into
 * the cache; after a successful upload, onStatsSent drops the sent prefix of the cache and
 * rewrites the store with the rest. Each collection is locked on itself, and the store on its own
 * monitor.
 */
package app.stats;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.stats.BaseStat;
import com.sendbird.android.internal.stats.NotificationStat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.chat.event.CollectionState;
import app.chat.event.NotificationStatStore;
import app.chat.event.StatConfig;

import chat.session.ProviderFunction;

import collections.CollectionUtils;
import collections.EmptyListHolder;
import collections.MutableListUtils;

import common.StatHelpers;

import lazy.Lazy2;

import net.gardanex.ApiException;

import app.logging.Logger;

public final class NotificationStatRepository implements StatRepository {
    /**
     * In-memory stats in insertion order; loadStats sends from its front, and onStatsSent assumes
     * the sent list is that front part.
     */
    public final ArrayList cachedStats;
    public final ArrayList pendingStats;
    /**
     * Compared by equals and hashCode in saveStats; only clearDisallowedStats and clearAll leave
     * it untouched, so sent stats stay rejected.
     */
    public final HashSet sentStats;
    public final Lazy2 statStoreLazy;

    public NotificationStatRepository(Context context) {
        this.cachedStats = new ArrayList();
        this.pendingStats = new ArrayList();
        ProviderFunction providerFunction = new ProviderFunction(context, 8);
        this.statStoreLazy = new Lazy2(providerFunction);
        this.sentStats = new HashSet();
    }

    @Override
    public final List loadStats(int i) {
        List list;
        synchronized (this.cachedStats) {
            list = CollectionUtils.take(this.cachedStats, i);
        }
        return list;
    }

    public final NotificationStatStore getStore() {
        return (NotificationStatStore) this.statStoreLazy.getValue();
    }

    @Override
    public final boolean isSendable(StatConfig statConfig, boolean z) {
        boolean z2 = false;
        int size = this.cachedStats.size();
        int minStatCount = statConfig.minStatCount;
        int lowerThreshold = statConfig.lowerThreshold;
        Logger.devFormat("++ NotificationStatRepository appendStatAsJson. count: " + size + ", minStatCount: " + minStatCount + ", lowerThreshold=" + lowerThreshold);
        // At or below lowerThreshold nothing is sent, even when the interval has passed.
        if (size <= lowerThreshold) {
            return false;
        }
        boolean z3 = true;
        // Reaching minStatCount makes it sendable at once; between the two thresholds the time
        // since the last send decides.
        if (size < minStatCount) {
            z3 = false;
        }
        // A missing timestamp defaults to now, so the interval is about 0 and the count alone
        // decides until a first send is recorded.
        long lastSentAt = getStore().getPreferences().getLong("PREFERENCE_KEY_LAST_SENT_AT", StatHelpers.currentTimeMillis());
        // Returning z3 here returns true when the count was reached, and false when the stored
        // timestamp is 0 or negative.
        if (z3 || lastSentAt <= 0) {
            return z3;
        }
        long j2 = statConfig.minIntervalSec * 1000;
        long interval = StatHelpers.currentTimeMillis() - lastSentAt;
        Logger.devFormat("interval: " + interval + ", minInterval: " + j2);
        // Example: lowerThreshold 0, minStatCount 10, 5 cached stats, last send 90000 ms ago and
        // minIntervalSec 60 give 90000 >= 60000, so true.
        if (interval >= j2) {
            z2 = true;
        }
        return z2;
    }

    @Override
    public final void onStatStatusChanged(CollectionState collectionState, StatConfig statConfig) {
        Logger.devFormat(">> NotificationStatRepository::onStatStatusChanged() stats: " + collectionState);
        switch (collectionState) {
            case DISABLED:
                clearAll();
                break;
            case ENABLED:
            case COLLECT_ONLY: {
                ArrayList arrayList = this.pendingStats;
                ArrayList list;
                synchronized (arrayList) {
                    // The pending list is copied and cleared under its lock, and the copy is saved
                    // after the lock is released, because saveStats takes the cachedStats lock and
                    // other locks.
                    list = CollectionUtils.toMutableList(arrayList);
                    arrayList.clear();
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // With the new state each pending stat passes the duplicate checks again,
                    // lands in cachedStats and is appended to the store.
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
        NotificationStatStore store = getStore();
        synchronized (store) {
            Logger.debug("clearAll()");
            // Removes the timestamp as well as the stored stats.
            store.getPreferences().edit().clear().apply();
        }
    }

    @Override
    public final void clearDisallowedStats(Set set) {
        synchronized (this.cachedStats) {
            // Both in-memory lists are pruned in place with filters built from the allowed type
            // set, each under its own lock.
            MutableListUtils.filterInPlace(this.cachedStats, new DisallowedStatFilter(2, set));
        }
        synchronized (this.pendingStats) {
            MutableListUtils.filterInPlace(this.pendingStats, new DisallowedStatFilter(3, set));
        }
        NotificationStatStore store = getStore();
        synchronized (store) {
            Logger.debug("clearDisallowedStats(allowedStatTypes: " + set + ")");
            ArrayList storedStats = store.loadStats();
            ArrayList arrayList = new ArrayList();
            Iterator it = storedStats.iterator();
            while (true) {
                boolean z = true;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // A stored stat survives only when its type is in the allowed set.
                if (!set.contains(((NotificationStat) next).getType$sendbird_release())) {
                    z = false;
                }
                if (z) {
                    arrayList.add(next);
                }
            }
            // The store is rewritten with the surviving stats only.
            store.replaceStats(arrayList);
        }
    }

    @Override
    public final void loadPendingStats() {
        // Moves what the store holds into pendingStats, where onStatStatusChanged later drains
        // them into the cache.
        this.pendingStats.addAll(getStore().loadStats());
    }

    @Override
    public final boolean saveStats(CollectionState collectionState, BaseStat baseStat) {
        Logger.devFormat(">> NotificationStatRepository::saveStats(stat: " + baseStat + ") state: " + collectionState);
        if (!(baseStat instanceof NotificationStat)) {
            Logger.devFormat(">> NotificationStatRepository::appendStats(stat: " + baseStat + ") invalid stat type");
            return false;
        }
        synchronized (this.sentStats) {
            // A stat already uploaded is rejected before the state is even checked.
            if (this.sentStats.contains(baseStat)) {
                Logger.devFormat(">> NotificationStatRepository::appendStats(stat: " + baseStat + ") already sent");
                return false;
            }
        }
        synchronized (this.cachedStats) {
            if (this.cachedStats.contains(baseStat)) {
                Logger.devFormat(">> NotificationStatRepository::appendStats(stat: " + baseStat + ") already cached");
                return false;
            }
        }
        // DISABLED stores nothing and returns false; PENDING keeps the stat in pendingStats and
        // ENABLED or COLLECT_ONLY in cachedStats, and both also append it to the store; any other
        // state returns true without storing.
        switch (collectionState) {
            case DISABLED:
                return false;
            case PENDING:
                synchronized (this.pendingStats) {
                    this.pendingStats.add(baseStat);
                }
                getStore().appendStat((NotificationStat) baseStat);
                break;
            case ENABLED:
            case COLLECT_ONLY:
                synchronized (this.cachedStats) {
                    this.cachedStats.add(baseStat);
                }
                getStore().appendStat((NotificationStat) baseStat);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public final void onStatsSent(List list, ApiException apiException) {
        List list2;
        Logger.devFormat(">> NotificationStatRepository::onStatsSent(stats: " + list.size() + ", e: " + apiException);
        if (apiException == null) {
            synchronized (this.cachedStats) {
                try {
                    // Keeps the stats after the sent prefix, e.g. 8 cached and 5 sent keeps
                    // indices 5 to 7; if more were sent than cached, subList throws and the
                    // remainder becomes empty.
                    list2 = CollectionUtils.toList(this.cachedStats.subList(list.size(), this.cachedStats.size()));
                } catch (Exception unused) {
                    list2 = EmptyListHolder.EMPTY;
                }
                this.cachedStats.clear();
                this.cachedStats.addAll(list2);
                Logger.devFormat("sent stats: " + list.size() + ", remaining: " + list2.size() + ", cached stat count: " + this.cachedStats.size());
            }
            synchronized (this.sentStats) {
                // Recorded so saveStats rejects these stats if they are offered again.
                this.sentStats.addAll(list);
            }
            NotificationStatStore store = getStore();
            long now = StatHelpers.currentTimeMillis();
            synchronized (store) {
                Logger.debug("updateLastSentAt()");
                // The timestamp only moves forward, so a stale completion time never replaces a
                // newer one.
                if (store.getPreferences().getLong("PREFERENCE_KEY_LAST_SENT_AT", 0L) < now) {
                    store.getPreferences().edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", now).apply();
                }
            }
            NotificationStatStore store2 = getStore();
            synchronized (store2) {
                Logger.debug("clearStats()");
                SharedPreferences.Editor edit = store2.getPreferences().edit();
                // The stored stats are removed first and then replaced with the remaining, unsent
                // ones, so the store matches the trimmed cache.
                edit.remove("PREFERENCE_KEY_STATS");
                edit.apply();
            }
            getStore().replaceStats(list2);
        }
    }
}
