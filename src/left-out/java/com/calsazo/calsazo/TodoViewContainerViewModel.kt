package com.calsazo.calsazo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TodoViewContainerViewModel : ViewModel() {

    private val _currentFragmentType = MutableStateFlow(TodoFragmentType.FRAGMENT_CALENDAR)
    val currentFragmentType = _currentFragmentType.asStateFlow()

    /**
     * No replay or buffer: emit waits for current collectors, and with none collecting the open
     * request is dropped.
     */
    private val _openDrawerFlow = MutableSharedFlow<Unit>()
    val openDrawerFlow = _openDrawerFlow.asSharedFlow()

    /* INIT */
    init {
        // currentFragmentType
        try {
            _currentFragmentType.value = TodoFragmentType.valueOf(
                CalsazoApplication.getPreference(
                    TodoFragmentType.FRAGMENT_CALENDAR.name, // default value
                    "currentFragmentType"
                )
            )
        } catch (e: Exception) {
            // An unreadable stored name is overwritten with the default so later reads succeed.
            CalsazoApplication.putPreference(TodoFragmentType.FRAGMENT_CALENDAR.name, "currentFragmentType")
            _currentFragmentType.value = TodoFragmentType.FRAGMENT_CALENDAR
        }
    }

    fun openDrawer() {
        viewModelScope.launch {
            _openDrawerFlow.emit(Unit)
            // Logged only after emit returns, so it waits on every collector receiving the event.
            CalsazoEventManager.logEvent(null, "click_menu_topBar")
        }
    }

    fun setCurrentFragmentType(fragmentCalendar: TodoFragmentType) {
        _currentFragmentType.value = fragmentCalendar
        CalsazoApplication.putPreference(fragmentCalendar.name, "currentFragmentType")
    }
}
