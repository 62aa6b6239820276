package com.calsazo.calsazo.feature.dream.view.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Routine
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.GoalDaysRoutineContentBinding
import com.calsazo.calsazo.databinding.GoalFrequencyRoutineContentBinding
import com.calsazo.calsazo.global.diffcallback.TodoDiffCallback
import java.time.DayOfWeek

class HabitListAdapter: ListAdapter<Todo, RecyclerView.ViewHolder>(TodoDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        // Any routine type other than DAYS or FREQUENCY gives a view type that reaches the throw
        // in onCreateViewHolder.
        return getItem(position).routineType.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RoutineType.DAYS.viewType -> {
                val binding = GoalDaysRoutineContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DaysRoutineViewHolder(binding)
            }
            RoutineType.FREQUENCY.viewType -> {
                val binding = GoalFrequencyRoutineContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FrequencyRoutineViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Only DAYS and FREQUENCY routines are supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class would stay unbound, but onCreateViewHolder never creates
        // one.
        when (holder) {
            is DaysRoutineViewHolder -> holder.bind(getItem(position))
            is FrequencyRoutineViewHolder -> holder.bind(getItem(position))
        }
    }

    inner class DaysRoutineViewHolder(private val binding: GoalDaysRoutineContentBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(todo: Todo) {
            binding.todo = todo
            // If the latest routine is not a DaysRoutine, routine is null, binding.routine is not
            // assigned, and every weekday label below gets the inactive colour.
            val routine = todo.getLatestRoutine() as? Routine.DaysRoutine
            routine?.let { binding.routine = it }

            val todoColor =  CalsazoApplication.parseColorString(todo.colorHexString)
            val inactiveColor = itemView.context.getColor(R.color.textInactive)
            binding.sunTextView.setTextColor(if (routine?.daysOfWeek?.contains(DayOfWeek.SUNDAY) == true) todoColor else inactiveColor)
            binding.monTextView.setTextColor(if (routine?.daysOfWeek?.contains(DayOfWeek.MONDAY) == true) todoColor else inactiveColor)
            binding.tueTextView.setTextColor(if (routine?.daysOfWeek?.contains(DayOfWeek.TUESDAY) == true) todoColor else inactiveColor)
            binding.wedTextView.setTextColor(if (routine?.daysOfWeek?.contains(DayOfWeek.WEDNESDAY) == true) todoColor else inactiveColor)
            binding.thuTextView.setTextColor(if (routine?.daysOfWeek?.contains(DayOfWeek.THURSDAY) == true) todoColor else inactiveColor)
            binding.friTextView.setTextColor(if (routine?.daysOfWeek?.contains(DayOfWeek.FRIDAY) == true) todoColor else inactiveColor)
            binding.satTextView.setTextColor(if (routine?.daysOfWeek?.contains(DayOfWeek.SATURDAY) == true) todoColor else inactiveColor)

            binding.executePendingBindings()
        }
    }

    inner class FrequencyRoutineViewHolder(private val binding: GoalFrequencyRoutineContentBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(todo: Todo) {
            // As in the days holder, a latest routine of another type leaves binding.routine
            // unassigned.
            binding.todo = todo
            (todo.getLatestRoutine() as? Routine.FrequencyRoutine)?.let { routine -> binding.routine = routine }

            val todoColor = CalsazoApplication.parseColorString(todo.colorHexString)
            binding.accomplishedImageView.setColorFilter(todoColor)
            binding.frequencyTextView.setTextColor(todoColor)

            binding.executePendingBindings()
        }
    }

}
