package com.calsazo.calsazo.feature.explore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.discover.model.CuratedItem
import com.calsazo.domain.feature.discover.repository.DiscoverRepository
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Curated dream posts for the explore screens, loaded once when the view model is created and
 * again on refresh.
 */
class CurationViewModel(
    private val discoverRepository: DiscoverRepository
) : ViewModel() {
    /**
     * Null until the first load succeeds, so collectors can tell "not loaded" from an empty list.
     */
    private val _curatedItems = MutableStateFlow<List<CuratedItem>?>(null)
    val curatedItems = _curatedItems.asStateFlow()

    private val _loadingStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val loadingStatus = _loadingStatus.asStateFlow()

    init {
        refresh()
    }

    /**
     * A failed load keeps the last list and only reports FAILED.
     */
    fun refresh() {
        viewModelScope.launch {
            _loadingStatus.value = LoadingStatus.LOADING
            discoverRepository.getCuratedItems()
                .onSuccess {
                    _curatedItems.value = it
                    _loadingStatus.value = LoadingStatus.SUCCESS
                }
                .onFailure {
                    _loadingStatus.value = LoadingStatus.FAILED
                }
        }
    }
}
