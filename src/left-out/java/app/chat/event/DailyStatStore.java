/*
 * Stores daily stat records as JSON strings in SharedPreferences, one entry per record key, and
 * merges each incoming record into whatever was stored under that key before.
 */
package app.chat.event;

import android.content.Context;
import android.content.SharedPreferences;

import app.network.GsonFactory;

import chat.session.ProviderFunction;

import com.sendbird.android.internal.stats.DailyRecordStat;
import com.sendbird.android.internal.stats.LocalCacheStat;

import core.Lazy2;

import parsing.StatParsers;

import kotlin.jvm.internal.Intrinsics;

public final class DailyStatStore {
    /**
     * Supplies the SharedPreferences instance; getPreferences reads it through getValue, checks it
     * is not null and casts it.
     */
    public final Lazy2 preferencesLazy;

    public DailyStatStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferencesLazy = new Lazy2(new ProviderFunction(context, 2));
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferencesLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-preferences>(...)");
        return (SharedPreferences) value;
    }

    /**
     * Synchronized so that two threads cannot both read the old value and then overwrite each
     * other's merged result.
     */
    public final synchronized void updateStat(DailyRecordStat dailyRecordStat) {
        SharedPreferences preferences = getPreferences();
        String key = dailyRecordStat.getKey();
        String string = preferences.getString(key, null);
        // A stat stored as "deleted" is not written again.
        if (Intrinsics.areEqual(string, "deleted")) {
            return;
        }
        LocalCacheStat localCacheStatParseLocalCacheStat = string != null ? StatParsers.parseLocalCacheStat(string) : null;
        DailyRecordStat dailyRecordStatUpdate = localCacheStatParseLocalCacheStat != null ? localCacheStatParseLocalCacheStat.update(dailyRecordStat) : null;
        // Example: a key holding a parsable stored stat gets the result of LocalCacheStat.update
        // with the new record; a missing key, or one whose text does not parse, gets the new
        // record written as it is.
        String json = GsonFactory.gson.toJson(dailyRecordStatUpdate == null ? dailyRecordStat : dailyRecordStatUpdate);
        getPreferences().edit().putString(dailyRecordStat.getKey(), json).apply();
    }
}
