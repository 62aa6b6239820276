/*
 * Pairs an emoji skin with a mutable flag marking whether it is selected.
 */
package com.calsazo.calsazo.feature.diary.view.settings

import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin

data class SelectableDiaryEmojiSkin (
    val emojiSkin: DiaryEmojiSkin,
    var isSelected: Boolean
)
