/*
 * Holds which schedule child screen is shown, plus dream data shared between screens, all exposed
 * as read-only state flows. The screen type is read from preferences when the model is built and
 * written back on every change.
 */
package com.calsazo.calsazo

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Dreams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScheduleViewContainerViewModel : ViewModel() {

    private val _currentFragmentType = MutableStateFlow(ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT)
    val currentFragmentType = _currentFragmentType.asStateFlow()

    /* INIT */
    init {
        // This needs _currentFragmentType to be declared above it, because initializers run in
        // declaration order. The stored string must match a constant name exactly, since valueOf
        // throws on anything else.
        _currentFragmentType.value = ScheduleFragmentType.valueOf(
            CalsazoApplication.getPreference(
                ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT.name, // default value
                "currentScheduleFragmentType"
            )
        )
    }

    /**
     * Replaced as a whole map by setDreamMap. It starts empty.
     */
    private val _dreamMap = MutableStateFlow<Map<String, Dream>>(emptyMap())
    val dreamMap = _dreamMap.asStateFlow()

    private val _allDreams = MutableStateFlow<Dreams?>(null)
    val allDreams = _allDreams.asStateFlow()

    fun setDreamMap(dreamMap: Map<String, Dream>) {
        _dreamMap.value = dreamMap
    }

    fun setAllDreams(dreams: Dreams) {
        _allDreams.value = dreams
    }

    fun setCurrentFragmentType(fragmentCalendar: ScheduleFragmentType) {
        // The flow is updated before the preference is written, so collectors switch screens even
        // while the new value is still being saved.
        _currentFragmentType.value = fragmentCalendar
        CalsazoApplication.setPreference(fragmentCalendar.name, "currentScheduleFragmentType")
    }
}
