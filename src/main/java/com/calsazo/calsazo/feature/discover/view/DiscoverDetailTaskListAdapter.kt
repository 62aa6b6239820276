/*
 * Shows a fixed list of discover tasks as rows of text, one row per task in the list passed to the
 * constructor. onCreateViewHolder inflates the row layout and keeps its text view in the holder,
 * and onBindViewHolder writes the description of the task at that row's position. The list is
 * never replaced, so the item count is always the size of that list.
 */
package com.calsazo.calsazo.feature.discover.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.discover.model.DiscoverTask
import com.calsazo.calsazo.R

class DiscoverDetailTaskListAdapter(
    private val discoverTaskItems: List<DiscoverTask>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = discoverTaskItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscoverDetailTaskListViewHolder).apply {
            itemDescription.text = discoverTaskItems[position].getDescription()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.discover_detail_task_content, parent, false)
        return DiscoverDetailTaskListViewHolder(view)
    }

    inner class DiscoverDetailTaskListViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so rebinding a recycled row only has to set the text.
         */
        val itemDescription: TextView = view.findViewById(R.id.discover_detail_task_textview)
    }
}
