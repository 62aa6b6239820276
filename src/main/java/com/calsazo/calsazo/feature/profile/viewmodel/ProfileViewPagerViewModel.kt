/*
 * Relays a scroll-to-top event: profileTabScrollToTop() emits Unit on a shared flow that
 * collectors of the same-named property receive.
 */
package com.calsazo.calsazo.feature.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ProfileViewPagerViewModel : ViewModel() {

    /**
     * A default MutableSharedFlow has no replay, so a signal sent while nobody is collecting is
     * lost.
     */
    private val _scrollToTop: MutableSharedFlow<Unit> = MutableSharedFlow()
    val profileTabScrollToTop = _scrollToTop.asSharedFlow()

    fun profileTabScrollToTop() {
        viewModelScope.launch {
            _scrollToTop.emit(Unit)
        }
    }
}
