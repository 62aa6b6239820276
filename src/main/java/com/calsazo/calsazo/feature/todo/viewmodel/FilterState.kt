/*
 * Holds a color filter value and whether filtering by that color is on.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

data class FilterState(
    val filterColor: String,
    val isColorFilterOn: Boolean,
)
