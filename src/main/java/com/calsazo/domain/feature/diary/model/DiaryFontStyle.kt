/*
 * Lists the fonts a diary entry can use, each with a display name, a text size and a premium flag;
 * only DM_SANS is free.
 */
package com.calsazo.domain.feature.diary.model

// custom font
enum class DiaryFontStyle(
    val fontText: String,
    val textSize: Float,
    val isPremiumFont: Boolean,
) {
    DM_SANS(
        fontText = "DM Sans",
        textSize = 16f,
        isPremiumFont = false,
    ),

    LORA(
        fontText = "Lora",
        textSize = 16f,
        isPremiumFont = true,
    ),

    AKAYA_KANADAKA(
        fontText = "Akaya Kanadaka",
        textSize = 18f,
        isPremiumFont = true,
    ),
}
