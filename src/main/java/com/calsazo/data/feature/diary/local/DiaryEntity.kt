/*
 * Holds a diary entry in a flat, string-only shape: enums are kept by constant name, image URLs as
 * one comma-joined string, and dates as formatted text. fromDiaryEntry flattens a domain
 * DiaryEntry into this shape and toDiaryEntry rebuilds it, so the two must agree on separators,
 * enum names and date patterns. Dates that fail to format or parse fall back to the current date
 * or time. The exception is offlineDeletedAt, which stays null.
 */
package com.calsazo.data.feature.diary.local

import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.domain.feature.diary.model.DiaryFontStyle
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.domain.feature.diary.model.DiaryPaperSkin
import com.calsazo.domain.global.util.DateUtil
import java.time.LocalDate
import java.time.LocalDateTime

data class DiaryEntity (
    val id: String,
    val date: String,
    val imageUrls: String,
    val mood: String,
    val emojiSkin: String,
    val paperSkin: String,
    val fontStyle: String,
    val proudContent: String,
    val notProudContent: String,
    val randomQuestion: String,
    val randomContent: String,
    val notes: String,
    val offlineCreatedAt: String,
    val offlineDeletedAt: String?,
    val offlineUpdatedAt: String
) {
    /**
     * Enum fields are rebuilt with valueOf, which throws IllegalArgumentException for a stored
     * name that matches no constant. Image URLs are split on commas with blank pieces dropped, so
     * "a.jpg,,b.jpg" gives [a.jpg, b.jpg].
     */
    fun toDiaryEntry() = DiaryEntry(
        id = id,
        date = DateUtil.parseDate(date) ?: LocalDate.now(),
        imageUrls = imageUrls.split(",").filter { it.isNotBlank() },
        emojiSkin = DiaryEmojiSkin.valueOf(emojiSkin),
        mood = DiaryMood.valueOf(mood),
        paperSkin = DiaryPaperSkin.valueOf(paperSkin),
        fontStyle = DiaryFontStyle.valueOf(fontStyle),
        proudContent = proudContent,
        notProudContent = notProudContent,
        randomQuestion = randomQuestion,
        randomContent = randomContent,
        notes = notes,
        offlineCreatedAt = DateUtil.parseLocalDateTime(offlineCreatedAt) ?: LocalDateTime.now(),
        offlineDeletedAt = DateUtil.parseLocalDateTime(offlineDeletedAt),
        offlineUpdatedAt = DateUtil.parseLocalDateTime(offlineUpdatedAt) ?: LocalDateTime.now(),
    )

    companion object {
        // Timestamps use "yyyy-MM-dd HH:mm:ss", the same pattern getUnsynced expects for
        // lastSyncAt. A null offlineDeletedAt stays null instead of taking the current time.
        fun fromDiaryEntry(diaryEntry: DiaryEntry) = DiaryEntity(
            id = diaryEntry.id,
            date = DateUtil.formatDate("yyyy-MM-dd", diaryEntry.date)
                ?: DateUtil.todayDateString(),
            imageUrls = diaryEntry.imageUrls.joinToString(","),
            mood = diaryEntry.mood.name,
            emojiSkin = diaryEntry.emojiSkin.name,
            paperSkin = diaryEntry.paperSkin.name,
            fontStyle = diaryEntry.fontStyle.name,
            proudContent = diaryEntry.proudContent,
            notProudContent = diaryEntry.notProudContent,
            randomQuestion = diaryEntry.randomQuestion,
            randomContent = diaryEntry.randomContent,
            notes = diaryEntry.notes,
            offlineCreatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", diaryEntry.offlineCreatedAt) ?: DateUtil.nowFullDateTime(),
            offlineDeletedAt = diaryEntry.offlineDeletedAt?.let { DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", it) },
            offlineUpdatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", diaryEntry.offlineUpdatedAt) ?: DateUtil.nowFullDateTime()
        )
    }
}
