/*
 * Persists general stats as a set of JSON strings in SharedPreferences, next to a running count.
 * appendStat2 reads the current list through loadStats, adds the new stat and writes the whole set
 * back. replaceStats overwrites the set with a given list. loadStats turns each stored string back
 * into a typed stat by its "type" field, and only WS_CONNECT, API_RESULT and
 * FEATURE_LOCAL_CACHE_EVENT entries come back. The two writers are synchronized on the store;
 * loadStats is not.
 */
package app.chat.event;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.NoWhenBranchMatchedException;

import app.logging.Logger;

import app.network.GsonFactory;

import chat.session.ProviderFunction;

import collections.CollectionUtils;

import com.sendbird.android.internal.stats.ApiResultStat;
import com.sendbird.android.internal.stats.DefaultStat;
import com.sendbird.android.internal.stats.LocalCacheEventStat;
import com.sendbird.android.internal.stats.WebSocketConnectionStat;

import core.Lazy2;

import iterables.CollectionSizes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import json.JsonObject;

import app.net.params.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultStatStore {
    /**
     * Source of the SharedPreferences used by every read and write in this store.
     */
    public final Lazy2 preferencesLazy;

    public DefaultStatStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferencesLazy = new Lazy2(new ProviderFunction(context, 3));
    }

    /**
     * Rewrites the full set on each call instead of adding one string. Any stored entry that
     * loadStats cannot turn back into a stat is therefore dropped from storage by this call.
     */
    public final synchronized void appendStat2(DefaultStat stat) {
        Intrinsics.checkNotNullParameter(stat, "stat");
        Logger.debug("appendStat(stat: " + stat + ")");
        ArrayList arrayList = CollectionUtils.plus(stat, loadStats());
        SharedPreferences preferences = getPreferences();
        // The count grows by one on every call, even when the new stat's JSON equals a stored one
        // and the set keeps a single copy. For example, a stored count of 4 becomes 5.
        int i = preferences.getInt("PREFERENCE_KEY_STAT_COUNT", 0) + 1;
        SharedPreferences.Editor editorEdit = getPreferences().edit();
        Iterable<DefaultStat> iterable = arrayList;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (DefaultStat defaultStat : iterable) {
            String json = GsonFactory.gson.toJson(defaultStat);
            // Null JSON strings are skipped, so the set holds only serialized stats.
            if (json != null) {
                linkedHashSet.add(json);
            }
        }
        editorEdit.putStringSet("PREFERENCE_KEY_STATS", linkedHashSet);
        editorEdit.putInt("PREFERENCE_KEY_STAT_COUNT", i);
        editorEdit.apply();
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferencesLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-preferences>(...)");
        return (SharedPreferences) value;
    }

    /**
     * Returns entries in the set's iteration order. A string is skipped, not thrown, when it is
     * not a JSON object, its "type" matches no StatCategory, its category is NOTIFICATION_STATS or
     * FEATURE_LOCAL_CACHE, or Gson fails to read it. Such failures are only logged at debug level.
     */
    public final ArrayList loadStats() {
        Set<String> stringSet = getPreferences().getStringSet("PREFERENCE_KEY_STATS", new LinkedHashSet());
        Iterable storedStats = stringSet != null ? CollectionUtils.toList((Iterable) stringSet) : new LinkedHashSet();
        ArrayList arrayList = new ArrayList();
        for (String str : (Iterable<String>) storedStats) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            DefaultStat defaultStatParseDefaultStat = null;
            JsonObject jsonObject = JsonUtils.parseJsonObject(str);
            if (jsonObject != null) {
                StatCategory statCategoryFindByValue = StatTypeLookup.findByValue(JsonUtils.getString(jsonObject, "type"));
                if (statCategoryFindByValue != null) {
                    try {
                        switch (statCategoryFindByValue) {
                            case WS_CONNECT:
                                defaultStatParseDefaultStat = (DefaultStat) GsonFactory.gson.fromJson(WebSocketConnectionStat.class, str);
                                break;
                            case API_RESULT:
                                defaultStatParseDefaultStat = (DefaultStat) GsonFactory.gson.fromJson(ApiResultStat.class, str);
                                break;
                            case NOTIFICATION_STATS:
                            case FEATURE_LOCAL_CACHE:
                                break;
                            case FEATURE_LOCAL_CACHE_EVENT:
                                defaultStatParseDefaultStat = (DefaultStat) GsonFactory.gson.fromJson(LocalCacheEventStat.class, str);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } catch (Exception e) {
                        Logger.debugException(e);
                    }
                }
            }
            if (defaultStatParseDefaultStat != null) {
                arrayList.add(defaultStatParseDefaultStat);
            }
        }
        return arrayList;
    }

    /**
     * Replaces the stored set wholesale with the given stats and sets the count to the list's
     * size. An empty list stores an empty set and a count of zero.
     */
    public final synchronized void replaceStats(List stats) {
        SharedPreferences.Editor editorEdit = getPreferences().edit();
        Iterable<DefaultStat> iterable = stats;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (DefaultStat defaultStat : iterable) {
            arrayList.add(GsonFactory.gson.toJson(defaultStat));
        }
        editorEdit.putStringSet("PREFERENCE_KEY_STATS", CollectionUtils.toSet(arrayList));
        editorEdit.putInt("PREFERENCE_KEY_STAT_COUNT", stats.size());
        editorEdit.apply();
    }
}
