package com.calsazo.calsazo.feature.quote.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.quote.model.Quote
import com.calsazo.domain.feature.quote.repository.QuoteRepository
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Holds the quote shown for the current day and its bookmark state, exposing both as read-only
 * state flows for the screen.
 */
class QuoteViewModel(
    private val quoteRepository: QuoteRepository
) : ViewModel() {
    private val _quote = MutableStateFlow<Quote?>(null)
    val quote = _quote.asStateFlow()

    /**
     * These derived flows are collected eagerly in viewModelScope and fall back to an empty string
     * or false while no quote is loaded.
     */
    val quoteDescription = _quote.map { it?.description ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val quoteAuthor = _quote.map { it?.author ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    val isBookmarked = _quote.map { it?.isBookmarked ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _isLoading = MutableStateFlow<Boolean>(false)
    val isLoading = _isLoading.asStateFlow()

    suspend fun getBookmarkedQuotes(): List<Quote> {
        val result = quoteRepository.getAllQuotes()
        // A failed repository call yields an empty list, so the quote then appears not bookmarked.
        return result.getOrNull() ?: listOf()
    }

    fun initQuote() {
        viewModelScope.launch {
            // The quote shown on a given day is remembered under a date-based preference key
            val shownQuotePreferenceKey = "shown_quote_${LocalDate.now().format(DateUtil.getLocalDateOnlyDateNumberFormat())}"
            val shownQuote = CalsazoApplication.getPreference("", shownQuotePreferenceKey)
            // A blank value means no quote has been recorded for today, so one is picked by
            // priority and its id is stored under today's key.
            if (shownQuote.isNotBlank()) {
                _quote.value = quoteRepository.getQuoteById(shownQuote)
            } else {
                _quote.value = quoteRepository.getQuoteByPriority(1)
                CalsazoApplication.setPreference(_quote.value?.id.toString(), shownQuotePreferenceKey)
            }

            // While the bookmarked list is merged in, toggleBookmark returns early, so taps made
            // during this step are ignored.
            _isLoading.value = true
            _quote.value = _quote.value?.markBookmarkedIn(getBookmarkedQuotes())
            _isLoading.value = false
        }
    }

    suspend fun toggleBookmark() {
        if (_isLoading.value) return
        val currentQuote = _quote.value ?: return

        // The action is chosen from the flag read before the call: a bookmarked quote is deleted,
        // any other is saved.
        val res = if (currentQuote.isBookmarked) {
            quoteRepository.deleteQuote(currentQuote)
        } else {
            quoteRepository.saveQuote(currentQuote)
        }

        // Only a successful result flips the flag; on failure the shown state stays as it was.
        if (res.isSuccess) {
            _quote.value = _quote.value?.copy(isBookmarked = !currentQuote.isBookmarked)
        }
    }
}
