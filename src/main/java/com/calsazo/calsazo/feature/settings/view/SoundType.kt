package com.calsazo.calsazo.feature.settings.view

/**
 * Which reminder's sound is being chosen. RingtoneSelectActivity reads it by name from the
 * "sound_type" extra, and each value has its own ringtone preference.
 */
enum class SoundType {
    MORNING,
    EVENING,
    HABIT,
    TASK,
    CHECK
}
