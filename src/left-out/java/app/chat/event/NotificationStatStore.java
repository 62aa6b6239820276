/*
 * Persists notification stats as a set of JSON strings in SharedPreferences, using the same read,
 * add and rewrite pattern as the general stat store but without a count. appendStat3 loads the
 * current list, adds one stat and writes the whole set back. replaceStats overwrites the set.
 * loadStats keeps only entries whose "type" maps to NOTIFICATION_STATS.
 */
package app.chat.event;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.NoWhenBranchMatchedException;

import app.logging.Logger;

import app.network.GsonFactory;

import chat.session.ProviderFunction;

import collections.CollectionUtils;

import com.sendbird.android.internal.stats.NotificationStat;

import core.Lazy2;

import iterables.CollectionSizes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import json.JsonObject;

import app.net.params.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationStatStore {
    /**
     * This store and the general stat store both write the key PREFERENCE_KEY_STATS, each through
     * its own preferencesLazy.
     */
    public final Lazy2 preferencesLazy;

    public NotificationStatStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferencesLazy = new Lazy2(new ProviderFunction(context, 4));
    }

    /**
     * Synchronized, and it rewrites the full set, so entries that loadStats cannot read back,
     * including every non-notification type, are dropped from storage by this call. If the new
     * stat's JSON equals a stored one, only a single copy is kept.
     */
    public final synchronized void appendStat3(NotificationStat stat) {
        Intrinsics.checkNotNullParameter(stat, "stat");
        Logger.debug("appendStat(stat: " + stat + ")");
        ArrayList arrayList = CollectionUtils.plus(stat, loadStats());
        SharedPreferences.Editor editorEdit = getPreferences().edit();
        Iterable<NotificationStat> iterable = arrayList;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (NotificationStat notificationStat : iterable) {
            String json = GsonFactory.gson.toJson(notificationStat);
            if (json != null) {
                linkedHashSet.add(json);
            }
        }
        editorEdit.putStringSet("PREFERENCE_KEY_STATS", linkedHashSet);
        editorEdit.apply();
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferencesLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-preferences>(...)");
        return (SharedPreferences) value;
    }

    /**
     * A string yields a stat only when it parses as a JSON object whose "type" maps to
     * NOTIFICATION_STATS and Gson can read it as a NotificationStat. Any other type is ignored,
     * and parse exceptions are logged and skipped. An empty or missing set gives an empty list.
     */
    public final ArrayList loadStats() {
        Set<String> stringSet = getPreferences().getStringSet("PREFERENCE_KEY_STATS", new LinkedHashSet());
        Iterable storedStats = stringSet != null ? CollectionUtils.toList((Iterable) stringSet) : new LinkedHashSet();
        ArrayList arrayList = new ArrayList();
        for (String str : (Iterable<String>) storedStats) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            NotificationStat notificationStatParseDefaultStat = null;
            JsonObject jsonObject = JsonUtils.parseJsonObject(str);
            if (jsonObject != null) {
                StatCategory statCategoryFindByValue = StatTypeLookup.findByValue(JsonUtils.getString(jsonObject, "type"));
                if (statCategoryFindByValue != null) {
                    try {
                        switch (statCategoryFindByValue) {
                            case WS_CONNECT:
                            case API_RESULT:
                            case FEATURE_LOCAL_CACHE_EVENT:
                            case FEATURE_LOCAL_CACHE:
                                break;
                            case NOTIFICATION_STATS:
                                notificationStatParseDefaultStat = (NotificationStat) GsonFactory.gson.fromJson(NotificationStat.class, str);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } catch (Exception e) {
                        Logger.debugException(e);
                    }
                }
            }
            if (notificationStatParseDefaultStat != null) {
                arrayList.add(notificationStatParseDefaultStat);
            }
        }
        return arrayList;
    }

    /**
     * Overwrites the stored set with the JSON of the given stats. Duplicate JSON strings collapse
     * to one, and an empty list stores an empty set.
     */
    public final synchronized void replaceStats(List stats) {
        SharedPreferences.Editor editorEdit = getPreferences().edit();
        Iterable<NotificationStat> iterable = stats;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (NotificationStat notificationStat : iterable) {
            arrayList.add(GsonFactory.gson.toJson(notificationStat));
        }
        editorEdit.putStringSet("PREFERENCE_KEY_STATS", CollectionUtils.toSet(arrayList));
        editorEdit.apply();
    }
}
