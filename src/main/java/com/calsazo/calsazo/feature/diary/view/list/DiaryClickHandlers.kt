/*
 * Callbacks for a tap or long press on a DiaryEntry, an add action, and a selection passed as
 * image strings.
 */
package com.calsazo.calsazo.feature.diary.view.list

import com.calsazo.domain.feature.diary.model.DiaryEntry

interface DiaryClickHandlers {
    fun onDiaryClicked(diaryEntry: DiaryEntry)

    fun onDiaryLongClicked(diaryEntry: DiaryEntry)

    fun onAddDiaryClicked()

    fun onDiariesSelected(images: List<String>)

}
