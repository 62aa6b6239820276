package com.calsazo.calsazo.feature.quote.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.quote.model.Quote
import com.calsazo.domain.feature.quote.repository.QuoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the list of bookmarked quotes and toggles their bookmark state.
 */
class BookmarkedQuotesViewModel(
    private val quoteRepository: QuoteRepository,
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Null means the first load has not succeeded yet. It stays null on failure, so it is distinct
     * from an empty list.
     */
    private val _quotes = MutableStateFlow<List<Quote>?>(null)
    val quotes: StateFlow<List<Quote>?> = _quotes.asStateFlow()

    init {
        // Load quotes from repository
        viewModelScope.launch {
            // A failed load is dropped silently and leaves the list null.
            quoteRepository.getAllQuotes()
                .onSuccess { quoteList ->
                    _quotes.value = quoteList
                }
        }
    }

    /**
     * Load bookmarked quotes
     * Returns the repository's quotes, or an empty list on failure
     */
    suspend fun getBookmarkedQuotes(): List<Quote> {
        // Fetches again on every call and never updates the quotes flow.
        return quoteRepository.getAllQuotes()
            .getOrNull()
            ?: emptyList()
    }

    /**
     * Toggle quote bookmark status
     */
    suspend fun toggleBookmark(quote: Quote) {
        if (!authRepository.isLoggedIn()) {
            return
        }

        val result = if (quote.isBookmarked) {
            quoteRepository.saveQuote(quote)
        } else {
            quoteRepository.deleteQuote(quote)
        }

        if (result.isSuccess) {
            // Update local state
            val currentQuotes = _quotes.value ?: return
            _quotes.value = currentQuotes.map {
                // The new flag is the inverse of the passed quote's flag, not the list item's.
                if (it.id == quote.id) it.copy(isBookmarked = !quote.isBookmarked) else it
            }
        }
    }
}
