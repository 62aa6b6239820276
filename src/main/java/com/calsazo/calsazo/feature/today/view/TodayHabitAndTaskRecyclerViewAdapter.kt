/*
 * Shows a day's mixed list of habits and tasks, where each HabitOrTask item holds one of the two.
 * getItemViewType picks the row kind from whichever field is set, onCreateViewHolder inflates the
 * matching layout, and each holder's bind fills in the text, checkbox image, strike-through,
 * reminder and due-date labels. Both holders send clicks to the one shared listener, which
 * setOnItemClickListener and setListener overwrite, so the last call wins. currentSelectedDate
 * only changes task D-day labels, and only in calendar mode. setDreams rewrites titles in the list
 * that is already shown, so it must run after submitList.
 */
package com.calsazo.calsazo.feature.today.view

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.goal.model.Dreams
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.HabitOrTask
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.TodoFragmentType
import com.calsazo.calsazo.databinding.TodayCalendarHabitListContentBinding
import com.calsazo.calsazo.databinding.TodayCalendarTaskListContentBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class TodayHabitAndTaskRecyclerViewAdapter(
    private val todoFragmentType: TodoFragmentType,
) : ListAdapter<HabitOrTask, RecyclerView.ViewHolder>(DiffCallback()){
    /**
     * While null, every click is dropped because each holder calls it through ?.
     */
    private var listener: OnItemClickListener? = null

    // Changing the selected date rebinds every item so the D-day labels follow it
    var currentSelectedDate: LocalDate = LocalDate.now()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Passing null clears the listener, so later clicks do nothing.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * The dreams the rows belong to: each row shown gets its dream's title from them.
     */
    fun setDreams(dreams: Dreams?) {
        // Null dreams leave the list untouched. With duplicate dreamIds, associate keeps the last
        // description. For example, a row whose parentDreamId is 3 takes titles[3], and an id
        // missing from the map keeps the row's current description.
        val titles = dreams?.associate { it.dreamId to it.description } ?: return
        // Works only on the list shown right now: an empty list stays empty, and a later
        // submitList replaces these titles.
        submitList(currentList.map { item ->
            HabitOrTask(
                habit = item.habit?.let { it.withParentDreamDescription(titles[it.parentDreamId] ?: it.parentDreamDescription.orEmpty()) },
                task = item.task?.let { it.copy(parentDreamDescription = titles[it.parentDreamId] ?: it.parentDreamDescription) },
            )
        })
    }

    /**
     * One callback for every click on a row or its checkbox, with the item that was clicked.
     */
    fun setListener(listener: (HabitOrTask) -> Unit) {
        // Click, long click and checkbox click all reach the same lambda, so the caller cannot
        // tell which gesture happened.
        this.listener = object : OnItemClickListener {
            override fun onHabitClick(habit: Habit) = listener(HabitOrTask(habit = habit))
            override fun onHabitLongClick(habit: Habit) = listener(HabitOrTask(habit = habit))
            override fun onHabitCheckClick(habit: Habit) = listener(HabitOrTask(habit = habit))
            override fun onTaskClick(task: Task) = listener(HabitOrTask(task = task))
            override fun onTaskLongClick(task: Task) = listener(HabitOrTask(task = task))
            override fun onTaskCheckClick(task: Task) = listener(HabitOrTask(task = task))
        }
    }

    /**
     * A habit takes precedence if both fields are set, and an item with neither throws while the
     * list is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).habit != null -> TodayCalendarViewType.HABIT
            getItem(position).task != null -> TodayCalendarViewType.TASK
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TodayCalendarViewType.HABIT -> {
                val binding = TodayCalendarHabitListContentBinding.inflate(layoutInflater, parent, false)
                TodayCalendarHabitViewHolder(binding)
            }
            TodayCalendarViewType.TASK -> {
                val binding = TodayCalendarTaskListContentBinding.inflate(layoutInflater, parent, false)
                TodayCalendarTaskViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * The !! holds because the holder type was chosen in getItemViewType from this same item's
     * non-null field.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TodayCalendarHabitViewHolder -> holder.bind(getItem(position).habit!!)
            is TodayCalendarTaskViewHolder -> holder.bind(getItem(position).task!!)
        }
    }

    inner class TodayCalendarHabitViewHolder(
        private val binding: TodayCalendarHabitListContentBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(habit: Habit) {
            binding.habitDescriptionTextView.text = habit.description
            // Holders are recycled, so the default colour and plain text are set again here.
            // Otherwise a row that last showed a checked habit would keep the grey strike-through.
            binding.habitDescriptionTextView.setTextColor(itemView.context.getColor(R.color.textDefault))
            BindingAdapters.setVisible(binding.dreamDescriptionTextView, !habit.parentDreamDescription.isNullOrEmpty())
            binding.dreamDescriptionTextView.text = habit.parentDreamDescription


            // An inactive habit shows the vacation icon and loses its checkbox click, so it cannot
            // be checked from this row.
            if (!habit.isActive) {
                binding.habitCheckboxImageView.setImageResource(R.drawable.ic_vacation)
                binding.habitCheckboxImageView.setOnClickListener(null)
            }
            else {
                if (habit.isChecked) {
                    binding.habitCheckboxImageView.setImageResource(R.drawable.habit_checked)
                    // Strikes through the description already set above, across its full length.
                    val spannableString = SpannableString(binding.habitDescriptionTextView.text)
                    spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.habitDescriptionTextView.text = spannableString
                    binding.habitDescriptionTextView.setTextColor(itemView.context.getColor(R.color.textOption))
                } else {
                    binding.habitCheckboxImageView.setImageResource(R.drawable.habit_checkbox)
                }
                binding.habitCheckboxImageView.setOnClickListener {
                    listener?.onHabitCheckClick(habit)
                }
            }

            BindingAdapters.setVisible(binding.todayHabitReminderLayout, habit.reminderTime != null)
            // The time is formatted even when reminderTime is null, but the layout above is hidden
            // in that case.
            binding.todayHabitReminderTextview.text = DateUtil.formatTime(habit.reminderTime, "hh:mm a")

            // The row click is throttled. The long click returns true, which consumes the event so
            // it doesn't also fire as a plain click.
            itemView.setOnThrottleClickListener {
                listener?.onHabitClick(habit)
            }
            itemView.setOnLongClickListener {
                listener?.onHabitLongClick(habit)
                true
            }
        }
    }

    inner class TodayCalendarTaskViewHolder(
        private val binding: TodayCalendarTaskListContentBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(task: Task) {
            // Setting plain text here clears any strike-through left from an earlier accomplished
            // task bound to this recycled holder.
            binding.taskDescriptionTextView.text = task.description
            binding.taskDescriptionTextView.setTextColor(itemView.context.getColor(R.color.textDefault))
            BindingAdapters.setVisible(binding.dreamDescriptionTextView, !task.parentDreamDescription.isNullOrEmpty())
            binding.dreamDescriptionTextView.text = task.parentDreamDescription


            if (task.isAccomplished) {
                binding.taskCheckboxImageView.setImageResource(R.drawable.task_checked)
                val spannableString = SpannableString(task.description)
                spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.taskDescriptionTextView.text = spannableString
                binding.taskDescriptionTextView.setTextColor(itemView.context.getColor(R.color.textOption))
            } else {
                binding.taskCheckboxImageView.setImageResource(R.drawable.task_checkbox)
            }

            // Copying to a local val lets the null checks below smart-cast dueDate.
            val dueDate = task.dueDate
            binding.todayTaskDueDateTextview.text = dueDate?.let { DateUtil.formatDate(it, "MMM dd, yyyy") }
            BindingAdapters.setVisible(binding.todayTaskDueLayout, dueDate != null)

            // In calendar mode, overdue is measured against the selected date. Otherwise it is
            // measured against today and formatted by DateUtil.formatDday.
            if (todoFragmentType == TodoFragmentType.FRAGMENT_CALENDAR) {
                // The separator and the D-day label only show when the due date is strictly before
                // the compared date, that is, when the task is overdue.
                BindingAdapters.setVisible(binding.todayTaskDdaySeparator, dueDate != null && dueDate.isBefore(currentSelectedDate))
                BindingAdapters.setVisible(binding.todayTaskDdayTextview, dueDate != null && dueDate.isBefore(currentSelectedDate))
                binding.todayTaskDdayTextview.text = dueDate?.let {
                    // For example, a task due on day 10 with day 13 selected gives 3, so the label
                    // reads "D+3 days", and a gap of 1 reads "D+1 day". The zero and negative
                    // branches still set text, but the label is hidden then.
                    val dday = ChronoUnit.DAYS.between(dueDate, currentSelectedDate)
                    if (dday>0) {
                        if (dday==1L) "D+1 day" else "D+$dday days"
                    } else if (dday<0) {
                        if (dday==-1L) "D$dday day" else "D$dday days"
                    } else "D-Day"
                }
            } else {
                BindingAdapters.setVisible(binding.todayTaskDdaySeparator, dueDate != null && dueDate.isBefore(LocalDate.now()))
                BindingAdapters.setVisible(binding.todayTaskDdayTextview, dueDate != null && dueDate.isBefore(LocalDate.now()))
                binding.todayTaskDdayTextview.text = dueDate?.let { DateUtil.formatDday(dueDate) }
            }

            BindingAdapters.setVisible(binding.todayTaskReminderLayout, task.reminderAt != null)
            // A reminder in the current year drops the year from its text. Any other year, or a
            // null reminder (whose layout is hidden), uses the longer format with the year.
            if (task.reminderAt != null && task.reminderAt!!.year == LocalDateTime.now().year) {
                binding.todayTaskReminderTextview.text = DateUtil.formatDateTime(task.reminderAt, "MMM dd, hh:mm a")
            } else {
                binding.todayTaskReminderTextview.text = DateUtil.formatDateTime(task.reminderAt, "MMM dd, yyyy, hh:mm a")
            }

            // Unlike habits, a task's checkbox is always clickable whatever its state.
            binding.taskCheckboxImageView.setOnClickListener {
                listener?.onTaskCheckClick(task)
            }
            itemView.setOnThrottleClickListener {
                listener?.onTaskClick(task)
            }
            itemView.setOnLongClickListener {
                listener?.onTaskLongClick(task)
                true
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<HabitOrTask>() {
        override fun areItemsTheSame(oldItem: HabitOrTask, newItem: HabitOrTask): Boolean {
            return when {
                oldItem.habit != null -> oldItem.habit == newItem.habit
                oldItem.task != null -> oldItem.task == newItem.task
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: HabitOrTask, newItem: HabitOrTask): Boolean {
            return when {
                oldItem.habit != null -> oldItem.habit?.habitId == newItem.habit?.habitId
                oldItem.task != null -> oldItem.task?.taskId == newItem.task?.taskId
                else -> false
            }
        }
    }

    /**
     * There is one callback per gesture and item kind. The holders call them with the item that
     * was bound to the row.
     */
    interface OnItemClickListener {
        fun onHabitClick(habit: Habit)
        fun onHabitLongClick(habit: Habit)
        fun onHabitCheckClick(habit: Habit)
        fun onTaskClick(task: Task)
        fun onTaskLongClick(task: Task)
        fun onTaskCheckClick(task: Task)
    }
}
