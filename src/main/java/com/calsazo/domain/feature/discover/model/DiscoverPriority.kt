/*
 * Holds an integer priority for one discover item id and its category.
 */
package com.calsazo.domain.feature.discover.model

data class DiscoverPriority(
    val id: Long = 0,
    val category: String = "",
    val idDiscoverItem: Long = 0,
    val priority: Int = 0
)
