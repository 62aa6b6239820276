/*
 * Serves as a screen-shared hub that relays one-off UI events through shared flows and forwards
 * image uploads to the repository. Each trigger method launches a coroutine in viewModelScope and
 * emits into a private MutableSharedFlow that is exposed read-only. The dream-added, dream-copied
 * and streak flows also feed the eagerly started data counters. Because of that, those events are
 * tallied even before any screen observes data.
 */
package com.calsazo.calsazo.global.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.image.repository.ImageRepository
import com.calsazo.calsazo.global.BNVFragmentType
import com.calsazo.calsazo.global.ContentUriRequestBody
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GlobalViewModel(
    private val imageRepository: ImageRepository
) : ViewModel() {
    /**
     * Carries the BNVFragmentType passed to scrollToTop, so each collector can check whether the
     * request names its own tab.
     */
    private val _scrollToTop = MutableSharedFlow<BNVFragmentType>()
    val scrollToTop = _scrollToTop.asSharedFlow()

    /**
     * These flows have no replay, so a screen that subscribes after an emit never receives that
     * event; only the running counts in data keep a trace of it.
     */
    private val _dreamAdded = MutableSharedFlow<Unit>()
    val dreamAdded = _dreamAdded.asSharedFlow()

    private val _dreamCopied = MutableSharedFlow<Unit>()
    val dreamCopied = _dreamCopied.asSharedFlow()

    private val _selectHotSection = MutableSharedFlow<Unit>()
    val selectHotSection = _selectHotSection.asSharedFlow()

    private val _selectFollowingSection = MutableSharedFlow<Unit>()
    val selectFollowingSection = _selectFollowingSection.asSharedFlow()

    private val _streakChanged = MutableSharedFlow<Unit>()
    val streakChanged = _streakChanged.asSharedFlow()

    /**
     * How many dreams were added and copied and how often the streak changed while this view
     * model lived: a screen compares it to see whether the shared data moved on.
     */
    val data: StateFlow<Triple<Int, Int, Int>> = combine(
        dreamAdded.runningFold(0) { count, _ -> count + 1 },
        dreamCopied.runningFold(0) { count, _ -> count + 1 },
        streakChanged.runningFold(0) { count, _ -> count + 1 }
    ) { added, copied, streak -> Triple(added, copied, streak) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Triple(0, 0, 0))

    /**
     * Launching lets callers fire the event without a coroutine of their own, while emit suspends
     * only until the current subscribers have taken the value.
     */
    fun refreshStreakCalendar() {
        viewModelScope.launch {
            _streakChanged.emit(Unit)
        }
    }

    fun scrollToTop(fragmentType: BNVFragmentType) {
        viewModelScope.launch {
            _scrollToTop.emit(fragmentType)
        }
    }

    fun dreamAdded() {
        viewModelScope.launch {
            _dreamAdded.emit(Unit)
        }
    }

    fun dreamCopied() {
        viewModelScope.launch {
            _dreamCopied.emit(Unit)
        }
    }

    fun selectHotSection() {
        viewModelScope.launch {
            _selectHotSection.emit(Unit)
        }
    }

    fun selectFollowingSection() {
        viewModelScope.launch {
            _selectFollowingSection.emit(Unit)
        }
    }

    /**
     * Suspends until the repository call finishes and returns its Result unchanged, passing the
     * body's fileName as contentType and the URI's path as filePath.
     */
    suspend fun uploadImage(
        context: Context,
        uri: Uri
    ): Result<String> {
        val requestBody = ContentUriRequestBody(context, uri)
        return imageRepository.uploadImage(
            body = requestBody,
            contentType = requestBody.fileName,
            filePath = uri.path,
        )
    }
}
