package com.calsazo.calsazo.feature.todo.view

import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.feature.todo.dialog.ColorSelectBottomSheet
import com.calsazo.calsazo.feature.todo.dialog.CreateTodoBottomSheet
import com.calsazo.calsazo.feature.todo.viewmodel.onClickSkip
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Todo
import kotlinx.coroutines.launch
import java.time.LocalDate

// Written from their caller, TodoClickEventCollector: the todo tab's option sheets and dialogs.

/** Options of the unassigned dream: customize order. */
class DreamLongClickCustomizeListener(private val owner: TodoFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index == 0) owner.navigateToSortPage()
    }
}

/** Options of a dream: customize order, delete (after a confirm dialog). */
class DreamLongClickDeleteListener(private val owner: TodoFragment, private val goal: Goal) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            0 -> owner.navigateToSortPage()
            1 -> BasicDialog.showAlertDialog(
                owner, R.string.dream_delete_dialog_title, R.string.dream_delete_dialog_subtitle,
                R.string.delete_dialog_confirm, null, R.string.delete_dialog_cancel,
                onPositiveClick = { owner.todoViewModel.deleteGoal(goal) }
            )
        }
    }
}

/** Options of a task, and of a habit on a future date: customize order, color, reassign, delete. */
open class TaskLongClickListener(private val owner: TodoFragment, private val todo: Todo) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            0 -> owner.navigateToSortPage()
            1 -> ColorSelectBottomSheet.show(owner.parentFragmentManager, todo.colorHexString) { color ->
                owner.lifecycleScope.launch { owner.todoViewModel.updateTodoColor(todo, color) }
            }
            2 -> SelectGoalActivity.start(owner.requireActivity(), todo.parentGoalInfo?.parentGoalId, owner.relatedDreamResultLauncher)
            3 -> owner.deleteTodo(todo)
        }
    }
}

class HabitLongClickFutureListener(owner: TodoFragment, todo: Todo) : TaskLongClickListener(owner, todo)

/** Options of a habit on today or a past date: as a task's, with skip before delete. */
class HabitLongClickPastListener(private val owner: TodoFragment, todo: Todo) : TaskLongClickListener(owner, todo) {
    override fun invoke(index: Int) {
        when (index) {
            3 -> owner.lifecycleScope.launch { owner.todoViewModel.onClickSkip() }
            4 -> super.invoke(3)
            else -> super.invoke(index)
        }
    }
}

/** The one-time note on checking all of a habit's times: nothing more to do. */
class ShowAllInfoConfirmListener : () -> Unit {
    override fun invoke() {}
}

class ShowAllInfoDismissListener : () -> Unit {
    override fun invoke() {}
}

/** The free user's past-check limit sheet: its action opens the subscription page. */
class FreeUserCannotManagePastTodoListener(private val owner: TodoFragment) : () -> Unit {
    override fun invoke() = ManageSubscriptionActivity.start(owner.activity)
}

/** Past the check limit for every user: confirming goes back to today. */
class LimitDaysCheckConfirmListener(private val owner: TodoFragment) : () -> Unit {
    override fun invoke() = owner.todoViewModel.setSelectedDate(LocalDate.now())
}

class LimitDaysCheckDismissListener : () -> Unit {
    override fun invoke() {}
}

/** Opens the quick-create sheet for the selected date; a saved todo shows in the tab's list. */
class CreateTodoBottomSheetListener(private val owner: TodoFragment) : () -> Unit {
    override fun invoke() =
        CreateTodoBottomSheet.show(owner.parentFragmentManager, owner.todoViewModel.selectedDate.value.currentDate)
}

class SelectDateListener(private val owner: TodoFragment) : CalendarPickerBottomSheet.OnButtonClickListener {
    override fun onDateSelected(date: LocalDate) = owner.todoViewModel.setSelectedDate(date)
}

/** The skip sheet's save: the switched-on habits are skipped for the selected date. */
class SkipListener(private val owner: TodoFragment) : (List<Todo>) -> Unit {
    override fun invoke(todos: List<Todo>) {
        owner.lifecycleScope.launch { owner.todoViewModel.updatedSkippedHabits(todos.filter { it.isSkipped }) }
    }
}
