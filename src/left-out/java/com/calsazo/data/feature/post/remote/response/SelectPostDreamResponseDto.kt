/*
 * Holds the three nullable parts of a post-dream response (dream, habits and tasks) and turns them
 * into a domain PostDream. The companion's toPostDream reads each dream field through a safe call.
 * A missing dream therefore yields null for the numeric fields and fixed fallback strings for the
 * text fields. Null habit or task lists become empty lists, and each element is mapped by its own
 * DTO's converter.
 */
package com.calsazo.data.feature.post.remote.response

import com.calsazo.domain.feature.post.model.PostDream
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three properties are nullable, so a JSON object missing any of these keys still
 * deserializes, and the null handling is left to toPostDream.
 */
@JsonClass(generateAdapter = true)
data class SelectPostDreamResponseDto(
    @Json(name = "dream")
    val dream: PostDreamResponseDto?,

    @Json(name = "habits")
    val habits: List<PostHabitResponseDto>?,

    @Json(name = "tasks")
    val tasks: List<PostTaskResponseDto>?,
) {
    companion object {
        /**
         * isPublic is always set to true, whatever the input. For example, {"habits": null} gives
         * a PostDream with seq null, offlineDreamId "", category "GENERAL", image "default_image",
         * textColor "000000" and empty habits and tasks.
         */
        fun toPostDream(selectPostDreamResponseDto: SelectPostDreamResponseDto) = PostDream(
            seq = selectPostDreamResponseDto.dream?.seq,
            userSeq = selectPostDreamResponseDto.dream?.userSeq,
            offlineDreamId = selectPostDreamResponseDto.dream?.offlineDreamId ?: "",
            discoverDreamSeq = selectPostDreamResponseDto.dream?.discoverDreamSeq,
            dueOffset = selectPostDreamResponseDto.dream?.dueOffset,
            originalFeedDreamSeq = selectPostDreamResponseDto.dream?.originalFeedDreamSeq,
            originalFeedUserSeq = selectPostDreamResponseDto.dream?.originalFeedUserSeq,
            parentFeedDreamSeq = selectPostDreamResponseDto.dream?.parentFeedDreamSeq,
            reminderOffset = selectPostDreamResponseDto.dream?.reminderOffset,
            originalFeedSeq = selectPostDreamResponseDto.dream?.originalFeedSeq,
            parentFeedSeq = selectPostDreamResponseDto.dream?.parentFeedSeq,
            textColor = selectPostDreamResponseDto.dream?.textColor ?: "000000",
            backgroundColor = selectPostDreamResponseDto.dream?.backgroundColor ?: "000000",
            category = selectPostDreamResponseDto.dream?.category ?: "GENERAL",
            description = selectPostDreamResponseDto.dream?.description ?: "",
            image = selectPostDreamResponseDto.dream?.image ?: "default_image",
            encouragingMessage = selectPostDreamResponseDto.dream?.encouragingMessage ?: "",
            note = selectPostDreamResponseDto.dream?.note ?: "",
            feedDreamSeq = selectPostDreamResponseDto.dream?.feedDreamSeq,
            feedUserSeq = selectPostDreamResponseDto.dream?.feedUserSeq,
            isPublic = true,
            habits = selectPostDreamResponseDto.habits?.map { PostHabitResponseDto.toPostHabit(it) } ?: emptyList(),
            tasks = selectPostDreamResponseDto.tasks?.map { PostTaskResponseDto.toPostTask(it) } ?: emptyList()
        )
    }
}
