package com.calsazo.calsazo.feature.settings.view

/**
 * One row of the ringtone list: the raw resource name (e.g. "ringtone_kalimba_bell") and whether
 * it is the sound currently saved for the chosen type.
 */
data class SelectableSound(
    val soundFileName: String,
    val isSelected: Boolean,
)
