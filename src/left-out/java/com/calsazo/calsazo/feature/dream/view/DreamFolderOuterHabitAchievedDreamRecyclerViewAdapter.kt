/*
 * Lists manual dreams as folder rows, each showing the category emoji, the description and the
 * habit count above a nested list of that dream's habits ordered by priority. Dreams without
 * habits stay in the list, but their rows are collapsed to zero size instead of being filtered
 * out. Tapping a row passes the dream and its position to the listener set through
 * setOnItemClickListener. Tapping a nested habit opens HabitActivity with that habit.
 */
package com.calsazo.calsazo.feature.dream.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.manual.model.ManualDream
import com.calsazo.domain.global.model.Habit
import com.calsazo.domain.global.util.CategoryUtil
import com.calsazo.calsazo.databinding.DreamFolderOuterRecyclerviewContentBinding
import com.calsazo.calsazo.feature.habit.view.HabitActivity
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.io.Serializable
import javax.inject.Inject

class DreamFolderOuterHabitAchievedDreamRecyclerViewAdapter @Inject constructor() :
	ListAdapter<ManualDream, RecyclerView.ViewHolder>(DiffCallback()) {

	/**
	 * Until this is called the stored listener is null, and row taps do nothing.
	 */
	fun setOnItemClickListener(listener: DreamFolderOuterHabitRecyclerViewAdapter.OnItemClickListener) {
		this.listener = listener
	}

	interface OnItemClickListener {
		fun onItemClick(view: View, data: ManualDream, pos: Int)
	}

	private var listener: DreamFolderOuterHabitRecyclerViewAdapter.OnItemClickListener? = null

	class DiffCallback : DiffUtil.ItemCallback<ManualDream>() {
		override fun areItemsTheSame(oldItem: ManualDream, newItem: ManualDream): Boolean {
			// Rows are matched by the dream's local id, so an edited dream keeps its row.
			return oldItem.dream.idLocal == newItem.dream.idLocal
		}

		override fun areContentsTheSame(oldItem: ManualDream, newItem: ManualDream): Boolean {
			// Contents count as equal when hash codes agree, so an edit is rebound only if it
			// changes ManualDream's hashCode.
			return oldItem.hashCode() == newItem.hashCode()
		}
	}

	inner class DreamFolderOuterAchievedDreamViewHolder(private val binding: DreamFolderOuterRecyclerviewContentBinding) :
		RecyclerView.ViewHolder(binding.root) {
		private fun habitClickListener(): DreamFolderInnerHabitRecyclerViewAdapter.OnItemClickListener {
			return object : DreamFolderInnerHabitRecyclerViewAdapter.OnItemClickListener {
				override fun onItemClick(view: View, data: Habit, pos: Int) {
					Intent(itemView.context, HabitActivity::class.java).apply {
						// The habit travels as a Serializable extra under the habit_data key.
						putExtra("habit_data", data as Serializable)
					}.also { intent ->
						itemView.context.startActivity(intent)
					}
				}
			}
		}

		fun bind(item: ManualDream) {
			binding.dreamFolderDreamTextview.text =
				"${CategoryUtil.toEmoji(item.dream.category)} ${item.dream.description} (${item.habits.size})"

			// A recycled view may have been collapsed by an earlier empty dream, so both branches
			// reset visibility and size; the zero-by-zero size removes the gap an invisible row
			// would still take up.
			if (item.habits.isEmpty()) {
				itemView.apply {
					isVisible = false
					layoutParams = RecyclerView.LayoutParams(0, 0)
				}
				return
			} else {
				itemView.isVisible = true
				itemView.layoutParams =
					RecyclerView.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
					)
			}

			// A new inner adapter is built on every bind; sortedBy returns a sorted copy in
			// ascending priority, leaving item.habits untouched.
			val habitRecyclerViewAdapter = DreamFolderInnerHabitRecyclerViewAdapter(
				item.habits.sortedBy { habit -> habit.priority }
			)
			habitRecyclerViewAdapter.setOnItemClickListener(habitClickListener())

			binding.dreamFolderInnerRecyclerview.layoutManager =
				LinearLayoutManager(itemView.context)
			binding.dreamFolderInnerRecyclerview.adapter = habitRecyclerViewAdapter

			// The position is captured when the row is bound, and no click handler is set while
			// the holder has no adapter position.
			val pos = bindingAdapterPosition
			if (pos != RecyclerView.NO_POSITION) {
				itemView.setOnThrottleClickListener {
					listener?.onItemClick(itemView, item, pos)
				}
			}
		}

	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): DreamFolderOuterAchievedDreamViewHolder {
		return DreamFolderOuterAchievedDreamViewHolder(
			DreamFolderOuterRecyclerviewContentBinding.inflate(
				LayoutInflater.from(parent.context), parent, false)
		)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is DreamFolderOuterAchievedDreamViewHolder -> {
				holder.bind(getItem(position))
			}
		}
	}


}
