/*
 * Lists the nine moods an entry can record, each with its display text. Implementing Serializable
 * restates what every Kotlin enum already is.
 */
package com.calsazo.domain.feature.diary.model

import java.io.Serializable

enum class DiaryMood(val moodText: String) : Serializable {
    ECSTATIC(moodText = "Ecstatic"),
    HAPPY(moodText = "Happy"),
    EXCITED(moodText = "Excited"),
    BORED(moodText = "Bored"),
    CALM(moodText = "Calm"),
    TIRED(moodText = "Tired"),
    WORRIED(moodText = "Worried"),
    SAD(moodText = "Sad"),
    STRESSED(moodText = "Stressed")
}
