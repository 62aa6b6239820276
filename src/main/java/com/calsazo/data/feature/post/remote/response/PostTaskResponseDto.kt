/*
 * Holds one task as the server sends it, with every property nullable, and converts it to the
 * domain PostTask.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.domain.feature.post.model.PostTask
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTaskResponseDto(
    @Json(name = "seq")
    val seq: Long?,

    @Json(name = "feedDreamSeq")
    val feedDreamSeq: Long?,

    @Json(name = "feedSeq")
    val feedSeq: Long?,

    @Json(name = "offlineTaskId")
    val offlineTaskId: String?,

    @Json(name = "offlineDreamId")
    val offlineDreamId: String?,

    @Json(name = "userSeq")
    val userSeq: Long?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "note")
    val note: String?,

    @Json(name = "reminderOffset")
    val reminderOffset: Long?,

    @Json(name = "dueOffset")
    val dueOffset: Long?,
) {
    companion object {
        /**
         * Only offlineTaskId, description and note fall back to an empty string when null. seq,
         * feedDreamSeq, feedSeq, offlineDreamId, userSeq, reminderOffset and dueOffset pass
         * through unchanged, null included.
         */
        fun toPostTask(dto: PostTaskResponseDto) = PostTask(
            seq = dto.seq,
            feedDreamSeq = dto.feedDreamSeq,
            feedSeq = dto.feedSeq,
            offlineTaskId = dto.offlineTaskId ?: "",
            offlineDreamId = dto.offlineDreamId,
            userSeq = dto.userSeq,
            description = dto.description ?: "",
            note = dto.note ?: "",
            reminderOffset = dto.reminderOffset,
            dueOffset = dto.dueOffset,
        )
    }
}
