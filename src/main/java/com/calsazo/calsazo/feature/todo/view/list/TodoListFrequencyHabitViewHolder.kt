package com.calsazo.calsazo.feature.todo.view.list

import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.TodoHabitContentBinding
import com.calsazo.calsazo.feature.todo.viewmodel.TodoViewModel
import com.calsazo.calsazo.global.event.CalsazoEventManager
import java.time.LocalDate
import kotlin.math.ceil

class TodoListFrequencyHabitViewHolder(private val binding: TodoHabitContentBinding, private val viewModel: TodoViewModel)
    : RecyclerView.ViewHolder(binding.root) {

        /**
         * Tapping the skip box goes through the same handlers as the check frame, so the two are
         * indistinguishable to the callbacks.
         */
        init {
            binding.habitCheckBoxFrameLayout.setOnClickListener { onCheckClick() }
            binding.habitCheckBoxFrameLayout.setOnLongClickListener { onCheckLongClick() }
            binding.skipCheckBox.setOnClickListener { onCheckClick() }
            binding.skipCheckBox.setOnLongClickListener { onCheckLongClick() }
        }

        fun onCheckClick() {
            val todo = binding.todo ?: return
            // This callback fires before any date test, so a future or over-limit date only
            // changes whether the event below is logged.
            todo.onCheck?.invoke(todo)

            val date = viewModel.selectedDate.value.currentDate
            if (date.isAfter(LocalDate.now())) {
                // 모두 할 수 없음
                return
            }
            if (TodoViewModel.isOverFreeLimit(date)) {
                // 모두 할 수 없음
                CalsazoEventManager.logEvent("view_premiumlimit_pastCheck", null)
                return
            }

            if (todo.isSkipped) return

            if (TodoViewModel.isBeforeCountLimit(date)) {
                return
            }
        }

        fun onCheckLongClick(): Boolean {
            val todo = binding.todo ?: return false
            todo.onCheckBoxLongClick?.invoke(todo)
            return true
        }

        fun bind(goal: Goal?, todo: Todo) {
            // A null goal is not written, so the binding keeps whatever goal it already held from
            // an earlier row.
            goal?.let { binding.goal = goal }
            binding.todo = todo

            // habit text strike through
            binding.habitDescriptionTextView.paint.isStrikeThruText = todo.isChecked

            // progress
            val progress = todo.checkProgress
            // A progress of 75.0 gives "75%", and 12.5 gives "12.5%" with the bar set to
            // ceil(12.5) = 13.
            val isInt = (progress % 1).toFloat() == 0f
            binding.habitProgressTextView.text = String.format("%.${if (isInt) "0" else "1"}f%%", progress)
            binding.habitProgressBar.progress = ceil(progress).toInt()

            // check count
            binding.checkCountTextView.setTextColor(CalsazoApplication.parseColorString(todo.colorHexString))

            // times frequency.
            val habitRoutine = todo.getHabitRoutineOn(viewModel.selectedDate.value.currentDate)
            // Rows whose routine on that date is not a FrequencyRoutine stop here without updating
            // frequencyPerDay or executing pending bindings.
            if (habitRoutine !is Routine.FrequencyRoutine) return
            binding.frequencyPerDay = habitRoutine.frequencyPerDay

            binding.executePendingBindings()
        }
}
