/*
 * Holds one task in the shape it has in JSON and maps it to the domain DiscoverTask. Because of
 * the JsonClass annotation, Moshi uses DiscoverTaskDtoJsonAdapter for it, and that adapter allows
 * only note and the two offsets to be null.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.domain.feature.discover.model.DiscoverTask
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverTaskDto(
    @Json(name = "seq") val seq: Long,
    @Json(name = "ascOrder") val ascOrder: Int,
    @Json(name = "discoverDreamSeq") val discoverDreamSeq: Long,
    @Json(name = "description") val description: String,
    @Json(name = "note") val note: String?,
    @Json(name = "reminderOffset") val reminderOffset: Long?,
    @Json(name = "dueOffset") val dueOffset: Long?,
) {
    /**
     * A null note becomes an empty string, so DiscoverTask never receives a null note. The offsets
     * pass through and may stay null, and ascOrder becomes ascOrderInGoal.
     */
    fun toDomain() = DiscoverTask(
        seq = seq,
        ascOrderInGoal = ascOrder,
        discoverDreamSeq = discoverDreamSeq,
        description = description,
        note = note ?: "",
        reminderOffset = reminderOffset,
        dueOffset = dueOffset,
    )
}
