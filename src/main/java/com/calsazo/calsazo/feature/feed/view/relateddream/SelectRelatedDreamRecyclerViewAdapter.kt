/*
 * Shows Dream objects as selectable cards, with at most one recorded as selected, and reports
 * selection changes through an OnItemListener. onCreateViewHolder inflates a card per holder, and
 * onBindViewHolder passes the Dream at that position to the holder's bind, which styles the card,
 * fills its badges, dates and counts, and attaches the click handler. The selection lives in
 * adapter fields shared by every holder: bind reads selectedItemPosition, while handleItemClick
 * and the one-time preselection write it. Call setListener before rows bind, since every callback
 * goes through a nullable listener and is skipped while it is unset.
 */
package com.calsazo.calsazo.feature.feed.view.relateddream

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamListContentCardBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.google.android.material.card.MaterialCardView
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * selectedDreamId marks the row to show as selected the first time a dream with that dreamId is bound.
 */
class SelectRelatedDreamRecyclerViewAdapter(private val selectedDreamId: String?) : ListAdapter<Dream, RecyclerView.ViewHolder>(
    DiffCallback()
) {
    private var listener: OnItemListener? = null
    var selectedDream: Dream? = null
    var selectedLayout: MaterialCardView? = null
    /**
     * -1 means no selection; otherwise it holds a bindingAdapterPosition and is compared against
     * each row's position when the row binds.
     */
    var selectedItemPosition = -1
    /**
     * Set to true the first time a row whose dreamId equals selectedDreamId binds, after which
     * that match is never applied again.
     */
    private var preselectionApplied = false

    fun setListener(listener: OnItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns SelectRelatedDreamViewHolder, so this check passes
        // for holders created by this adapter.
        if (holder is SelectRelatedDreamViewHolder) {
            val dream = getItem(position)
            holder.bind(dream)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DreamListContentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SelectRelatedDreamViewHolder(binding)
        return holder
    }

    interface OnItemListener {
        fun onItemClicked(view: View?, dream: Dream?)
        fun onItemSelected()
        fun onItemUnselected()
    }

    inner class SelectRelatedDreamViewHolder constructor(
        private val binding: DreamListContentCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Toggles the selection: clicking the selected row clears all three fields, while clicking
         * another row replaces them. Card styling is set only in bind, so it changes when a row is
         * next bound.
         */
        fun handleItemClick(adapter: SelectRelatedDreamRecyclerViewAdapter, dream: Dream) {
            val position = bindingAdapterPosition
            if (adapter.selectedItemPosition == position) {
                listener?.onItemClicked(this.itemView, null)
                listener?.onItemUnselected()
                selectedDream = null
                selectedItemPosition = -1
                selectedLayout = null
            } else {
                listener?.onItemClicked(this.itemView, dream)
                // Example: with row 2 selected, clicking row 5 reports the dream, then
                // onItemUnselected, then stores position 5 and calls onItemSelected.
                if (selectedItemPosition >= 0 || selectedLayout != null) {
                    listener?.onItemUnselected()
                }
                selectedDream = dream
                selectedItemPosition = position
                selectedLayout = binding.dreamListContentCardview
                listener?.onItemSelected()
            }
        }

        fun bind(dream: Dream) {
            val position = bindingAdapterPosition
            with(binding.dreamListContentCardview) {
                // A selected card gets a 2-wide primary stroke and tint, and all other cards get a
                // 1-wide neutral stroke, so a reused holder always has its look reset.
                if (position == selectedItemPosition) {
                    this.strokeWidth = 2
                    this.setCardBackgroundColor(itemView.context.getColor(R.color.primary50))
                    this.setStrokeColor(itemView.context.getColor(R.color.primary500))
                } else {
                    this.strokeWidth = 1
                    this.setCardBackgroundColor(itemView.context.getColor(R.color.bgDefault))
                    this.setStrokeColor(itemView.context.getColor(R.color.lineThick))
                }
            }

            with(binding) {
                val now = LocalDateTime.now()
                // The badge shows only if the dream was created in the current calendar hour and
                // no more than 30 minutes ago. A dream created at 10:50 shows it at 10:59, but not
                // at 11:05, even though only 15 minutes have passed.
                if (dream.offlineCreatedAt.year == now.year && dream.offlineCreatedAt.month == now.month && dream.offlineCreatedAt.dayOfMonth == now.dayOfMonth && dream.offlineCreatedAt.hour == now.hour && ChronoUnit.MINUTES.between(
                        dream.offlineCreatedAt,
                        LocalDateTime.now()
                    ) <= 30
                ) {
                    dreamListContentNewBadge.visibility = View.VISIBLE
                } else {
                    dreamListContentNewBadge.visibility = View.GONE
                }
                dreamListContentDreamImageview.loadImage(dream.image, null)
                dreamListContentDescription.text = dream.description
                // The reminder icon is visible only when reminderAt is set.
                BindingAdapters.setVisible(dreamListContentReminderImageview, dream.reminderAt != null)

                if (dream.isAccomplished) {
                    // accomplishedAt is nullable, so a null value is passed on to formatDate as
                    // null.
                    dreamListContentAchievedDateTextview.text =
                        DateUtil.formatDate(dream.accomplishedAt?.toLocalDate(), "MMM dd, yyyy")
                    dreamListContentAchievedFrame.visibility = View.VISIBLE
                } else {
                    !dreamListContentAchievedDateTextview.text.isNullOrEmpty()
                    dreamListContentAchievedFrame.visibility = View.GONE
                }

                // The click listener is replaced on every bind, so a recycled holder always acts
                // on the dream it currently shows.
                itemView.setOnClickListener { handleItemClick(this@SelectRelatedDreamRecyclerViewAdapter, dream) }

                // Applied once, so a rebind of the matching row does not override the user's
                // later choice.
                if (!preselectionApplied && selectedDreamId == dream.dreamId) {
                    preselectionApplied = true
                    this@SelectRelatedDreamRecyclerViewAdapter.selectedDream = dream
                    // Records the row's position at bind time, so a later click on this same row
                    // takes the unselect branch of handleItemClick.
                    this@SelectRelatedDreamRecyclerViewAdapter.selectedItemPosition =
                        bindingAdapterPosition
                    this@SelectRelatedDreamRecyclerViewAdapter.selectedLayout =
                        binding.dreamListContentCardview
                    listener?.onItemSelected()
                }

                // A dream with no due date gets the no_due text in the secondary colour.
                if (dream.dueDate == null) {
                    dreamListContentDdayTextview.text = itemView.context.getString(R.string.no_due)
                    dreamListContentDdayTextview.setTextColor(itemView.context.getColor(R.color.textSub))
                }
                else {
                    val dDay = dream.dueDate?.let { DateUtil.formatDday(it) }
                    dreamListContentDdayTextview.text = dDay
                    // Any formatted text containing "D-Day" is drawn in primary500, and every
                    // other value is drawn in textSub.
                    if (dDay != null && dDay.contains("D-Day")) {
                        dreamListContentDdayTextview.setTextColor(itemView.context.getColor(R.color.primary500))
                    } else {
                        dreamListContentDdayTextview.setTextColor(itemView.context.getColor(R.color.textSub))
                    }
                }

                if (dream.habits.isEmpty()) {
                    dreamListContentHabitChip.visibility = View.GONE
                } else {
                    dreamListContentHabitChip.visibility = View.VISIBLE
                    // Shows accomplished habits over total habits, for example "1/3" for three
                    // habits with one accomplished. The chip is hidden when the list is empty.
                    dreamListContentHabitCountTextview.text =
                        "${dream.habits.filter{ it.isAccomplished }.size}/${dream.habits.size}"
                }

                if (dream.tasks.isEmpty()) {
                    dreamListContentTaskChip.visibility = View.GONE
                } else {
                    dreamListContentTaskChip.visibility = View.VISIBLE
                    dreamListContentTaskCountTextview.text =
                        "${dream.tasks.filter{ it.isAccomplished }.size}/${dream.tasks.size}"
                }
            }
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<Dream>() {
        override fun areItemsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            // Rows are matched by dreamId, so a changed Dream with the same id is treated as an
            // update of the same row.
            return oldItem.dreamId == newItem.dreamId
        }

        override fun areContentsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            // Contents count as unchanged when both hashCode values are equal.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
