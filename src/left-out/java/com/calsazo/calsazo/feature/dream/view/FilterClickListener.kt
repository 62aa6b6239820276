package com.calsazo.calsazo.feature.dream.view

/**
 * Applies the chosen filter to the dream list view model, then has the fragment readjust its
 * RecyclerView.
 */
class FilterClickListener(private val fragment: DreamListFragment) : DreamListFilterAdapter.OnItemClickListener {

    override fun onFilterSelected(filterType: FilterType) {
        fragment.dreamListViewModel.updateFilter(filterType)
        fragment.adjustRecyclerView()
    }
}
