/*
 * Holds one post's dream record as read from a JSON response and turns it into the domain
 * PostDream. Moshi fills the fields through the paired adapter, and toDream then adds the
 * separately supplied tasks and dream days and fills missing optional text with fixed defaults.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.domain.feature.post.model.PostDream
import com.calsazo.domain.feature.post.model.PostDreamDay
import com.calsazo.domain.feature.post.model.PostTask
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only seq, feedSeq, offlineDreamId, userSeq and description are non-null, and the adapter throws
 * if any of them is absent or null in the JSON. Every other field may be missing and stays null.
 */
@JsonClass(generateAdapter = true)
data class PostDreamResponseDto(
    @Json(name = "seq")
    val seq: Long,

    @Json(name = "feedSeq")
    val feedSeq: Long,

    @Json(name = "offlineDreamId")
    val offlineDreamId: String,

    @Json(name = "userSeq")
    val userSeq: Long,

    @Json(name = "discoverDreamSeq")
    val discoverDreamSeq: Long?,

    @Json(name = "originalFeedDreamSeq")
    val originalFeedDreamSeq: Long?,

    @Json(name = "originalFeedSeq")
    val originalFeedSeq: Long?,

    @Json(name = "originalFeedUserSeq")
    val originalFeedUserSeq: Long?,

    @Json(name = "parentFeedDreamSeq")
    val parentFeedDreamSeq: Long?,

    @Json(name = "parentFeedSeq")
    val parentFeedSeq: Long?,

    @Json(name = "parentFeedUserSeq")
    val parentFeedUserSeq: Long?,

    @Json(name = "textColor")
    val textColor: String?,

    @Json(name = "backgroundColor")
    val backgroundColor: String?,

    @Json(name = "category")
    val category: String?,

    @Json(name = "description")
    val description: String,

    @Json(name = "image")
    val image: String?,

    @Json(name = "encouragingMessage")
    val encouragingMessage: String?,

    @Json(name = "note")
    val note: String?,

    @Json(name = "reminderOffset")
    val reminderOffset: Long?,

    @Json(name = "dueOffset")
    val dueOffset: Long?,
) {
    /**
     * Copies each field across, but replaces null values. textColor and backgroundColor become
     * "000000", category becomes "GENERAL", image becomes "default_image", and encouragingMessage
     * and note become empty strings. The seq links and offsets stay nullable, and isPublic is set
     * to true whatever the response held. For example, category null and note "x" give category
     * "GENERAL" and note "x".
     */
    fun toDream(
        tasks: List<PostTask>,
        dreamDays: List<PostDreamDay>
    ) = PostDream(
        seq = seq,
        feedSeq = feedSeq,
        offlineDreamId = offlineDreamId,
        userSeq = userSeq,
        discoverDreamSeq = discoverDreamSeq,
        originalFeedDreamSeq = originalFeedDreamSeq,
        originalFeedSeq = originalFeedSeq,
        originalFeedUserSeq = originalFeedUserSeq,
        parentFeedDreamSeq = parentFeedDreamSeq,
        parentFeedSeq = parentFeedSeq,
        parentFeedUserSeq = parentFeedUserSeq,
        textColor = textColor ?: "000000",
        backgroundColor = backgroundColor ?: "000000",
        category = category ?: "GENERAL",
        description = description,
        image = image ?: "default_image",
        encouragingMessage = encouragingMessage ?: "",
        note = note ?: "",
        reminderOffset = reminderOffset,
        dueOffset = dueOffset,
        isPublic = true,
        tasks = tasks,
        dreamDays = dreamDays
    )
}
