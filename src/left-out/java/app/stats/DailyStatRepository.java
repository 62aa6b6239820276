/*
 * Keeps daily record stats in lazily created preferences, one string entry per record key, next to
 * a PREFERENCE_KEY_LAST_SENT_AT timestamp. saveStats hands records to the store. isSendable and
 * loadStats ignore keys that start with today's yyyyMMdd date, so only entries from earlier days
 * are counted or loaded. After a successful upload, onStatsSent advances the timestamp and
 * overwrites each sent key with a marker. Pruning, clearing and the writes in onStatsSent hold the
 * store's monitor.
 */
package app.stats;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.stats.BaseStat;
import com.sendbird.android.internal.stats.DailyRecordStat;
import com.sendbird.android.internal.stats.LocalCacheStat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chat.event.CollectionState;
import app.chat.event.DailyStatStore;
import app.chat.event.StatConfig;

import app.net.params.JsonUtils;

import chat.session.ProviderFunction;

import collections.CollectionUtils;

import common.StatHelpers;

import iteration.IterableHelpers;

import lazy.Lazy2;

import net.gardanex.ApiException;

import runtime.RuntimeUtils;

import text.StringUtils;

import app.logging.Logger;

public final class DailyStatRepository implements StatRepository {
    /**
     * The store is created on the first getStore call, not in the constructor.
     */
    public final Lazy2 preferencesLazy;

    public DailyStatRepository(Context context) {
        ProviderFunction providerFunction = new ProviderFunction(context, 6);
        this.preferencesLazy = new Lazy2(providerFunction);
    }

    public final DailyStatStore getStore() {
        return (DailyStatStore) this.preferencesLazy.getValue();
    }

    @Override
    public final boolean isSendable(StatConfig statConfig, boolean z) {
        // Converts the configured seconds to milliseconds, e.g. minIntervalSec 3600 gives 3600000.
        long j = statConfig.minIntervalSec * 1000;
        Set<String> keySet = getStore().getPreferences().getAll().keySet();
        int count = 0;
        if (!keySet.isEmpty()) {
            // Counts the stat keys recorded before today
            Iterator<String> it = keySet.iterator();
            while (it.hasNext()) {
                String str = it.next();
                // The timestamp entry is never counted as a stat.
                if (!"PREFERENCE_KEY_LAST_SENT_AT".equals(str)) {
                    String today = JsonUtils.formatDate(StatHelpers.currentTimeMillis(), "yyyyMMdd");
                    // If the date cannot be formatted, the key is skipped, so it is neither
                    // counted here nor loaded by loadStats.
                    if (today == null) {
                        continue;
                    }
                    // The counter increment is guarded so that wrapping past Integer.MAX_VALUE
                    // throws instead of going negative.
                    if (!StringUtils.startsWith(str, today, false) && ++count < 0) {
                        RuntimeUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        Logger.devFormat("isSendable() count: " + count);
        // With no entries from earlier days there is nothing to send, whatever the interval.
        if (count <= 0) {
            return false;
        }
        // A missing timestamp reads as 0, so the elapsed time equals the current epoch time and
        // the interval check passes.
        long j2 = getStore().getPreferences().getLong("PREFERENCE_KEY_LAST_SENT_AT", 0L);
        long interval = StatHelpers.currentTimeMillis() - j2;
        Logger.devFormat("isSendable() interval: " + interval + ", count: " + count + ", minimum interval: " + j);
        // Example: last sent at 1000000 ms, now 4700000 ms, minimum 3600000 ms gives an interval
        // of 3700000, so this returns true.
        return interval >= j;
    }

    @Override
    public final List loadStats(int i) {
        DailyStatStore store = getStore();
        Set<String> keySet = store.getPreferences().getAll().keySet();
        ArrayList arrayList = new ArrayList();
        for (String str : keySet) {
            if (!"PREFERENCE_KEY_LAST_SENT_AT".equals(str)) {
                String today = JsonUtils.formatDate(StatHelpers.currentTimeMillis(), "yyyyMMdd");
                // Same filter as isSendable: only keys that do not start with today's date are
                // loaded.
                if (!(today == null || StringUtils.startsWith(str, today, false))) {
                    arrayList.add(str);
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LocalCacheStat stat = null;
            // A missing or non-parseable value leaves stat null and is dropped, so the result may
            // be shorter than the number of keys.
            String string = store.getPreferences().getString((String) it.next(), null);
            if (string != null) {
                stat = StatHelpers.parseStat(string);
            }
            if (stat != null) {
                arrayList2.add(stat);
            }
        }
        // At most i parsed stats are returned, taken from the front of the list in key-set
        // iteration order.
        return CollectionUtils.take(arrayList2, i);
    }

    @Override
    public final void onStatStatusChanged(CollectionState collectionState, StatConfig statConfig) {
        Logger.devFormat(">> DailyStatRepository::onStatStatusChanged() stats: " + collectionState);
        // Only DISABLED has an effect here; every other state keeps the stored records.
        switch (collectionState) {
            case DISABLED:
                clearAll();
                break;
            default:
                break;
        }
    }

    @Override
    public final void clearAll() {
        DailyStatStore store = getStore();
        synchronized (store) {
            // Clears the timestamp too, so the next isSendable behaves as if nothing had ever been
            // sent.
            store.getPreferences().edit().clear().apply();
        }
    }

    @Override
    public final void loadPendingStats() {}

    @Override
    public final void clearDisallowedStats(Set set) {
        DailyStatStore store = getStore();
        synchronized (store) {
            Logger.debug("clearDisallowedStats(allowedStatTypes: " + set + ")");
            Map<String, ?> all = store.getPreferences().getAll();
            // Keys are gathered first and removed afterwards through a single editor, so one apply
            // commits the whole pruning.
            LinkedHashMap<String, Object> toRemove = new LinkedHashMap<>();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                if (!"PREFERENCE_KEY_LAST_SENT_AT".equals(entry.getKey())) {
                    Object value = entry.getValue();
                    if (value != null) {
                        // A value that is not a String, or is null, cannot be parsed and falls
                        // through to removal.
                        if (!(value instanceof String)) {
                            value = null;
                        }
                        String str = (String) value;
                        if (str != null) {
                            BaseStat stat = StatHelpers.parseStat(str);
                            // An entry is kept only when it parses and its type is in the allowed
                            // set; anything else, including unparseable strings, is removed.
                            if (stat != null && set.contains(stat.getType$sendbird_release())) {
                                continue;
                            }
                        }
                    }
                    toRemove.put(entry.getKey(), entry.getValue());
                }
            }
            SharedPreferences.Editor edit = store.getPreferences().edit();
            for (Map.Entry<String, Object> entry : toRemove.entrySet()) {
                edit.remove(entry.getKey());
            }
            edit.apply();
        }
    }

    @Override
    public final boolean saveStats(CollectionState collectionState, BaseStat baseStat) {
        Logger.devFormat(">> DailyStatRepository::saveStats(stat: " + baseStat + ") state: " + collectionState);
        // Only DailyRecordStat is accepted; any other stat returns false and is not stored.
        if (!(baseStat instanceof DailyRecordStat)) {
            Logger.devFormat(">> DailyStatRepository::appendStats(stat: " + baseStat + ") invalid stat type");
            return false;
        }
        // DISABLED stores nothing and returns false; PENDING, ENABLED and COLLECT_ONLY update the
        // stored record; a state outside these still returns true without storing.
        switch (collectionState) {
            case DISABLED:
                return false;
            case PENDING:
                getStore().updateStat((DailyRecordStat) baseStat);
                break;
            case ENABLED:
            case COLLECT_ONLY:
                getStore().updateStat((DailyRecordStat) baseStat);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public final void onStatsSent(List list, ApiException apiException) {
        Logger.devFormat(">> DailyStatRepository::onStatsSent(stats: " + list.size() + ", e: " + apiException);
        // A failed upload changes nothing, so the same records stay eligible for the next attempt.
        if (apiException == null) {
            DailyStatStore store = getStore();
            long now = StatHelpers.currentTimeMillis();
            synchronized (store) {
                Logger.debug("DailyStats updateLastSentAt()");
                // The timestamp only moves forward, so an older completion time never overwrites a
                // newer one.
                if (store.getPreferences().getLong("PREFERENCE_KEY_LAST_SENT_AT", 0L) < now) {
                    store.getPreferences().edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", now).apply();
                }
            }
            DailyStatStore store2 = getStore();
            synchronized (store2) {
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                // Only DailyRecordStat items contribute keys; other objects in the sent list are
                // ignored.
                for (Object next : iterable) {
                    if (next instanceof DailyRecordStat) {
                        arrayList.add(next);
                    }
                }
                // Sized to the filtered list, with 10 as the size hint the helper falls back on.
                ArrayList arrayList2 = new ArrayList(IterableHelpers.sizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(((DailyRecordStat) it.next()).getKey());
                }
                // Converting to a set writes each key once even if the list repeats a record.
                Set keys = CollectionUtils.toSet(arrayList2);
                // Sent records are overwritten with a marker instead of being removed
                SharedPreferences.Editor edit = store2.getPreferences().edit();
                Iterator it2 = keys.iterator();
                while (it2.hasNext()) {
                    edit.putString((String) it2.next(), "deleted");
                }
                edit.apply();
            }
        }
    }
}
