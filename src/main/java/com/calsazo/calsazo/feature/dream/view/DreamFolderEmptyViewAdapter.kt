/*
 * Supplies a single placeholder row that shows an empty-folder message chosen by the
 * DreamFolderViewType given at construction. The text is set once, when the holder is created, and
 * binding adds nothing.
 */
package com.calsazo.calsazo.feature.dream.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DreamFolderEmptyViewBinding

class DreamFolderEmptyViewAdapter(
    private val dreamFolderViewType: DreamFolderViewType
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class DreamFolderHabitEmptyViewViewHolder(binding: DreamFolderEmptyViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * HABIT and TASK get their own string resources; any other type keeps whatever text the
         * inflated layout already has.
         */
        init {
            when (dreamFolderViewType){
                DreamFolderViewType.HABIT -> {
                    binding.dreamFolderEmptyViewTextview.text = itemView.context.getString(R.string.dream_folder_empty_habit)
                }
                DreamFolderViewType.TASK -> {
                    binding.dreamFolderEmptyViewTextview.text = itemView.context.getString(R.string.dream_folder_empty_task)
                }
                else -> {}
            }
        }
    }

    override fun getItemCount(): Int {
        // Always exactly one row, so one holder covers the whole adapter.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder needs no per-position data because its text depends only on the adapter's
        // fixed type.
        val dreamFolderHabitEmptyViewHolder = holder as DreamFolderHabitEmptyViewViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dream_folder_empty_view, parent, false)
        val binding = DreamFolderEmptyViewBinding.bind(view)
        return DreamFolderHabitEmptyViewViewHolder(binding)
    }
}
