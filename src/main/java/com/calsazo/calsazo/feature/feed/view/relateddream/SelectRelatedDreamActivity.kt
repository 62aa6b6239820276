/*
 * Lets the user pick one dream from the list observed in DreamsViewModel and returns it to the
 * caller as an activity result. An initial selection id arrives as an intent extra and is handed
 * to the adapter. The adapter's listener callbacks record the tapped dream and post UI updates.
 * The complete button writes the chosen dream and its offline id into the launching intent with
 * RESULT_OK. Back navigation, from the toolbar or the system, returns RESULT_CANCELED.
 */
package com.calsazo.calsazo.feature.feed.view.relateddream

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.post.model.PostDream
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivitySelectRelatedDreamBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamsViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectRelatedDreamActivity : Hilt_SelectRelatedDreamActivity() {

    private lateinit var binding: ActivitySelectRelatedDreamBinding
    private val viewModel: DreamsViewModel by viewModels()
    private lateinit var recyclerViewAdapter: SelectRelatedDreamRecyclerViewAdapter
    private var selectedDreamId: String? = null
    /**
     * Set only by item clicks and stays null until one happens, so confirming without a tap sends
     * a null dream.
     */
    private var selectedDream: PostDream? = null

    /**
     * Registered in onCreate; the toolbar back button also goes through the dispatcher, so both
     * back paths cancel the same way.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_CANCELED, intent)
            finish()
            ActivityTransition.finishWithTransition(this@SelectRelatedDreamActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectRelatedDreamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Uses the caller's title extra when present, otherwise the default string resource.
        intent.getStringExtra("title")?.let {
            binding.detailPageToolbar.titleTextview.text = it
        } ?: run {
            binding.detailPageToolbar.titleTextview.text = getString(R.string.related_dream_select_title)
        }

        binding.detailPageToolbar.moreButton.visibility = View.GONE

        selectedDreamId = intent.getStringExtra("selected_dream_id")

        CalsazoApplication.sendScreenView(this)

        recyclerViewAdapter = SelectRelatedDreamRecyclerViewAdapter(selectedDreamId)

        recyclerViewAdapter.setListener(object : SelectRelatedDreamRecyclerViewAdapter.OnItemListener {
            override fun onItemClicked(view: View?, item: Dream?) {
                selectedDream = item?.toPostDream()
            }

            override fun onItemUnselected() {
                // Both selection callbacks post the same runnable to the UI thread, differing only
                // in the last argument, 0 here and 1 for a selection.
                runOnUiThread(RecyclerViewAdapterRunnable(recyclerViewAdapter, this@SelectRelatedDreamActivity, 0))
            }

            override fun onItemSelected() {
                CalsazoApplication.sendEvent()
                runOnUiThread(RecyclerViewAdapterRunnable(recyclerViewAdapter, this@SelectRelatedDreamActivity, 1))
            }
        })

        binding.selectRelatedDreamRecyclerview.apply {
            // With no item animator, items changed on selection redraw without change animations.
            itemAnimator = null
            adapter = recyclerViewAdapter
        }

        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.selectRelatedDreamCompleteButton.setOnThrottleClickListener {
            intent.putExtra("selected_dream", selectedDream)
            intent.putExtra(EXTRACTED_ID, selectedDream?.offlineDreamId ?: NONE)
            setResult(RESULT_OK, intent)
            // Skips a second finish call if the activity is already finishing.
            if (!isFinishing) {
                finish()
            }
        }

        lifecycleScope.launch {
            viewModel.dreamsFlow.collect {
                // Shows the highest priority first, so priorities 1, 3, 2 appear as 3, 2, 1; an
                // empty list hides the list and shows the empty view.
                recyclerViewAdapter.submitList(it.sortedByDescending { it.priority })
                BindingAdapters.setVisible(binding.selectRelatedDreamRecyclerview, !it.isEmpty())
                BindingAdapters.setVisible(binding.selectRelatedDreamEmptyView, it.isEmpty())
            }
        }
    }

    companion object {
        /** Result extra: the picked dream's id, or NONE when confirmed without a pick. */
        const val EXTRACTED_ID = "extracted_id"
        const val NONE = "none"
        const val UNASSIGNED = "unassigned"
    }
}
