package com.calsazo.calsazo

/** What the todo tab's bottom sheet shows: nothing, a routine (habit) or a task. */
enum class TodoBottomSheetState {
    HIDDEN,
    SET_ROUTINE,
    SET_TASK,
}
