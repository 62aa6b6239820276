/*
 * Feed sections; toString gives the label, so HOT prints "Trending", not "HOT".
 */
package com.calsazo.domain.feature.post.model

enum class Section(private val type: String) {
    HOME("Home"),
    FOLLOWING("Following"),
    HOT("Trending")
    ;

    override fun toString(): String {
        return this.type
    }
}
