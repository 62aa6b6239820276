/*
 * Shows Dream cards in an editing mode where each entry is a SelectableDream pairing a dream with
 * a selection flag. Binding fills the same card layout as the regular list and styles the card by
 * isSelected. Each card's click goes to a DreamClickListener built with the item, its dream, this
 * adapter and the holder. Drag-and-drop moves arrive through onItemMoved, which resubmits a
 * reordered copy of currentList and reports the new dream order to the optional ItemClickListener.
 * getSelectedDreams reads the selection back from currentList.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.GoalOriginType
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamListContentCardBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.itemhelper.ItemDragAndDropHelperListener
import com.calsazo.calsazo.global.util.ImageUtil
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class DreamListEditAdapter(
    diffCallback: DiffUtil.ItemCallback<SelectableDream>
): ListAdapter<SelectableDream, RecyclerView.ViewHolder>(diffCallback), ItemDragAndDropHelperListener {
    /**
     * Optional; when it is null, reorders are still applied to the list but not reported.
     */
    private var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemsReordered(items: ArrayList<Dream>)
        fun onItemsSelected(items: ArrayList<Dream>)
    }

    fun itemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DreamListEditViewHolder.
        val holder = holder as DreamListEditViewHolder
        holder.bind(getItem(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DreamListEditViewHolder(
            DreamListContentCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class DreamListEditViewHolder(private val binding: DreamListContentCardBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(selectableDream: SelectableDream) {
            val dream = selectableDream.dream
            val todayLocalDateTime = LocalDateTime.now()

            // New badge
            val createdDate: LocalDateTime =  dream.offlineCreatedAt
            // Same rule as the main list: same date and hour, and at most 30 minutes old.
            if (createdDate.year == todayLocalDateTime.year &&
                createdDate.month == todayLocalDateTime.month &&
                createdDate.dayOfMonth == todayLocalDateTime.dayOfMonth &&
                createdDate.hour == todayLocalDateTime.hour &&
                createdDate.until(LocalDateTime.now(), ChronoUnit.MINUTES) <= 30
            ) {
                binding.dreamListContentNewBadge.visibility = View.VISIBLE
            } else {
                binding.dreamListContentNewBadge.visibility = View.GONE
            }

            // Both branches set background, stroke width and stroke colour, so a reused card never
            // keeps the previous item's style. Selected cards get primary50 with a 2-wide
            // primary500 stroke; others get bgDefault with a 1-wide lineThick stroke.
            if (selectableDream.isSelected) {
                binding.dreamListContentCardview.setCardBackgroundColor(ContextCompat.getColor(binding.dreamListContentCardview.context, R.color.primary50))
                binding.dreamListContentCardview.strokeWidth = 2
                binding.dreamListContentCardview.strokeColor = ContextCompat.getColor(binding.dreamListContentCardview.context, R.color.primary500)
            } else {
                binding.dreamListContentCardview.setCardBackgroundColor(ContextCompat.getColor(binding.dreamListContentCardview.context, R.color.bgDefault))
                binding.dreamListContentCardview.strokeWidth = 1
                binding.dreamListContentCardview.strokeColor = ContextCompat.getColor(binding.dreamListContentCardview.context, R.color.lineThick)
            }

            // The _picker suffix is stripped before the resource lookup, e.g. star_picker becomes
            // star.
            binding.dreamListContentDreamImageview.setImageResource(
                ImageUtil.getResourceId(dream.image.replace("_picker",""))
            )
            binding.dreamListContentDescription.text = dream.description
            BindingAdapters.setVisibilityBoolean(binding.dreamListContentIsFromAi, dream.originType == GoalOriginType.AI)

            BindingAdapters.setVisibilityBoolean(binding.dreamListContentReminderImageview, dream.reminderAt != null)

            if (dream.isAccomplished) {
                binding.dreamListContentAchievedDateTextview.text =
                    DateUtil.formatDate(dream.accomplishedAt, "MMM dd, yyyy")
                binding.dreamListContentAchievedFrame.visibility = View.VISIBLE
            } else {
                binding.dreamListContentAchievedFrame.visibility = View.GONE
            }

            // A new listener is attached on each bind, so it always refers to the item currently
            // shown.
            binding.root.setOnClickListener(DreamClickListener(selectableDream, dream, this@DreamListEditAdapter,this))

            val context = itemView.context
            binding.dreamListContentDdayTextview.apply {
                // A missing due date shows no_due. Otherwise the D-day label is highlighted only
                // when the formatted text contains D-Day.
                if (dream.dueDate == null) {
                    text = context.getString(R.string.no_due)
                    setTextColor(context.getColor(R.color.textSub))
                } else {
                    val dday = dream.dueDate?.let { DateUtil.formatDday(it) }
                    text = dday
                    if (dday != null && dday.contains("D-Day")) {
                        setTextColor(context.getColor(R.color.primary500))
                    } else {
                        setTextColor(context.getColor(R.color.textSub))
                    }
                }
            }

            binding.dreamListContentHabitChip.apply {
                if (dream.habits.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // Counts accomplished over total, e.g. 3 of 4 gives 3/4; an empty list hides
                    // the chip, and tasks follow the same rule.
                    binding.dreamListContentHabitCountTextview.text =
                        "${dream.habits.filter { it.isAccomplished }.size}/${dream.habits.size}"
                }
            }

            binding.dreamListContentTaskChip.apply {
                if (dream.tasks.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    binding.dreamListContentTaskCountTextview.text =
                        "${dream.tasks.filter { it.isAccomplished }.size}/${dream.tasks.size}"
                }
            }
        }
    }


    /**
     * Keeps the order of currentList and returns a new ArrayList, so later list submissions do not
     * alter the result.
     */
    fun getSelectedDreams(): java.util.ArrayList<Dream> {
        return ArrayList(
            this.currentList.filter {
                it.isSelected
            }.map {
                it.dream
            }
        )
    }


    // Each position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Works on a mutable copy because currentList is read-only; the moved list is then submitted
     * so DiffUtil computes the change.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val mutableList = currentList.toMutableList()
        val item = mutableList[fromPosition]
        // Remove, then insert: moving index 0 to 2 in [A, B, C] gives [B, C] and then [B, C, A].
        mutableList.removeAt(fromPosition)
        mutableList.add(toPosition, item)
        this.submitList(mutableList)
        // Reports the full new order as plain dreams, without the selection flags.
        this.itemClickListener?.onItemsReordered(ArrayList(mutableList.map { it.dream }))
    }

    class DiffCallback: DiffUtil.ItemCallback<SelectableDream>() {
        override fun areItemsTheSame(oldItem: SelectableDream, newItem: SelectableDream): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: SelectableDream, newItem: SelectableDream): Boolean {
            return oldItem.dream.dreamId == newItem.dream.dreamId
        }
    }
}
