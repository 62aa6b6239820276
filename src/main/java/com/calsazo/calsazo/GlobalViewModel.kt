/*
 * Relays app-wide one-shot events between screens. A caller invokes a request or emit method,
 * which launches a coroutine in viewModelScope that emits on a private MutableSharedFlow, and
 * collectors observe the read-only view of that flow. The flows use default settings, with no
 * replay and no buffer, so an event emitted while nobody collects is dropped and late subscribers
 * never see it.
 */
package com.calsazo.calsazo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GlobalViewModel: ViewModel() {
    private val _scrollToTop = MutableSharedFlow<FragmentType>()
    val scrollToTop = _scrollToTop.asSharedFlow()

    private val _dreamAdded = MutableSharedFlow<Unit>()
    val dreamAdded = _dreamAdded.asSharedFlow()
    
    private val _dreamCopied = MutableSharedFlow<Unit>()
    val dreamCopied = _dreamCopied.asSharedFlow()

    private val _selectHotSection = MutableSharedFlow<Unit>()
    val selectHotSection = _selectHotSection.asSharedFlow()

    private val _selectFollowingSection = MutableSharedFlow<Unit>()
    val selectFollowingSection = _selectFollowingSection.asSharedFlow()

    fun requestScrollToTop(fragmentType: FragmentType) {
        // Emitting inside launch keeps callers non-suspending; emit waits until every current
        // collector takes the value, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _scrollToTop.emit(fragmentType)
        }
    }

    fun emitDreamAdded() {
        viewModelScope.launch { _dreamAdded.emit(Unit) }
    }
    
    fun emitDreamCopied() {
        viewModelScope.launch { _dreamCopied.emit(Unit) }
    }

    fun requestSelectHotSection() {
        viewModelScope.launch { _selectHotSection.emit(Unit) }
    }

    fun requestSelectFollowingSection() {
        viewModelScope.launch { _selectFollowingSection.emit(Unit) }
    }
}
