/*
 * The back and save clicks of a goal-sorting screen.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

sealed class SortGoalClickEvent {
    data object BackClick : SortGoalClickEvent()
    data object SaveClick : SortGoalClickEvent()
}
