/*
 * One categorized tag with a priority, printed as its tag text alone.
 */
package com.calsazo.domain.feature.profiletag.model

data class ProfileTag(
    val id: Long,
    val category: String,
    val tag: String,
    val priority: Int
) {
    override fun toString(): String {
        return tag
    }
}
