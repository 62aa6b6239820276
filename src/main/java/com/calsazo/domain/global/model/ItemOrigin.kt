/*
 * Maps item origins to stored strings; DISCOVER is stored as "wizard", and toString returns that
 * stored string.
 */
package com.calsazo.domain.global.model

enum class ItemOrigin(val value: String) {
    MANUAL("manual"),
    DISCOVER("wizard"),
    EXAMPLE("example");

    companion object {
        /**
         * Exact match only: "discover" is also read as DISCOVER, and null or any other text,
         * including "WIZARD", falls back to MANUAL.
         */
        fun from(value: String?): ItemOrigin = when (value) {
            MANUAL.value -> MANUAL
            DISCOVER.value, "discover" -> DISCOVER
            EXAMPLE.value -> EXAMPLE
            else -> MANUAL
        }
    }

    /**
     * Lowercases the input, but "discover" counts only in exact lowercase.
     */
    fun match(value: String?): Boolean {
        return if (this == DISCOVER) {
            this.value == value?.lowercase() || value == "discover"
        } else {
            this.value == value?.lowercase()
        }
    }

    override fun toString(): String {
        return value
    }
}
