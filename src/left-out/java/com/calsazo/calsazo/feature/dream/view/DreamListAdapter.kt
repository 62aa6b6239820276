/*
 * Displays a list of Dream items as cards in a RecyclerView, with ListAdapter computing updates
 * through the supplied DiffUtil callback. onCreateViewHolder inflates one card binding per holder,
 * and onBindViewHolder passes the item at that position to the holder's bind. bind fills the
 * card's image, text, badges, due-date label and habit and task chips. Taps and long presses on a
 * card go to the OnItemListener, so setOnItemListener must be called before the user can touch a
 * card. Cards for dreams created moments ago also get a short background colour animation.
 */
package com.calsazo.calsazo.feature.dream.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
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
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class DreamListAdapter(diffCallback: DiffUtil.ItemCallback<Dream>)
    : ListAdapter<Dream, RecyclerView.ViewHolder>(diffCallback)  {

    /**
     * Held as lateinit: if no listener has been set when a card is tapped or long-pressed, reading
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var itemListener: OnItemListener

    fun setOnItemListener(itemListener: OnItemListener) {
        this.itemListener = itemListener
    }

    /**
     * 아이템 클릭을 위한 View.OnclickListener
     */
    interface OnItemListener {
        fun onItemClick(view: View, data: Dream)
        fun onItemLongClick(view: View, data: Dream)
    }


    /**
     * RecyclerView가 Item을 그릴 때 호출된다.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DreamListAdapter.DreamListViewHolder) {
            val vh = holder
            vh.bind(getItem(position))
        }
    }


    /**
     * 생성할 ViewHolder를 알려줌
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DreamListViewHolder(DreamListContentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    /**
     * ViewHolder : 리사이클러뷰의 아이템 뷰
     */
    inner class DreamListViewHolder(
        val binding: DreamListContentCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * 데이터를 아이템뷰에 bind하기 위한 함수
         * @param dream 화면에 출력할 데이터
         */
        fun bind(dream: Dream) {
            val today = LocalDateTime.now()

            // New badge
            val createdDate: LocalDateTime =  dream.offlineCreatedAt
            // The badge needs the same calendar date and hour and at most 30 whole minutes since
            // creation. For example, created 10:05 and now 10:20 gives 15 minutes and shows it.
            // Created 10:50 and now 11:05 fails the hour check and hides it.
            if (createdDate.year == today.year &&
                createdDate.month == today.month &&
                createdDate.dayOfMonth == today.dayOfMonth &&
                createdDate.hour == today.hour &&
                createdDate.until(LocalDateTime.now(), ChronoUnit.MINUTES) <= 30
            ) {
                binding.dreamListContentNewBadge.visibility = View.VISIBLE
            } else {
                binding.dreamListContentNewBadge.visibility = View.GONE
            }

            // bg animation (newly created)
            if (createdDate.year == today.year &&
                createdDate.month == today.month &&
                createdDate.dayOfMonth == today.dayOfMonth &&
                createdDate.hour == today.hour &&
                createdDate.minute == today.minute &&
                createdDate.until(LocalDateTime.now(), ChronoUnit.SECONDS) <= 3
            ) {
                // Runs only when creation falls in the current minute and no more than 3 seconds
                // ago, so rebinding the card later does not replay the effect.
                animateAddedEffect()
            }

            // 아이템 내부의 콘텐츠에 접근하기 위한 binding 객체를 생성하고, 데이터를 적용해줌 (ViewHolder가 binding 객체를 아는 구조)
            binding.dreamListContentDreamImageview.setImageResource(
                ImageUtil.getResourceId(dream.image.replace("_picker", ""))
            )
            binding.dreamListContentDescription.text = dream.description
            BindingAdapters.setVisibilityBoolean(binding.dreamListContentIsFromAi, dream.originType == GoalOriginType.AI)

            // Reset to hidden on every bind because holders are reused; only the case below turns
            // it back on.
            binding.todayEmptyviewPremadeDreamInfoCard.visibility = View.GONE
            // The info card appears only at the first adapter position, and only for an AI-origin
            // dream while the fragment reports a recent creation.
            if (DreamListFragment.isDreamCreatedRecently() &&
                dream.originType == GoalOriginType.AI &&
                bindingAdapterPosition == 0
            ) {
                binding.todayEmptyviewPremadeDreamInfoCard.visibility = View.VISIBLE
            }

            BindingAdapters.setVisibilityBoolean(binding.dreamListContentReminderImageview, dream.reminderAt != null)
            // 드림 아이템의 상세 클릭 이벤트 달기
            setOnThrottleClickListener(binding.root) {
                // The lambda captures the dream of this bind; binding another item installs a new
                // listener with that item.
                itemListener.onItemClick(itemView, dream)
            }

            // 드림 아이템 롱 클릭 이벤트 달기
            binding.root.setOnLongClickListener {
                itemListener.onItemLongClick(itemView, dream)
                // Returning true marks the long press as handled, so the view does not also report
                // a normal click for it.
                true
            }

            if (dream.isAccomplished) {
                binding.dreamListContentAchievedDateTextview.text =
                    DateUtil.formatDate(dream.accomplishedAt, "MMM dd, yyyy")
                binding.dreamListContentAchievedFrame.visibility = View.VISIBLE
            } else {
                binding.dreamListContentAchievedFrame.visibility = View.GONE
            }

            val context = itemView.context
            binding.dreamListContentDdayTextview.apply {
                // A missing due date shows the no_due string in the secondary colour. Otherwise
                // the formatted D-day text is shown, highlighted in primary500 only when it
                // contains D-Day.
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
                    // Shows accomplished over total, e.g. 2 of 5 habits done gives 2/5; an empty
                    // list hides the chip. The task chip below follows the same rule.
                    binding.dreamListContentHabitCountTextview.text = "${dream.habits.filter { it.isAccomplished }.size}/${dream.habits.size}"
                }
            }
            binding.dreamListContentTaskChip.apply {
                if (dream.tasks.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    binding.dreamListContentTaskCountTextview.text = "${dream.tasks.filter { it.isAccomplished }.size}/${dream.tasks.size}"
                }
            }
        }

        /**
         * Fades the card colour from primary500 to lineThick over 4 seconds on the main
         * dispatcher; each animated value goes to AddedEffectUpdateListener together with this
         * holder.
         */
        private fun animateAddedEffect() {
            CoroutineScope(Dispatchers.Main).launch {
                val redColor = ContextCompat.getColor(itemView.context, R.color.primary500)
                val defaultColor = ContextCompat.getColor(itemView.context, R.color.lineThick)
                ValueAnimator.ofObject(ArgbEvaluator(), redColor, defaultColor).apply {
                    duration = 4000L
                    addUpdateListener(AddedEffectUpdateListener(this@DreamListViewHolder))
                    start()
                }
            }
        }
    }


    class DiffCallback: DiffUtil.ItemCallback<Dream>() {
        override fun areItemsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            // Items are matched by dreamId, so an edited dream keeps its row and is only rebound.
            return oldItem.dreamId == newItem.dreamId
        }

        override fun areContentsTheSame(oldItem: Dream, newItem: Dream): Boolean {
            // Contents count as unchanged when both items have the same hashCode, which decides
            // whether a matched row is rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
