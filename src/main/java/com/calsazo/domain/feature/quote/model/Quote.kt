/*
 * Models a quote with its author, priority and bookmark flag; the defaults form one fixed quote,
 * and markBookmarkedIn recomputes the flag against a bookmark list.
 */
package com.calsazo.domain.feature.quote.model

import java.io.Serializable

data class Quote(
    val id: Long = 3361,
    val description: String = "The tragedy of life doesn't lie in not reaching your goal. The tragedy lies in having no goal to reach.\nIt isn't a calamity to die with dreams unfulfilled, but it is a calamity not to dream.\nIt is not a disgrace not to reach the stars, but it is a disgrace to have no stars to reach for.\nNot failure, but low aim is sin.",
    val author: String = "Benjamin Mays",
    val priority: Int = 3,
    val isBookmarked: Boolean = false,
) : Serializable {
    /**
     * Returns a copy of this quote marked as bookmarked if its description exists in [bookmarkedQuotes].
     */
    fun markBookmarkedIn(bookmarkedQuotes: List<Quote>?): Quote {
        // Matches on description rather than id; a null list or no match gives false, which also
        // clears a flag set earlier.
        val bookmarked = bookmarkedQuotes?.any { it.description == this.description } == true
        return this.copy(isBookmarked = bookmarked)
    }
}
