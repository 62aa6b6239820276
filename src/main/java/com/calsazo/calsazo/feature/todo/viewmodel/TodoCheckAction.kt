package com.calsazo.calsazo.feature.todo.viewmodel

import android.os.Bundle
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEventManager
import java.time.LocalDate

internal class TodoCheckAction(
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

        if (todo.isSkipped) { // 건너뛴 todo
            return
        }

        if (TodoViewModel.isBeforeCountLimit(viewModel.mutableSelectedDate.value.currentDate) && ((todo.routineType != RoutineType.TASK))) { // [기준 과거]까지만 허용, 이후 알럿(일회성 todo와 건너뛴 todo는 논외)
            viewModel.mutableClickEvent.emit(TodoPageClickEvent.PastLimitDaysCheck)
            return
        }

        if (!(todo.checkCount > 0) && todo.routineType != RoutineType.TASK && !CalsazoApplication.getPreference(
                false,
                "isViewedShowAllCheckAlert"
            )
        ) { // 최초 1회 분산 체크 alert
            CalsazoApplication.setPreference(true, "isViewedShowAllCheckAlert")
            viewModel.mutableClickEvent.emit(TodoPageClickEvent.TodoShowAllCheck(todo))
        }

        val habitRoutine = todo.getHabitRoutineOn(viewModel.selectedDate.value.currentDate)
        // This stays null when the routine on that date is not a HabitRoutine, which suppresses
        // the onboarding below.
        val frequencyPerDay = (habitRoutine as? Routine.HabitRoutine)?.frequencyPerDay

        // Uses the check count from before the toggle. For example, with checkCount 1 and
        // frequencyPerDay 3, the onboarding is emitted and the toggle still proceeds.
        if ((todo.checkCount > 0) && frequencyPerDay != null && frequencyPerDay > 1) { // 반복 체크로 인한 온보딩
            viewModel.mutableClickEvent.emit(TodoPageClickEvent.TodoCheckBoxLongClickOnboarding)
        }

        val currentDate = viewModel.mutableSelectedDate.value.currentDate
        val updatedTodo =
            if (todo.isHabit || (!todo.isAccomplished)) todo.toggleCheck(
                selectedDate = currentDate,
                goals = viewModel.allGoals.value
            ) else {
                val allGoals = viewModel.todoRepository.getGoalsWithTodos()
                todo.toggleCheck(
                    selectedDate = currentDate,
                    goals = allGoals
                )
            }
        viewModel.mutableClickEvent.emit(TodoPageClickEvent.TodoCheck(updatedTodo))
        val selectedDate = viewModel.selectedDate.value.currentDate
        val bundle = Bundle().apply {
            putString("todo_type", updatedTodo.routineType.name)
            putBoolean("check_status", updatedTodo.isChecked)
            val isTodoBelongToGoal =
                !updatedTodo.parentGoalInfo?.parentGoalId.isNullOrBlank()
            putBoolean("belong_to_dream", isTodoBelongToGoal)
            val currentDate = LocalDate.now()
            // Compares today with the selected date. An equal date gives PRESENT, a selected date
            // after today gives FUTURE, and anything earlier gives PAST.
            putString(
                "check_date_type", when {
                    currentDate.isEqual(selectedDate) -> "PRESENT"
                    currentDate.isBefore(selectedDate) -> "FUTURE"
                    else -> "PAST"
                }
            )
            // TASK reports 0. DAYS and FREQUENCY report frequencyPerDay only when the latest
            // routine has the matching subtype. Any other case leaves daily_frequency out of the
            // bundle.
            when (updatedTodo.routineType) {
                RoutineType.TASK -> {
                    putInt("daily_frequency", 0)
                }

                RoutineType.DAYS -> {
                    (updatedTodo.getLatestRoutine() as? Routine.DaysRoutine)?.let {
                        putInt("daily_frequency", it.frequencyPerDay)
                    }
                }

                RoutineType.FREQUENCY -> {
                    (updatedTodo.getLatestRoutine() as? Routine.FrequencyRoutine)?.let {
                        putInt("daily_frequency", it.frequencyPerDay)
                    }
                }

                else -> {}
            }
        }
        CalsazoEventManager.logEvent("click_todo_check_todo", bundle)

        // update repository
        if (todo.routineType == RoutineType.TASK) { // general todo
            viewModel.todoRepository.toggleTodo(updatedTodo)
        } else {
            // Statuses are stored for the selected date, not for today.
            viewModel.todoRepository.saveHabitStatuses(updatedTodo.statuses, currentDate)

            // show check achieve dialog
            val isShowCheckAchieveDialog =
                viewModel.showCheckAchieveDialogAndGetIsShown(todoId = updatedTodo.todoId)
            if (!isShowCheckAchieveDialog) {
                if (updatedTodo.isChecked) {
                    viewModel.checkEventSharedFlow.emit(Unit)
                }
            }
            // Runs after the save, so the week view reads the statuses just stored.
            viewModel.refreshWeekStatuses()
        }
    }
}
