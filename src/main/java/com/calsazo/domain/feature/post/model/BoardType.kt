/*
 * Lists post board types; toString gives each one's display label instead of its constant name.
 */
package com.calsazo.domain.feature.post.model

enum class BoardType(private val type: String) {
    USER_PLANS("User Plans"),
    MOTIVATION("Motivation"),
    TIPS("Tips"),
    ROUTINE("Routine"),
    REFLECTION("Reflection"),
    GENERAL("General");

    override fun toString(): String {
        return type
    }
}
