package com.calsazo.calsazo.feature.dream.viewmodel

/**
 * Clicks of the goal edit sheets (GoalEditBottomSheet and GoalCreateEditBottomSheet), emitted by
 * GoalEditBottomSheetViewModel.
 */
sealed class GoalEditClickEvent {
    data object CategoryButtonClick : GoalEditClickEvent()
    data object DueDateButtonClick : GoalEditClickEvent()
    data object ReminderButtonClick : GoalEditClickEvent()
    data object DeleteReminderButtonClick : GoalEditClickEvent()
    data object CancelButtonClick : GoalEditClickEvent()
    data object SaveButtonClick : GoalEditClickEvent()
}
