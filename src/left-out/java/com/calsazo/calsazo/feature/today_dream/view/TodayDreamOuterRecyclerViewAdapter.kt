/*
 * Shows each dream as a row with its title and a nested list of that dream's habits followed by
 * its tasks. The outer adapter inflates one row layout per dream; each bind builds fresh inner
 * habit and task adapters, joins them with a ConcatAdapter and submits the habits and tasks sorted
 * by order. Clicks and check changes from the inner rows, and clicks on the dream row itself, are
 * passed up to the one OnItemClickListener held in the shared listener field. Until that listener
 * is set, every event is dropped.
 */
package com.calsazo.calsazo.feature.today_dream.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.domain.feature.goal.model.Task
import com.calsazo.calsazo.databinding.TodayDreamOuterContentBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class TodayDreamOuterRecyclerViewAdapter(
    diffCallback: DiffUtil.ItemCallback<Dream>
): ListAdapter<Dream, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Read at event time, not at bind time, so a listener set after rows are bound still receives
     * their events.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Row-level handles events from both inner lists; each task or habit callback receives the
     * domain object itself, and dream clicks receive only the dream's id.
     */
    interface OnItemClickListener{
        fun onTaskClicked(task: Task)
        fun onHabitClicked(habit: Habit)
        fun onDreamClicked(v: View, dreamId: String)
        fun onTaskCheckChanged(view: View, task: Task, isChecked: Boolean)
        fun onHabitCheckChanged(view: View, habit: Habit, isChecked: Boolean)
    }

    /**
     * Only one row layout exists, so every holder created here is a TodayOuterDreamViewHolder,
     * which the cast in onBindViewHolder depends on.
     */
    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TodayDreamOuterContentBinding.inflate(inflater, parent, false)

        return TodayOuterDreamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)

        (holder as TodayOuterDreamViewHolder).bind(currentItem)

    }

    inner class TodayOuterDreamViewHolder(
        private val binding: TodayDreamOuterContentBinding
    ): RecyclerView.ViewHolder(binding.root){

        /**
         * Builds new inner adapters on every bind, so no inner list state or listener from a
         * previously bound dream survives recycling.
         */
        fun bind(item: Dream){
            binding.apply {

                todayDreamTextview.text = item.title

                val innerHabitsAdapter =
                    TodayDreamInnerHabitRecyclerViewAdapter(TodayDreamInnerHabitRecyclerViewAdapter.DiffCallback())
                innerHabitsAdapter.setOnItemClickListener(
                    object : TodayDreamInnerHabitRecyclerViewAdapter.OnItemClickListener{
                        override fun onItemClick(v: View, data: Habit) {
                            listener?.onHabitClicked(data)
                        }

                        override fun onCheckedChange(
                            view: View,
                            habit: Habit,
                            position: Int,
                            isChecked: Boolean
                        ) {
                            // Forwards the outer row's itemView rather than the inner view it
                            // received, unlike the task path, which forwards the inner view.
                            listener?.onHabitCheckChanged(itemView, habit, isChecked)
                        }

                    }
                )

                val innerTasksAdapter =
                    TodayDreamInnerTaskRecyclerViewAdapter(TodayDreamInnerTaskRecyclerViewAdapter.DiffCallback())
                innerTasksAdapter.setOnItemClickListener(
                    object : TodayDreamInnerTaskRecyclerViewAdapter.OnItemClickListener{
                        override fun onCheckedChange(
                            view: View,
                            task: Task,
                            position: Int,
                            isChecked: Boolean
                        ) {
                            listener?.onTaskCheckChanged(view, task, isChecked)
                        }

                        override fun onItemClick(v: View, data: Task) {
                            listener?.onTaskClicked(data)
                        }

                    }
                )

                // Habit rows come first and task rows follow, in the order the adapters are
                // passed.
                val concatAdapter = ConcatAdapter(innerHabitsAdapter, innerTasksAdapter)

                todayInnerRecyclerview.adapter = concatAdapter
                todayInnerRecyclerview.setHasFixedSize(false)

                (todayInnerRecyclerview.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                    false


                // sortedBy is stable and returns a new list: orders [3, 1, 2] become [1, 2, 3],
                // and equal orders keep their original relative order.
                innerHabitsAdapter.submitList(
                    item.habits
                        .sortedBy { it.order }
                )
                innerTasksAdapter.submitList(
                    item.tasks
                        .sortedBy { it.order }
                )


                // NOTE: setOnClickListener - called when onBind()
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The lambda captures this dream's id, so the listener is set again on each
                    // bind to match the dream now shown.
                    itemView.setOnThrottleClickListener {
                        listener?.onDreamClicked(itemView, item.id)
                    }
                }
            }

        }

    }

    /**
     * Item identity is compared by hashCode equality, and contents by id equality.
     */
    class DiffCallback : DiffUtil.ItemCallback<Dream>() {
        override fun areItemsTheSame(oldItem: Dream, newItem: Dream) =
            oldItem.hashCode() == newItem.hashCode()

        override fun areContentsTheSame(oldItem: Dream, newItem: Dream) =
            oldItem.id == newItem.id

    }

}
