/*
 * Three tab names, each with a fixed private index from 0 to 2.
 */
package com.calsazo.calsazo.feature.feed.view

enum class TabPosition(private val position: Int) {
    HABIT(0),
    TASK(1),
    NOTE(2),
}
