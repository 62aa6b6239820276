/*
 * Lists the lined paper skins an entry can use. Each has a display name, a background color and an
 * underline color given as #RRGGBB hex strings, and a premium flag. Only IVORY is free, and it is
 * the default that DiaryEntry.createDiaryEntry falls back to.
 */
package com.calsazo.domain.feature.diary.model

// lined colors
enum class DiaryPaperSkin(
    val skinText: String,
    val backgroundColorInt: String,
    val underlineColorInt: String,
    val isPremiumSkin: Boolean
) {
    IVORY(
        skinText = "Ivory",
        backgroundColorInt = "#FAF7F1",
        underlineColorInt = "#EAEAEA",
        isPremiumSkin = false
    ),

    ORANGE(
        skinText = "Orange",
        backgroundColorInt = "#FFF3DB",
        underlineColorInt = "#FFE8C1",
        isPremiumSkin = true
    ),

    GREEN(
        skinText = "Green",
        backgroundColorInt = "#E9F0E5",
        underlineColorInt = "#D7E5CE",
        isPremiumSkin = true
    ),

    BLUE(
        skinText = "Blue",
        backgroundColorInt = "#ECF5F9",
        underlineColorInt = "#DBEBF9",
        isPremiumSkin = true
    ),

    PURPLE(
        skinText = "Purple",
        backgroundColorInt = "#F3EDFB",
        underlineColorInt = "#EADBFC",
        isPremiumSkin = true
    )
}
