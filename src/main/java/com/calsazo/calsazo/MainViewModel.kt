/*
 * Tracks which bottom-navigation tab is shown and relays one-off UI requests from the activity to
 * the tab fragments. selectTab maps a menu item to a BNVFragmentType and then either switches
 * currentFragmentType or, when that tab is already current, calls the registered reselect
 * listener. After that it logs a view event for the tab. The shared flows carry new-page and
 * add-dream requests, and tryEmit with one slot of extra buffer returns at once instead of
 * suspending the caller.
 */
package com.calsazo.calsazo

import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.calsazo.calsazo.global.BNVFragmentType
import com.calsazo.calsazo.global.event.CalsazoEventManager

class MainViewModel : ViewModel() {

    private var listener: OnNavigationItemReSelectedListener? = null
    private val _currentFragmentType = MutableLiveData<BNVFragmentType>(BNVFragmentType.FRAGMENT_TODO)
    val currentFragmentType: MutableLiveData<BNVFragmentType>
        get() = _currentFragmentType

    fun selectTab(item: MenuItem) {
        // An unknown menu item id throws, so each new menu entry needs its own branch here.
        val nextFragmentType = when (item.itemId) {
            R.id.todo -> BNVFragmentType.FRAGMENT_TODO
            R.id.diary -> BNVFragmentType.FRAGMENT_DIARY
            R.id.dreamlist -> BNVFragmentType.FRAGMENT_DREAM_LIST
            R.id.feed -> BNVFragmentType.FRAGMENT_FEED
            R.id.profile -> BNVFragmentType.FRAGMENT_PROFILE
            else -> throw IllegalArgumentException("Not found menu item")
        }

        // Checking before writing means observers never see the same value again for a tab tapped
        // twice; that tap goes only to the listener and does nothing if no listener is set.
        when (_currentFragmentType.value) {
            nextFragmentType -> {
                listener?.onNavigationItemReSelected(nextFragmentType)
            }
            else -> {
                _currentFragmentType.value = nextFragmentType
            }
        }

        // Logging runs after both a switch and a reselect, so every tap on a known item logs one
        // event.
        when (nextFragmentType) {
            BNVFragmentType.FRAGMENT_TODO -> CalsazoEventManager.logEvent("view_today_tab", null)
            BNVFragmentType.FRAGMENT_DREAM_LIST -> CalsazoEventManager.logEvent("view_dream_tab", null)
            BNVFragmentType.FRAGMENT_DIARY -> CalsazoEventManager.logEvent("view_diary_tab", null)
            BNVFragmentType.FRAGMENT_FEED -> CalsazoEventManager.logEvent("view_feed_tab", null)
            BNVFragmentType.FRAGMENT_PROFILE -> CalsazoEventManager.logEvent("view_profile_tab", null)
            else -> {}
        }
    }

    /**
     * The tab whose new-entry page the app's own ad asked for: the diary tab for a new diary page,
     * the todo tab for a new todo. Emissions with no collector are dropped.
     */
    private val _newPageEvent = MutableSharedFlow<BNVFragmentType>(extraBufferCapacity = 1)
    val newPageEvent: SharedFlow<BNVFragmentType> = _newPageEvent.asSharedFlow()

    fun showNewDiaryPage() {
        _newPageEvent.tryEmit(BNVFragmentType.FRAGMENT_DIARY)
    }

    fun showNewTodoPage() {
        _newPageEvent.tryEmit(BNVFragmentType.FRAGMENT_TODO)
    }

    /** Add-dream requests for the dream list tab (self-made and AI), collected by DreamListFragment. */
    private val _dreamAddButtonClickStream = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dreamAddButtonClickStream: SharedFlow<Unit> = _dreamAddButtonClickStream.asSharedFlow()

    private val _aiDreamAddButtonClickStream = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val aiDreamAddButtonClickStream: SharedFlow<Unit> = _aiDreamAddButtonClickStream.asSharedFlow()

    fun onDreamAddButtonClick() {
        _dreamAddButtonClickStream.tryEmit(Unit)
    }

    fun onAiDreamAddButtonClick() {
        _aiDreamAddButtonClickStream.tryEmit(Unit)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnNavigationItemReSelectedListener(listener: OnNavigationItemReSelectedListener) {
        this.listener = listener
    }

    interface OnNavigationItemReSelectedListener {
        fun onNavigationItemReSelected(type: BNVFragmentType)
    }
}
