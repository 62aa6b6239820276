/*
 * Maps item types to lowercase strings; toString returns that lowercase string.
 */
package com.calsazo.domain.global.model

enum class ItemType(private val type: String) {
    DREAM("dream"),
    HABIT("habit"),
    TASK("task"),
    MILESTONE("milestone");

    companion object {
        /**
         * Unknown names make valueOf throw IllegalArgumentException.
         */
        fun from(type: String): ItemType = ItemType.valueOf(type.uppercase())
    }

    fun match(type: String?): Boolean {
        return this.type == type?.lowercase()
    }

    override fun toString(): String {
        return type
    }
}
