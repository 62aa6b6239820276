/*
 * Lists dreams as rows, each showing its category emoji, its description and its task count, with
 * a nested list of that dream's tasks sorted by priority. ListAdapter diffs submitted lists with
 * DiffCallback, and onBindViewHolder hands each item to the holder's bind, which builds a fresh
 * inner adapter on every bind. Tapping a task opens TaskActivity with the task as the "task_data"
 * extra. Tapping a row calls the listener given to setOnItemClickListener, and does nothing if
 * none was set.
 */
package com.calsazo.calsazo.feature.dream.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.manual.model.ManualDream
import com.calsazo.domain.global.model.Task
import com.calsazo.domain.global.util.CategoryUtil
import com.calsazo.calsazo.databinding.DreamFolderOuterRecyclerviewContentBinding
import com.calsazo.calsazo.feature.task.view.TaskActivity
import com.calsazo.calsazo.global.setOnThrottleClickListener
import javax.inject.Inject

class DreamFolderOuterTaskAchievedDreamRecyclerViewAdapter @Inject constructor() :
    ListAdapter<ManualDream, RecyclerView.ViewHolder>(DiffCallback()) {

    /** 아이템 클릭 리스너 */
    private var listener: DreamFolderOuterTaskRecyclerViewAdapter.OnItemClickListener? = null

    /** 클릭 이벤트 처리를 위한 메서드 */
    fun setOnItemClickListener(listener: DreamFolderOuterTaskRecyclerViewAdapter.OnItemClickListener) {
        this.listener = listener
    }

    //  == View Holder == //
    inner class DreamFolderOuterAchievedDreamViewHolder(
        private val binding: DreamFolderOuterRecyclerviewContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /** 내부 RecyclerView의 클릭 이벤트 처리 */
        private fun taskClickListener() = object : DreamFolderInnerTaskRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View, data: Task, pos: Int) {
                itemView.apply {
                    val intent = Intent(context, TaskActivity::class.java)
                    intent.putExtra("task_data", data)
                    context.startActivity(intent)
                }
            }
        }

        //  == 데이터 바인딩 == //
        /** ViewHolder 바인딩 */
        fun bind(item: ManualDream) {
            binding.apply {
                // Example: a dream with 3 tasks reads as its emoji, a space, its description, then
                // " (3)". The !! requires a non-null task list and throws if it is null.
                dreamFolderDreamTextview.text =
                    "${CategoryUtil.toEmoji(item.dream.category)} ${item.dream.description}" + " (" + item.tasks!!.size + ")"
            }
            // Dreams without tasks still take an adapter slot, so the row is hidden and given 0 by
            // 0 layout params so it takes no space; returning here skips attaching the row click
            // listener.
            if (item.tasks!!.isEmpty()) {
                itemView.visibility = View.GONE
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                return
            } else {
                // A recycled holder may have been collapsed by an earlier empty item, so
                // visibility and full-width, wrap-height params are restored here.
                itemView.visibility = View.VISIBLE
                itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Tasks are sorted by ascending priority before the inner adapter gets them; the
                // new layout manager and adapter replace whatever the recycled inner list held.
                val innerTaskAdapter = DreamFolderInnerTaskRecyclerViewAdapter(item.tasks.sortedBy { it.priority })
                innerTaskAdapter.setOnItemClickListener(taskClickListener())
                binding.dreamFolderInnerRecyclerview.layoutManager = LinearLayoutManager(itemView.context)
                binding.dreamFolderInnerRecyclerview.adapter = innerTaskAdapter
            }

            // 바인딩 시점의 위치를 클릭 리스너에 전달
            val pos = bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION when the holder is not bound to this adapter;
            // the position passed on is the one at bind time, not at click time.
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
        val binding = DreamFolderOuterRecyclerviewContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DreamFolderOuterAchievedDreamViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DreamFolderOuterAchievedDreamViewHolder -> {
                val data = getItem(position)
                holder.bind(data)
            }
        }
    }

    //  == DIFF ROUTINE == //
    class DiffCallback : DiffUtil.ItemCallback<ManualDream>() {
        /**
         * Identity is the dream's idLocal, so an edited dream keeps its row and is treated as a
         * change.
         */
        override fun areItemsTheSame(oldItem: ManualDream, newItem: ManualDream): Boolean {
            return oldItem.dream.idLocal == newItem.dream.idLocal
        }

        override fun areContentsTheSame(oldItem: ManualDream, newItem: ManualDream): Boolean {
            // Contents are compared by hashCode, so items with equal hashes count as unchanged and
            // are not rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    //  == 리스너 생성 == //
    /** 아이템 뷰 클릭 이벤트를 처리하기 위한 리스너를 정의합니다. */
    interface OnItemClickListener {
        fun onItemClick(view: View, data: ManualDream, pos: Int)
    }
}
