/*
 * Carries one diary entry in the string-only form used for sync and converts it into the domain
 * DiaryEntry. DiarySyncDtoJsonAdapter reads and writes this form field by field, and
 * DiarySyncRequestDto builds instances from DiaryEntry values, so the strings written there are
 * the ones toDiaryEntry must parse back.
 */
package com.calsazo.data.feature.diary.remote

import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.domain.feature.diary.model.DiaryFontStyle
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.domain.feature.diary.model.DiaryPaperSkin
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class DiarySyncDto(
    @param:Json(name = "diaryEntryId") val diaryEntryId: String,
    @param:Json(name = "date") val date: String,
    @param:Json(name = "imageUrls") val imageUrls: List<String>,
    @param:Json(name = "mood") val mood: String,
    @param:Json(name = "emojiSkin") val emojiSkin: String,
    @param:Json(name = "paperSkin") val paperSkin: String,
    @param:Json(name = "fontStyle") val fontStyle: String,
    @param:Json(name = "proudContent") val proudContent: String,
    @param:Json(name = "notProudContent") val notProudContent: String,
    @param:Json(name = "randomQuestion") val randomQuestion: String,
    @param:Json(name = "randomContent") val randomContent: String,
    @param:Json(name = "notes") val notes: String,
    @param:Json(name = "offlineDeletedAt") val offlineDeletedAt: String?,
    @param:Json(name = "offlineCreatedAt") val offlineCreatedAt: String,
    @param:Json(name = "offlineUpdatedAt") val offlineUpdatedAt: String,
) {
    /**
     * Dates or times that DateUtil cannot parse fall back to the current date or time instead of
     * failing, so a bad value silently becomes now. The enum fields use valueOf, which throws
     * IllegalArgumentException unless the string is an exact constant name, so a lowercase variant
     * fails. offlineDeletedAt gets no such fallback, so a null result stays null.
     */
    fun toDiaryEntry(): DiaryEntry {
        return DiaryEntry(
            id = diaryEntryId,
            date = DateUtil.parseDate(date) ?: LocalDate.now(),
            imageUrls = imageUrls,
            mood = DiaryMood.valueOf(mood),
            emojiSkin = DiaryEmojiSkin.valueOf(emojiSkin),
            paperSkin = DiaryPaperSkin.valueOf(paperSkin),
            fontStyle = DiaryFontStyle.valueOf(fontStyle),
            proudContent = proudContent,
            notProudContent = notProudContent,
            randomQuestion = randomQuestion,
            randomContent = randomContent,
            notes = notes,
            offlineCreatedAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
            offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
            offlineDeletedAt = DateUtil.parseLocalDateTime(offlineDeletedAt),
        )
    }

    companion object
}
