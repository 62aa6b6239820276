/*
 * Shows a list of dreams as cards and lets the user pick a single one as the related dream. Each
 * card is filled by the view holder's bind, which sets the new badge, image, description, achieved
 * date, due date, reminder and habit and task counts. Selection lives in three adapter fields that
 * move together: the click handler changes them, and the constructor id can set them once on first
 * bind. The listener hears each change through onItemClick and then onUnSelectClick or
 * onSelectClick. Card styling is set only during bind, from selectedItemPosition; clicks change
 * the state and notify the listener.
 */
package com.calsazo.calsazo.feature.feed.view.select_related_dream

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.manual.model.ManualDream
import com.calsazo.domain.global.util.CategoryUtil.Companion.toEmoji
import com.calsazo.domain.global.util.DateUtil.toDDayString
import com.calsazo.domain.global.util.DateUtil.toLocalDateFormattedString
import com.calsazo.domain.global.util.DateUtil.toLocalDateTime
import com.calsazo.domain.global.util.DateUtil.toLocalDateTimeFormattedString
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamListContentCardBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.global.srcForString
import com.google.android.material.card.MaterialCardView
import java.text.ParseException
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectRelatedDreamRecyclerViewAdapter(
    private val viewModel: DreamListViewModel,
    private val selectedDreamId: String?
) : ListAdapter<ManualDream, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Every use goes through ?., so clicks that happen before setOnItemClickListener reach no one.
     */
    private var listener: OnItemListener? = null

    /**
     * selectedDream, selectedLayout and selectedItemPosition are set and cleared together; -1 in
     * selectedItemPosition means nothing is selected.
     */
    var selectedDream: ManualDream? = null
    var selectedLayout: MaterialCardView? = null
    var selectedItemPosition: Int = -1
    /**
     * Once this is true, later binds of the preselected item no longer force it back to selected,
     * so a user's unselect holds while scrolling.
     */
    private var preselectApplied = false

    /**
     * DiffUtil uses these callbacks on each submitList to decide which rows to keep, move or
     * rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<ManualDream>() {
        override fun areItemsTheSame(oldItem: ManualDream, newItem: ManualDream): Boolean {
            // Two items count as the same entry when dreamListHashContents gives equal values.
            return oldItem.dreamListHashContents() == newItem.dreamListHashContents()
        }

        override fun areContentsTheSame(oldItem: ManualDream, newItem: ManualDream): Boolean {
            // When the items match, their contents count as unchanged if the local dream id is
            // equal, and the row is then not rebound.
            return oldItem.dream.idLocal == newItem.dream.idLocal
        }
    }

    inner class SelectRelatedDreamViewHolder(
        val binding: DreamListContentCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the date lookup started by the latest bind, so the next bind can cancel it.
         */
        private var achievedDateJob: Job? = null

        /**
         * Picks the selected or the plain card look by comparing this position with
         * selectedItemPosition, so a recycled holder always resets the look it had before.
         */
        private fun initCardView(position: Int) {
            with(binding) {
                if (position == selectedItemPosition) {
                    swipeView.strokeWidth = 2
                    swipeView.setCardBackgroundColor(Color.parseColor("#FFF5F3"))
                    swipeView.strokeColor = Color.parseColor("#FF5E2A")

                } else {
                    swipeView.strokeWidth = 1
                    swipeView.setCardBackgroundColor(Color.WHITE)
                    swipeView.strokeColor =
                        itemView.context.getColor(R.color.primary_card_stroke_color)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setDueDateView(context: Context, manualDream: ManualDream) {
            with(binding) {
                // With no due value, the empty placeholder shows and the D-day row is hidden.
                if (manualDream.dream.due.isEmpty()) {
                    dreamListContentDdayEmptyview.visibility = View.VISIBLE
                    dreamListContentDdayLinearlayout.visibility = View.GONE
                } else {
                    val dday = manualDream.dream.due.toDDayString()

                    dreamListContentDdayTextview.text = dday
                    dreamListContentDdayEmptyview.visibility = View.GONE
                    dreamListContentDdayLinearlayout.visibility = View.VISIBLE

                    // Any D-day text containing "D-Day" gets the orange text and icon, and every
                    // other value gets the gray pair.
                    if (dday.contains("D-Day")) {
                        dreamListContentDdayTextview.setTextColor(context.getColor(R.color.primaryOrangeColor))
                        dreamListContentDdayImageview.setImageDrawable(
                            ContextCompat.getDrawable(context, R.mipmap.duedate_orange)
                                ?.let {
                                    DrawableCompat.wrap(it)
                                })
                    } else {
                        dreamListContentDdayTextview.setTextColor(context.getColor(R.color.setted_reminder_duedate_subtitle_color))
                        dreamListContentDdayImageview.setImageDrawable(
                            ContextCompat.getDrawable(context, R.mipmap.duedate_gray)
                                ?.let {
                                    DrawableCompat.wrap(it)
                                })
                    }

                }
            }
        }

        private fun setHabitChipView(dream: ManualDream) {
            with(binding) {
                if (dream.habits.isEmpty()) {
                    dreamListContentHabitChip.visibility = View.GONE
                } else {
                    dreamListContentHabitChip.visibility = View.VISIBLE
                    // The chip shows accomplished over total, so 5 habits with 2 accomplished read
                    // "2/5"; with no habits the chip is hidden.
                    val accomplishedCount = dream.habits.filter { it.isAccomplished }.size
                    val totalHabits = dream.habits.size
                    dreamListContentHabitCountTextview.text =
                        "$accomplishedCount/$totalHabits"
                }
            }

        }

        private fun setNewBadge(
            dreamRegisteredDateTime: LocalDateTime,
            now: LocalDateTime
        ) {
            with(binding) {
                // The badge needs the same date and clock hour as now, and at most 30 minutes
                // since registration. Registered at 14:10 and viewed at 14:35 gives 25 minutes in
                // the same hour, so it shows. Registered at 13:50 and viewed at 14:05 is only 15
                // minutes, but the hour differs, so it stays hidden.
                if (dreamRegisteredDateTime.year == now.year
                    && dreamRegisteredDateTime.month == now.month
                    && dreamRegisteredDateTime.dayOfMonth == now.dayOfMonth
                    && dreamRegisteredDateTime.hour == now.hour
                    && ChronoUnit.MINUTES.between(dreamRegisteredDateTime, LocalDateTime.now()) <= 30
                ) {
                    dreamListContentNewBadge.visibility = View.VISIBLE
                } else {
                    dreamListContentNewBadge.visibility = View.GONE
                }
            }

        }

        @SuppressLint("SimpleDateFormat")
        private fun setReminderView(manualDream: ManualDream) {
            with(binding) {
                if (manualDream.dream.reminder.isEmpty()) {
                    dreamListContentReminderOval.visibility = View.GONE
                    dreamListContentReminderTextview.visibility = View.GONE
                } else {
                    // A reminder that fails to parse clears the text and hides the row, the same
                    // as having no reminder.
                    try {
                        dreamListContentReminderTextview.text =
                            manualDream.dream.reminder.toLocalDateTimeFormattedString("MMMM dd, yyyy, h:mm a")
                        dreamListContentReminderOval.visibility = View.VISIBLE
                        dreamListContentReminderTextview.visibility = View.VISIBLE
                    } catch (e: ParseException) {
                        dreamListContentReminderTextview.text = ""
                        dreamListContentReminderOval.visibility = View.GONE
                        dreamListContentReminderTextview.visibility = View.GONE
                    }

                }
            }
        }

        private fun setTaskChipView(dream: ManualDream) {
            with(binding) {
                if (dream.tasks.isEmpty()) {
                    dreamListContentTaskChip.visibility = View.GONE
                } else {
                    dreamListContentTaskChip.visibility = View.VISIBLE
                    // Works the same way as the habit chip, counting accomplished tasks over all
                    // tasks.
                    val accomplishedCount = dream.tasks.filter { it.isAccomplished }.size
                    val totalTasks = dream.tasks.size
                    dreamListContentTaskCountTextview.text =
                        "$accomplishedCount/$totalTasks"
                }
            }
        }

        private fun setViewByDateRegistered(dream: ManualDream) {
            val dreamRegisteredDateTime = dream.dream.dateRegistered.toLocalDateTime()
            val now = LocalDateTime.now()

            setNewBadge(dreamRegisteredDateTime, now)
        }

        /**
         * Sets the card look first, then fills every part of the card from the item. Each branch
         * sets visibility both ways, because the holder may still show an earlier item.
         */
        fun bind(dream: ManualDream) {

            initCardView(bindingAdapterPosition)

            with(binding) {
                // Data binding variable of the card layout; it is given the whole item.
                dreamViewModelItem = dream

                setViewByDateRegistered(dream)

                // The image is looked up by a name made from the dream's imageId plus the
                // "_picker" suffix.
                dreamListContentDreamImageview.srcForString(
                    dream.dream.imageId + "_picker"
                )

                dreamListContentDescription.text =
                    "${dream.dream.category.toEmoji()} ${dream.dream.description}"

                // A recycled holder may still have a lookup running for its earlier item;
                // cancelling it keeps that item's date from landing on this card.
                achievedDateJob?.cancel()
                if (dream.dream.accomplished == true) {

                    // Runs on the main dispatcher so the result is written to the text view on the
                    // UI thread. The frame is made visible right away, and the date text follows
                    // when the lookup returns.
                    achievedDateJob = CoroutineScope(Dispatchers.Main).launch {
                        dreamListContentAchievedDateTextview.text =
                            viewModel.getAccomplishedDate(dream.dream.idLocal).toLocalDateFormattedString("MMMM dd, yyyy")
                    }
                    dreamListContentAchievedFrame.visibility = View.VISIBLE
                } else {
                    dreamListContentAchievedDateTextview.text
                    dreamListContentAchievedFrame.visibility = View.GONE
                }

                with(swipeView) {

                    // Tapping the selected card unselects it; tapping another card moves the selection there
                    setOnClickListener {

                        // Read again at click time, because the holder's adapter position can
                        // change after bind.
                        val bindingAdapterPosition = bindingAdapterPosition

                        // A second tap on the selected card reports isSelected false, then
                        // onUnSelectClick, and clears all three selection fields.
                        if (selectedItemPosition == bindingAdapterPosition) {
                            listener?.onItemClick(
                                isSelected = false,
                                dreamView = itemView,
                                dream = dream,
                                position = bindingAdapterPosition
                            )
                            listener?.onUnSelectClick()

                            selectedDream = null
                            selectedItemPosition = -1
                            selectedLayout = null
                        } else {
                            listener?.onItemClick(
                                isSelected = true,
                                dreamView = itemView,
                                dream = dream,
                                position = bindingAdapterPosition
                            )
                            // If another card was selected, the listener first hears
                            // onUnSelectClick for it, then onSelectClick for the new card, so it
                            // sees unselect before select.
                            if (selectedItemPosition >= 0 || selectedLayout != null) {
                                listener?.onUnSelectClick()
                            }

                            selectedDream = dream
                            selectedItemPosition = bindingAdapterPosition
                            selectedLayout = swipeView
                            listener?.onSelectClick()
                        }

                    }

                    // The selection passed in the constructor is applied once, on the first
                    // bind of the matching item.
                    if (!preselectApplied && selectedDreamId == dream.dream.idLocal) {
                        preselectApplied = true
                        selectedDream = dream
                        selectedItemPosition = bindingAdapterPosition
                        selectedLayout = swipeView
                        initCardView(bindingAdapterPosition)
                        listener?.onSelectClick()
                    }

                }


                val context = itemView.context

                // Due date, reminder and chips come last; none of them depends on the selection
                // state.
                setDueDateView(context, dream)

                setReminderView(dream)

                setHabitChipView(dream)

                setTaskChipView(dream)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectRelatedDreamViewHolder {

        // Inflated with attachToRoot false, so RecyclerView adds the card to the parent itself.
        val binding = DreamListContentCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectRelatedDreamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this adapter's holder type is bound; any other holder would be left untouched.
        if (holder is SelectRelatedDreamViewHolder) {
            val dream = getItem(position)
            holder.bind(dream)
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnItemClickListener(listener: OnItemListener) {
        this.listener = listener
    }

    /**
     * onItemClick gives the tapped card's view, item and position, along with whether the tap
     * selected it. onSelectClick and onUnSelectClick carry no data, so a listener reads the
     * adapter's selection fields to learn the current selection.
     */
    interface OnItemListener {
        fun onItemClick(
            isSelected: Boolean,
            dreamView: View,
            dream: ManualDream,
            position: Int
        )

        fun onSelectClick()
        fun onUnSelectClick()
    }

}
