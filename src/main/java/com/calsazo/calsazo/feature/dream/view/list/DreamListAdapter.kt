/*
 * Shows Goal items as cards in a RecyclerView, and takes the list diffing from the ListAdapter
 * base and the caller's DiffUtil callback. onCreateViewHolder inflates one card layout for each
 * holder. onBindViewHolder passes the Goal at that position to DreamListViewHolder.bind, which
 * fills the card from the goal on every bind because holders are reused across positions. Taps and
 * long presses go to the single OnItemListener set through setOnItemListener, and until it is set
 * both do nothing.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.todo.enums.GoalOriginType
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.domain.global.util.DateUtil.getDdayLabel
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamListContentCardBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.setOnThrottleClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class DreamListAdapter(diffCallback: DiffUtil.ItemCallback<Goal>) :
    ListAdapter<Goal, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Receives taps and long presses on a card, with the card's root view and the Goal bound to it
     * when the listener was attached.
     */
    interface OnItemListener {
        fun onItemClick(view: View, goal: Goal)
        fun onItemLongClick(view: View, goal: Goal)
    }

    /**
     * Stays null until setOnItemListener runs, and the click handlers call it through a safe call,
     * so events before then are dropped. Setting it again replaces the earlier listener.
     */
    private var itemListener: OnItemListener? = null

    fun setOnItemListener(itemListener: OnItemListener) {
        this.itemListener = itemListener
    }

    /**
     * Holds one inflated card binding, which is rebound to a different Goal each time RecyclerView
     * reuses the holder.
     */
    inner class DreamListViewHolder(val binding: DreamListContentCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Recomputes the NEW badge, the creation highlight, the image, the texts, the status
         * frames, the D-day label and the habit and task chips from the goal. Each bind also
         * replaces the click listeners so they capture the goal now bound.
         */
        @SuppressLint("SetTextI18n")
        fun bind(goal: Goal) {
            // 현재 시각을 LocalDateTime으로 가져옴
            val now = LocalDateTime.now()

            // 30분 이내 생성된 위시는 NEW 마크
            if (goal.offlineCreatedAt.year == now.year &&
                goal.offlineCreatedAt.month == now.month &&
                goal.offlineCreatedAt.dayOfMonth == now.dayOfMonth &&
                goal.offlineCreatedAt.hour == now.hour &&
                ChronoUnit.MINUTES.between(goal.offlineCreatedAt, LocalDateTime.now()) <= 30
            ) {
                // The check needs the same calendar day and clock hour as well as at most 30
                // minutes. A goal created at 10:50 and bound at 11:05 gets no badge. A creation
                // time later than now gives a negative count, which passes when the hour matches.
                binding.dreamListContentNewBadge.visibility = View.VISIBLE
            } else {
                binding.dreamListContentNewBadge.visibility = View.GONE
            }

            // 3초 이내 생성되었을때 stroke color를 점점 lineThick으로 돌아오게 하는 애니메이션
            if (goal.offlineCreatedAt.year == now.year &&
                goal.offlineCreatedAt.month == now.month &&
                goal.offlineCreatedAt.dayOfMonth == now.dayOfMonth &&
                goal.offlineCreatedAt.hour == now.hour &&
                goal.offlineCreatedAt.minute == now.minute &&
                ChronoUnit.SECONDS.between(goal.offlineCreatedAt, LocalDateTime.now()) <= 3
            ) {
                // The highlight runs only when the bind happens in the same minute as creation and
                // within 3 seconds. A goal created at 12:00:58 and bound at 12:01:00 does not
                // qualify because the minutes differ.
                CoroutineScope(Dispatchers.Main).launch {
                    // ArgbEvaluator blends the two colors channel by channel, fading the stroke
                    // from primary500 to lineThick over 4000 ms. Each frame's animatedValue is an
                    // Int color.
                    ValueAnimator.ofObject(
                        ArgbEvaluator(),
                        ContextCompat.getColor(itemView.context, R.color.primary500),
                        ContextCompat.getColor(itemView.context, R.color.lineThick)
                    ).apply {
                        duration = 4000
                        addUpdateListener { animator ->
                            binding.dreamListContentCardview.setStrokeColor(animator.animatedValue as Int)
                        }
                        start()
                    }
                }
            }

            // Unassigned goals get a fixed icon and label and hide the info layout. The else
            // branch makes the layout visible again in case this holder last showed an unassigned
            // goal.
            if (goal.isUnassigned()) {
                binding.dreamListContentDreamImageview.setImageResource(R.drawable.ic_unassigned)
                binding.dreamListContentDescription.text = "Unassigned"
                binding.dreamListContentInfoLayout.visibility = View.GONE
            } else {
                binding.dreamListContentInfoLayout.visibility = View.VISIBLE
                binding.dreamListContentDreamImageview.loadImage(
                    goal.image,
                    null
                )
                binding.dreamListContentDescription.text = goal.description
                binding.dreamListContentIsFromAi.setVisibilityFromBoolean(goal.originType == GoalOriginType.AI)
                binding.dreamListContentReminderImageview.setVisibilityFromBoolean(goal.reminderAt != null)
                // Accomplished goals show their accomplishedAt date, formatted by DateUtil, in the
                // achieved frame. Otherwise the frame is hidden.
                if (goal.isAccomplished()) {
                    binding.dreamListContentAchievedDateTextview.text =
                        DateUtil.formatDateTime("MMM dd, yyyy", goal.accomplishedAt)
                    binding.dreamListContentAchievedFrame.visibility = View.VISIBLE
                } else {
                    binding.dreamListContentAchievedDateTextview.text
                    binding.dreamListContentAchievedFrame.visibility = View.GONE
                }
                val context = itemView.context

                if (goal.dueDate == null) {
                    binding.dreamListContentDdayTextview.text = context.getString(R.string.no_due)
                    binding.dreamListContentDdayTextview.setTextColor(context.getColor(R.color.textSub))
                } else {
                    // getDdayLabel turns the due date into the label text. A label containing
                    // "D-Day" is colored primary500 and any other label textSub.
                    val ddayStr = goal.dueDate?.let { it.getDdayLabel() }
                    binding.dreamListContentDdayTextview.text = ddayStr
                    if (ddayStr?.contains("D-Day") == true) {
                        binding.dreamListContentDdayTextview.setTextColor(context.getColor(R.color.primary500))
                    } else {
                        binding.dreamListContentDdayTextview.setTextColor(context.getColor(R.color.textSub))
                    }
                }
            }

            // The throttled listener comes from the project's extension and forwards the root view
            // and the goal now bound.
            binding.root.setOnThrottleClickListener {
                itemListener?.onItemClick(binding.root, goal)
            }

            binding.root.setOnLongClickListener {
                itemListener?.onItemLongClick(binding.root, goal)
                // Returning false leaves the long press unconsumed.
                return@setOnLongClickListener false
            }

            val activeHabits = goal.childTodos.filter { it.routineType == RoutineType.DAYS || it.routineType == RoutineType.FREQUENCY }
            if (activeHabits.isEmpty()) {
                binding.dreamListContentHabitChip.visibility = View.GONE
            } else {
                binding.dreamListContentHabitChip.visibility = View.VISIBLE
                binding.dreamListContentHabitCountTextview.text = "${activeHabits.filter { it.isAccomplished }.size}/${activeHabits.size}"
            }

            val tasks = goal.childTodos.filter { it.routineType == RoutineType.TASK }
            if (tasks.isEmpty()) {
                binding.dreamListContentTaskChip.visibility = View.GONE
            } else {
                binding.dreamListContentTaskChip.visibility = View.VISIBLE
                binding.dreamListContentTaskCountTextview.text = "${tasks.filter { it.isAccomplished }.size}/${tasks.size}"
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        if (holder is DreamListViewHolder) {
            val current = getItem(position)
            holder.bind(current)
        }
    }

    /**
     * Every position uses the same card layout. It is inflated unattached so that RecyclerView
     * adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DreamListViewHolder(DreamListContentCardBinding.inflate(layoutInflater, parent, false))
    }


}
