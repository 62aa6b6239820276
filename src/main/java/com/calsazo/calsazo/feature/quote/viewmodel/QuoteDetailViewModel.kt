/*
 * Holds one quote that a caller sets, and turns it into display strings, with a null quote giving
 * empty strings. The derived flows start eagerly in viewModelScope, so they follow setQuote right
 * away and show their empty defaults until a quote is set.
 */
package com.calsazo.calsazo.feature.quote.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.quote.model.Quote
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Exposes the fields of a single quote for display.
 */
class QuoteDetailViewModel : ViewModel() {

    private val _quote = MutableStateFlow<Quote?>(null)
    private val quote: StateFlow<Quote?> = _quote.asStateFlow()

    val quoteDescription: StateFlow<String> = _quote
        .map { it?.description ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val quoteAuthor: StateFlow<String> = _quote
        .map { it?.author ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * A missing quote counts as not bookmarked.
     */
    private val isBookmarked: StateFlow<Boolean> = _quote
        .map { it?.isBookmarked ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Set quote data
     */
    fun setQuote(quote: Quote) {
        _quote.value = quote
    }
}
