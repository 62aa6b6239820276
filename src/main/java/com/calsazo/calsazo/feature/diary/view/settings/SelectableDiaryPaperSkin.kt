/*
 * Pairs a paper skin with a mutable flag marking whether it is selected.
 */
package com.calsazo.calsazo.feature.diary.view.settings

import com.calsazo.domain.feature.diary.model.DiaryPaperSkin

data class SelectableDiaryPaperSkin(
    val paperSkin: DiaryPaperSkin,
    var isSelected: Boolean
)
