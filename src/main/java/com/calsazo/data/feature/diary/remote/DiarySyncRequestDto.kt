/*
 * Builds the sync request body from domain diary entries, pairing a lastSyncAt string from the
 * caller with one DiarySyncDto per entry. Enum fields are sent by constant name, matching the
 * valueOf lookup in DiarySyncDto.toDiaryEntry.
 */
package com.calsazo.data.feature.diary.remote

import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiarySyncRequestDto(
    @param:Json(name = "lastSyncAt") val lastSyncAt: String,
    @param:Json(name = "diaryEntries") val diaryEntries: List<DiarySyncDto>,
) {
    companion object {
        fun fromDiaryEntries(
            lastSyncAt: String,
            diaryEntries: ArrayList<DiaryEntry>,
        ): DiarySyncRequestDto {
            // Input order is kept, and an empty list gives an empty diaryEntries array. When
            // DateUtil cannot format a value, the date and the created and updated times fall back
            // to today or the current time. offlineDeletedAt keeps whatever null result
            // formatDateTime gives.
            return DiarySyncRequestDto(
                lastSyncAt = lastSyncAt,
                diaryEntries = diaryEntries.map { entry ->
                    DiarySyncDto(
                        diaryEntryId = entry.id,
                        date = DateUtil.formatDate("yyyy-MM-dd", entry.date) ?: DateUtil.todayDateString(),
                        imageUrls = entry.imageUrls,
                        mood = entry.mood.name,
                        emojiSkin = entry.emojiSkin.name,
                        paperSkin = entry.paperSkin.name,
                        fontStyle = entry.fontStyle.name,
                        proudContent = entry.proudContent,
                        notProudContent = entry.notProudContent,
                        randomQuestion = entry.randomQuestion,
                        randomContent = entry.randomContent,
                        notes = entry.notes,
                        offlineCreatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", entry.offlineCreatedAt) ?: DateUtil.nowFullDateTime(),
                        offlineUpdatedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", entry.offlineUpdatedAt) ?: DateUtil.nowFullDateTime(),
                        offlineDeletedAt = DateUtil.formatDateTime("yyyy-MM-dd HH:mm:ss", entry.offlineDeletedAt),
                    )
                },
            )
        }
    }
}
