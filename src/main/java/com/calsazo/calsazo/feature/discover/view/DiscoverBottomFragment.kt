/*
 * Shows the bottom list of the discover screen as one RecyclerView made of a view-type toggle row,
 * the dream list and a footer. onCreate may set the category from the arguments on the
 * activity-scoped DiscoverViewModel and registers two activity-result launchers. onViewCreated
 * then wires the adapters and their click handlers. Toggle clicks change the view type in the view
 * model, and a collector rebinds the rows when it changes. A second collector clamps the scroll
 * position when the view model signals scroll-to-top.
 */
package com.calsazo.calsazo.feature.discover.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentDiscoverBottomBinding
import com.calsazo.calsazo.feature.discover.viewmodel.DiscoverViewModel
import com.calsazo.calsazo.global.ActivityTransition.launchFromFragment
import com.calsazo.calsazo.global.util.ViewUtil
import kotlinx.coroutines.launch

class DiscoverBottomFragment : Fragment(R.layout.fragment_discover_bottom) {

    private val binding by viewBinding(FragmentDiscoverBottomBinding::bind)
    /**
     * Scoped to the host activity, so the selected category and view type are shared with other
     * fragments of the same activity.
     */
    private val viewModel: DiscoverViewModel by activityViewModels()

    private lateinit var discoverBottomRecyclerViewAdapter: DiscoverBottomRecyclerViewAdapter
    private lateinit var discoverViewTypeToggleViewAdapter: DiscoverViewTypeToggleViewAdapter
    private lateinit var startAddDreamActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var startDiscoverDetailActivityForResult: ActivityResultLauncher<Intent>

    private val startAddDreamForResult = ActivityResultCallback<ActivityResult> { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With arguments but no "category" key, the category falls back to "new"; with no
        // arguments at all, the view model's current category is left as it is.
        if (arguments != null) {
            val categoryKey = arguments?.getString("category")
            viewModel.setCurrentSelectedCategory(categoryKey ?: "new")
        }
        // Both launchers are registered in onCreate because the Activity Result API throws if
        // registration happens once the fragment has started.
        startAddDreamActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), startAddDreamForResult
        )
        // A dream started from the detail screen closes the discover screen hosting this page.
        startDiscoverDetailActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            (activity as? DiscoverActivity)?.let { DiscoverActivityResultListener(it).onActivityResult(result) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val discoverFooterAdapter = DiscoverFooterAdapter()
        discoverFooterAdapter.setOnClickListener(object : DiscoverFooterAdapter.OnClickListener {
            override fun onClick() {
                // The view-model call runs inside lifecycleScope. If the fragment has lost its
                // activity by the time it runs, nothing is opened.
                lifecycleScope.launch {
                    val activity = activity ?: return@launch
                    CalsazoApplication.openGoalCreate(
                        activity,
                        parentFragmentManager,
                        currentDreams = viewModel.loadTodos(),
                        registerActivityLauncher = startAddDreamActivityForResult
                    )
                }
            }
        })

        discoverBottomRecyclerViewAdapter = DiscoverBottomRecyclerViewAdapter(DiscoverBottomRecyclerViewAdapter.DiffCallback())
        discoverBottomRecyclerViewAdapter.setOnItemClickListener(object : DiscoverBottomRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: DiscoverDream) {
                // The tapped item travels under the "discover_data" key, and the detail screen's
                // result comes back through the launcher registered in onCreate.
                launchFromFragment(
                    DiscoverDetailActivity::class.java,
                    mapOf("discover_data" to item),
                    startDiscoverDetailActivityForResult
                )
            }
        })
        discoverViewTypeToggleViewAdapter = DiscoverViewTypeToggleViewAdapter()
        discoverViewTypeToggleViewAdapter.setOnClickListener {
            viewModel.changeDiscoverBottomViewType()
        }

        binding.discoverBottomRecyclerview.apply {
            // The adapter order sets the row layout: the toggle row is at position 0, the dreams
            // follow, and the footer is always last.
            adapter = ConcatAdapter(
                discoverViewTypeToggleViewAdapter,
                discoverBottomRecyclerViewAdapter,
                discoverFooterAdapter
            )
            layoutManager = LinearLayoutManager(view.context)
        }

        // The dream list is submitted once here. Later view-type changes only rebind these same
        // items.
        discoverBottomRecyclerViewAdapter.submitList(viewModel.getDiscoverDreams())

        lifecycleScope.launch {
            viewModel.discoverBottomViewScrollToTop.collect {
                // The RecyclerView is looked up through the fragment's current view. An emission
                // that arrives after the view is gone therefore does nothing.
                this@DiscoverBottomFragment.view?.findViewById<RecyclerView>(R.id.discover_bottom_recyclerview)?.let {
                    ViewUtil.clampScrollPosition(it)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.discoverBottomViewType.collect {
                // Only the view type changes, not the list itself, so every dream row is rebound
                // in full rather than diffed.
                discoverBottomRecyclerViewAdapter.notifyDataSetChanged()
            }
        }
    }
}
