/*
 * Shows goals as selectable cards in a RecyclerView, and each bind draws a card's badges, due
 * label, habit and task counts and selection highlight from one Goal. The selection lives in
 * adapter-level fields that all holders share: selectedGoal, selectedItemPosition and
 * selectedLayout. A goal whose id matches selectedDreamId is preselected once, during the first
 * bind that reaches it, and later clicks toggle or move the selection. The OnItemListener is told
 * about clicks, selections and clearings, so setListener must run before the list is bound, or the
 * preselection callback is lost for good.
 */
package com.calsazo.calsazo.feature.dream.view.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DateUtil.getDdayLabel
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamListContentCardBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.diffcallback.GoalDiffCallback
import com.google.android.material.card.MaterialCardView
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Each bound goal's goalId is compared with selectedDreamId to find the card to preselect; if no
 * goal matches, nothing is preselected.
 */
class SelectGoalListAdapter(private val selectedDreamId: String?) :
    ListAdapter<Goal, RecyclerView.ViewHolder>(GoalDiffCallback) {

    /**
     * Stays null until setListener runs, and every callback uses a safe call, so events are
     * dropped while it is null.
     */
    private var listener: OnItemListener? = null
    var selectedGoal: Goal? = null
    /**
     * Holds the selected card's adapter position, or NO_POSITION when nothing is selected; each
     * bind compares its own position with this to choose the highlight style.
     */
    var selectedItemPosition = RecyclerView.NO_POSITION
    /**
     * Holds the selected row's card view; because holders are recycled, the same view can later be
     * rebound to another goal.
     */
    var selectedLayout: MaterialCardView? = null
    /**
     * Becomes true after the first preselection, so rebinding the same goal later, for example
     * after scrolling, neither selects it again nor repeats onItemSelected.
     */
    private var preselectionApplied = false

    inner class SelectRelatedDreamViewHolder(private val binding: DreamListContentCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(goal: Goal) {
            //Preselect the goal matching selectedDreamId
            if (!preselectionApplied && selectedDreamId == goal.goalId) {
                preselectionApplied = true
                selectedGoal = goal
                // This is set before the highlight check below, so the preselected card is drawn
                // highlighted in this same bind.
                selectedItemPosition = bindingAdapterPosition
                selectedLayout = binding.dreamListContentCardview
                listener?.onItemSelected()
            }

            // Highlight the card if it is the currently selected item.
            val position = bindingAdapterPosition
            val layout = binding.dreamListContentCardview
            // The style depends on position alone, so a recycled holder is fully repainted to
            // either the selected or the plain look on every bind.
            if (position == selectedItemPosition) {
                layout.apply {
                    strokeWidth = 2
                    setCardBackgroundColor(itemView.context.getColor(R.color.primary50))
                    strokeColor = itemView.context.getColor(R.color.primary500)
                }
            } else {
                layout.apply {
                    strokeWidth = 1
                    setCardBackgroundColor(itemView.context.getColor(R.color.bgDefault))
                    strokeColor = itemView.context.getColor(R.color.lineThick)
                }
            }

            //New Badge
            this.binding.apply {
                val now = LocalDateTime.now()
                // The badge shows only when the goal was created in the current calendar hour and
                // at most 30 minutes ago; a goal made at 13:50 and shown at 14:10 stays hidden
                // even though only 20 minutes passed, because the hour differs.
                goal.offlineCreatedAt.run {
                    if (year == now.year &&
                        month == now.month &&
                        dayOfMonth == now.dayOfMonth &&
                        hour == now.hour &&
                        ChronoUnit.MINUTES.between(this, LocalDateTime.now()) <= 30
                    ) {
                        dreamListContentNewBadge.visibility = View.VISIBLE
                    } else {
                        dreamListContentNewBadge.visibility = View.GONE
                    }
                }
            }

            //Reminder
            BindingAdapters.setVisible(binding.dreamListContentReminderImageview, goal.reminderAt != null)

            //Completed
            binding.apply {
                if (goal.isAccomplished()) {
                    dreamListContentAchievedDateTextview.text =
                        DateUtil.formatDateTime("MMM dd, yyyy", goal.accomplishedAt)
                    dreamListContentAchievedFrame.visibility = View.VISIBLE
                } else {
                    dreamListContentAchievedDateTextview.text == null
                    dreamListContentAchievedFrame.visibility = View.GONE
                }
            }

            //Unassigned
            binding.apply {
                // An unassigned goal gets a fixed icon and label in place of its own image and
                // description.
                if (goal.isUnassigned()) {
                    dreamListContentDreamImageview.setImageResource(R.drawable.ic_unassigned)
                    dreamListContentDescription.text = "Unassigned"
                } else {
                    dreamListContentDreamImageview.loadImage(goal.image, null)
                    dreamListContentDescription.text = goal.description
                }
            }

            // Each bind sets a new listener, so a click acts on this bind's goal and position. The
            // adapter does not ask for a rebind here, so highlights change only when rows are
            // bound again.
            this.binding.root.setOnClickListener {
                // if binding is selected, then unselect.
                if (selectedItemPosition == bindingAdapterPosition) {
                    // A null goal tells the listener that this click removed the selection.
                    listener?.onItemClick(itemView, null)
                    listener?.onSelectionCleared()
                    selectedGoal = null
                    selectedItemPosition = RecyclerView.NO_POSITION
                    selectedLayout = null
                } else {
                    // if binding is not selected, then select and notify listener.
                    listener?.onItemClick(itemView, goal)
                    // If an earlier selection exists, it is reported as cleared before the new one
                    // is stored, so moving the selection gives onSelectionCleared and then
                    // onItemSelected.
                    if (selectedItemPosition >= 0 || selectedLayout != null) {
                        listener?.onSelectionCleared()
                    }
                    selectedGoal = goal
                    selectedItemPosition = bindingAdapterPosition
                    selectedLayout = binding.dreamListContentCardview
                    listener?.onItemSelected()
                }
            }

            //D-Day
            val context = itemView.context
            binding.apply {
                if (goal.dueDate == null) {
                    dreamListContentDdayTextview.text = context.getString(R.string.no_due)
                    dreamListContentDdayTextview.setTextColor(context.getColor(R.color.textSub))
                } else {
                    // The label's text picks the colour: only a label containing "D-Day"
                    // (case-sensitive) uses the primary colour.
                    val label = goal.dueDate?.let { it.getDdayLabel() }
                    dreamListContentDdayTextview.text = label
                    if (label?.contains("D-Day", false) == true) {
                        dreamListContentDdayTextview.setTextColor(context.getColor(R.color.primary500))
                    } else {
                        dreamListContentDdayTextview.setTextColor(context.getColor(R.color.textSub))
                    }
                }

            }

            //Habit
            binding.apply {
                if (goal.habits.isEmpty()) {
                    dreamListContentHabitChip.visibility = View.GONE
                } else {
                    dreamListContentHabitChip.visibility = View.VISIBLE
                    // Shows accomplished over total, so 2 of 3 habits done gives "2/3"; an empty
                    // list hides the chip, so "0/0" never appears.
                    dreamListContentHabitCountTextview.text =
                        "${goal.habits.filter{it.isAccomplished}.size}/${goal.habits.size}"
                }
            }

            //Task
            binding.apply {
                // The same accomplished/total count as the habit chip, taken from tasks.
                if (goal.tasks.isEmpty()) {
                    dreamListContentTaskChip.visibility = View.GONE
                } else {
                    dreamListContentTaskChip.visibility = View.VISIBLE
                    dreamListContentTaskCountTextview.text =
                        "${goal.tasks.filter{it.isAccomplished}.size}/${goal.tasks.size}"
                }
            }
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only SelectRelatedDreamViewHolder is bound, and it is the only holder type
        // onCreateViewHolder creates.
        when (holder) {
            is SelectRelatedDreamViewHolder -> {
                val goal = getItem(position)
                holder.bind(goal)
            }
        }
    }

    /**
     * viewType is ignored, so every row is inflated from the same card layout and is not attached
     * to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DreamListContentCardBinding.inflate(inflater, parent, false)

        return SelectRelatedDreamViewHolder(binding)
    }

    fun setListener(listener: OnItemListener?) {
        this.listener = listener
    }

    /**
     * On every click, onItemClick comes first, then onSelectionCleared, onItemSelected or both,
     * depending on how the selection changed; preselection calls only onItemSelected.
     */
    interface OnItemListener {
        fun onItemClick(view: View, goal: Goal?)
        fun onItemSelected()
        fun onSelectionCleared()
    }
}
