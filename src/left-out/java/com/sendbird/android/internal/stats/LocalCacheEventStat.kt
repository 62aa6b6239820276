/*
 * Records one local-cache access event for a channel as a stat in the FEATURE_LOCAL_CACHE_EVENT
 * category. toJson writes the constructor fields under snake_case keys into a nested object and
 * adds it with the key "data" to DefaultStat's JSON, while equalsStatAs compares two stats by
 * those same fields.
 */
package com.sendbird.android.internal.stats

import fj.v_2
import gj.b_2
import app.net.params.addIfNotNull
import app.chat.event.CacheAccessResult
import app.chat.event.CountPreference
import app.chat.event.MessageLoadType
import java.util.Locale

internal data class LocalCacheEventStat(
    @b_2("channelUrl")
    private val channelUrl: String,
    @b_2("startingPoint")
    private val startingPoint: Long,
    @b_2("measuredOn")
    internal val measuredOn: MessageLoadType,
    @b_2("event")
    internal val event: CacheAccessResult,
    @b_2("maxDbSize")
    private val maxDbSize: Long,
    @b_2("messageInitPolicy")
    private val messageInitPolicy: String?,
    @b_2("useLocalCache")
    private val useLocalCache: Boolean,
    @b_2("collectionId")
    private val collectionId: String? = null
) : DefaultStat(category = CountPreference.FEATURE_LOCAL_CACHE_EVENT) {
    /**
     * Compares only the eight constructor fields and no state held by DefaultStat.
     */
    internal fun equalsStatAs(other: LocalCacheEventStat): Boolean {
        if (this === other) return true
        if (channelUrl != other.channelUrl) return false
        if (startingPoint != other.startingPoint) return false
        if (measuredOn != other.measuredOn) return false
        if (event != other.event) return false
        if (maxDbSize != other.maxDbSize) return false
        if (messageInitPolicy != other.messageInitPolicy) return false
        if (useLocalCache != other.useLocalCache) return false
        if (collectionId != other.collectionId) return false

        return true
    }

    override fun toJson(): v_2 {
        val dataJson = v_2().apply {
            C("channel_url", channelUrl)
            A(startingPoint, "starting_point")
            C("measured_on", measuredOn.name.lowercase(Locale.ROOT))
            C("event", event.name.lowercase(Locale.ROOT))
            A(maxDbSize, "max_db_size")
            // The safe call leaves a null policy as null instead of lowercasing it.
            addIfNotNull("message_init_policy", messageInitPolicy?.lowercase(Locale.ROOT))
            B("use_local_cache", useLocalCache)
            addIfNotNull("collection_id", collectionId)
        }
        // The stat's fields sit inside the parent JSON under "data", not at its top level.
        return super.toJson().apply {
            y("data", dataJson)
        }
    }
}
