/*
 * Supplies a single row that just inflates the search result header layout, with nothing to bind
 * because the header holds no data.
 */
package com.calsazo.calsazo.feature.feed.view.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.databinding.SearchResultHeaderBinding

class SearchHeaderRecyclerViewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always exactly one row, whatever else is shown.
     */
    override fun getItemCount(): Int { return 1 }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SearchResultHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    inner class HeaderViewHolder(private val binding: SearchResultHeaderBinding)
        : RecyclerView.ViewHolder(binding.root) {}
}
