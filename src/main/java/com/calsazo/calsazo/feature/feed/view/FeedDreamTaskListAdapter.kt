/*
 * Shows a fixed list of PostTask descriptions in a RecyclerView, one text row per task, inflated
 * from discover_detail_task_content. The holder looks up its TextView once, when it is created,
 * and binding only replaces that text.
 */
package com.calsazo.calsazo.feature.feed.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.post.model.PostTask
import com.calsazo.calsazo.R

class FeedDreamTaskListAdapter (private val discoverTaskItems: List<PostTask>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return discoverTaskItems.size
    }

    /**
     * The cast holds because only DiscoverDetailTaskListViewHolder is ever created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscoverDetailTaskListViewHolder).itemDescription.text = discoverTaskItems[position].description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.discover_detail_task_content, parent, false)
        return DiscoverDetailTaskListViewHolder(view)
    }

    inner class DiscoverDetailTaskListViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val itemDescription: TextView = view.findViewById(R.id.discover_detail_task_textview)
    }
}
