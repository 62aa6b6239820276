package com.calsazo.calsazo

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScheduleViewContainerViewModel : ViewModel() {

    private val _currentFragmentType = MutableStateFlow(ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT)
    val currentFragmentType = _currentFragmentType.asStateFlow()

    /* INIT */
    init {
        // valueOf needs the stored string to equal a constant name exactly, so persisted names
        // must survive renames.
        _currentFragmentType.value = ScheduleFragmentType.valueOf(
            CalsazoApplication.getPreference(
                ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT.name, // default value
                "currentScheduleFragmentType"
            )
        )
    }

    fun setCurrentFragmentType(fragmentCalendar: ScheduleFragmentType) {
        _currentFragmentType.value = fragmentCalendar
        CalsazoApplication.putPreference(fragmentCalendar.name, "currentScheduleFragmentType")
    }
}
