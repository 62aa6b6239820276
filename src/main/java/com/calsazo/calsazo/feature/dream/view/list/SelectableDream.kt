/*
 * Pairs a goal with a mutable selection flag for list selection.
 */
package com.calsazo.calsazo.feature.dream.view.list

import com.calsazo.domain.feature.todo.model.Goal

data class SelectableDream (
    val dream: Goal,
    var isSelected: Boolean = false
)
