/*
 * Pairs a diary font style with a mutable flag marking whether it is selected.
 */
package com.calsazo.calsazo.feature.diary.view.settings

import com.calsazo.domain.feature.diary.model.DiaryFontStyle

data class SelectableDiaryFont(
    val diaryFont: DiaryFontStyle,
    var isSelected: Boolean
)
