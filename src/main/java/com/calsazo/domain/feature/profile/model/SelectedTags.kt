/*
 * Holds up to five non-blank profile tags, exposed as a List view, with fixed accessors for each
 * slot.
 */
package com.calsazo.domain.feature.profile.model

data class SelectedTags(
    private val tags: MutableList<String> = mutableListOf<String>()
):List<String> by tags {
    /**
     * Each slot returns an empty string when fewer tags are stored.
     */
    val profileTag1: String get() = getTag(0)
    val profileTag2: String get() = getTag(1)
    val profileTag3: String get() = getTag(2)
    val profileTag4: String get() = getTag(3)
    val profileTag5: String get() = getTag(4)

    private fun getTag(index: Int): String = tags.getOrNull(index) ?: ""

    /**
     * Blank input is ignored, stored blanks are purged before the size check, duplicates are
     * accepted, and a sixth tag is dropped without error.
     */
    fun add(tag: String) {
        if (tag.isBlank()) return
        tags.removeIf { it.isBlank() }
        if (tags.size >= MAX_SIZE) return
        tags.add(tag)
    }

    fun remove(tag: String) {
        tags.remove(tag)
    }

    companion object {
        private const val MAX_SIZE = 5

        /**
         * Builds through add, so from("a", " ", "b") holds a and b, and only the first five
         * non-blank tags are kept.
         */
        fun from(tags: List<String>): SelectedTags {
            return SelectedTags().apply {
                tags.forEach { add(it) }
            }
        }

        fun from(vararg tags: String): SelectedTags = from(tags.toList())
    }
}
