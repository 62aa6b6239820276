/*
 * Lists the emoji skins a diary entry can use, each with its display text and whether it is
 * premium.
 */
package com.calsazo.domain.feature.diary.model

// character
enum class DiaryEmojiSkin(
    val skinText: String,
    val isPremiumSkin: Boolean
) {
    SMILE_MAN(
        skinText = "Smile man",
        isPremiumSkin = false
    ),

    ROUNDY(
        skinText = "Roundy",
        isPremiumSkin = true
    ),

    CATS(
        skinText = "Cats",
        isPremiumSkin = true
    )
}
