/*
 * Carries a dream post to the server as a JSON body: fromPostDream copies a domain PostDream field
 * by field into this DTO, and Moshi writes each field under the name in its @Json annotation. The
 * three seq fields, encouragingMessage, note and the two offsets may be null, while the id, both
 * colors, category, description and image must be present.
 */
package com.calsazo.data.feature.post.remote.request

import com.calsazo.domain.feature.post.model.PostDream
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDreamRequestDto(
    @Json(name = "offlineDreamId") val offlineDreamId: String,
    @Json(name = "discoverDreamSeq") val discoverDreamSeq: Long?,
    @Json(name = "originalFeedDreamSeq") val originalFeedDreamSeq: Long?,
    @Json(name = "parentFeedDreamSeq") val parentFeedDreamSeq: Long?,
    @Json(name = "textColor") val textColor: String,
    @Json(name = "backgroundColor") val backgroundColor: String,
    @Json(name = "category") val category: String,
    @Json(name = "description") val description: String,
    @Json(name = "image") val image: String,
    @Json(name = "encouragingMessage") val encouragingMessage: String?,
    @Json(name = "note") val note: String?,
    @Json(name = "reminderOffset") val reminderOffset: Long?,
    @Json(name = "dueOffset") val dueOffset: Long?,
) {
    companion object {
        /**
         * Arguments are positional, so their order has to follow the constructor's; swapping two
         * values of the same type, such as textColor and backgroundColor, would still compile.
         */
        fun fromPostDream(dream: PostDream): PostDreamRequestDto {
            return PostDreamRequestDto(
                dream.offlineDreamId,
                dream.discoverDreamSeq,
                dream.originalFeedDreamSeq,
                dream.parentFeedDreamSeq,
                dream.textColor,
                dream.backgroundColor,
                dream.category,
                dream.description,
                dream.image,
                dream.encouragingMessage,
                dream.note,
                dream.reminderOffset,
                dream.dueOffset
            )
        }
    }
}
