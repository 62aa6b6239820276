package com.calsazo.calsazo.feature.todo.viewmodel

import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEventManager
import java.time.LocalDate

internal class TodoCheckBoxLongClickAction(
    private val todo: Todo,
    private val viewModel: TodoViewModel
) {
    suspend operator fun invoke() {
        if ((todo.routineType != RoutineType.TASK) && viewModel.mutableSelectedDate.value.currentDate.isAfter(
                LocalDate.now()
            )
        ) { // 미래 날짜의 todo를 체크했을 때
            viewModel.mutableClickEvent.emit(TodoPageClickEvent.TodoFutureCheckFailed)
            return
        }

        if (TodoViewModel.isOverFreeLimit(viewModel.mutableSelectedDate.value.currentDate) && ((todo.routineType != RoutineType.TASK))) { // 무료권 유저가 제한 범위 밖의 과거 todo를 체크했을 때
            CalsazoEventManager.logEvent("view_premiumlimit_pastCheck", null)
            viewModel.mutableClickEvent.emit(TodoPageClickEvent.FreeUserCannotManagePastTodo)
            return
        }

        if (TodoViewModel.isBeforeCountLimit(viewModel.mutableSelectedDate.value.currentDate) && ((todo.routineType != RoutineType.TASK) && !todo.isSkipped)) { // [기준 과거]까지만 허용, 이후 알럿(일회성 todo와 건너뛴 todo는 논외)
            viewModel.mutableClickEvent.emit(TodoPageClickEvent.PastLimitDaysCheck)
            return
        }

        // Uses the same preference key as the tap action, so the first-time alert shows only once
        // across both actions.
        if (!(todo.checkCount > 0) && todo.routineType != RoutineType.TASK && !CalsazoApplication.getPreference(
                false,
                "isViewedShowAllCheckAlert"
            )
        ) { // 최초 1회 분산 체크 alert
            CalsazoApplication.setPreference(true, "isViewedShowAllCheckAlert")
            viewModel.mutableClickEvent.emit(TodoPageClickEvent.TodoShowAllCheck(todo))
        }

        val currentDate = viewModel.mutableSelectedDate.value.currentDate
        val updatedTodo =
            if (todo.isHabit || (!todo.isAccomplished)) todo.checkOn(
                selectedDate = currentDate,
                goals = viewModel.allGoals.value
            ) else {
                val allGoals = viewModel.todoRepository.getGoalsWithTodos()
                todo.checkOn(selectedDate = currentDate, goals = allGoals)
            }
        viewModel.mutableClickEvent.emit(TodoPageClickEvent.TodoCheckBoxLongClick(updatedTodo))

        if (todo.routineType == RoutineType.TASK) { // general todo
            viewModel.todoRepository.toggleTodo(updatedTodo)
        } else {
            // update repository
            viewModel.todoRepository.saveHabitStatuses(updatedTodo.statuses, currentDate)

            // show check achieve dialog
            val isShowCheckAchieveDialog =
                viewModel.showCheckAchieveDialogAndGetIsShown(todoId = updatedTodo.todoId)
            if (!isShowCheckAchieveDialog) {
                if (updatedTodo.isChecked) {
                    viewModel.checkEventSharedFlow.emit(Unit)
                }
            }
            viewModel.refreshWeekStatuses()
        }
    }
}
