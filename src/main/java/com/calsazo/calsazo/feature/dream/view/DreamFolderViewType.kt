/*
 * Names the two dream folder kinds, habits and tasks, each with a label string.
 */
package com.calsazo.calsazo.feature.dream.view

enum class DreamFolderViewType(private val viewType: String) {
    HABIT("Habit"),
    TASK("Task")
}
