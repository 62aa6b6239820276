/*
 * Declares a closed set of three category constants with no data or behavior of their own.
 */
package com.calsazo.domain.feature.discover.model

enum class DiscoverCategoryTitle {
    POPULAR,
    NEW,
    NORMAL
}
