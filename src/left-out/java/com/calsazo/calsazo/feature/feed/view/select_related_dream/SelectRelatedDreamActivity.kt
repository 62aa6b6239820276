/*
 * Shows the dreams from DreamListViewModel and lets the user pick one to return to the caller
 * under the "selected_dream" extra. onCreate reads any earlier selection from the incoming intent
 * before building the adapter, so the adapter gets that dream's local id. Item clicks update
 * selectedDream. The complete button writes it back into the same intent with RESULT_OK, while
 * back returns RESULT_CANCELED. Each emission of the dreams flow is re-sorted and submitted while
 * lifecycleScope is active.
 */
package com.calsazo.calsazo.feature.feed.view.select_related_dream

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.manual.model.ManualDream
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivitySelectRelatedDreamBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.global.onThrottleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectRelatedDreamActivity : Hilt_SelectRelatedDreamActivity() {
    private lateinit var binding: ActivitySelectRelatedDreamBinding
    lateinit var recyclerViewAdapter: SelectRelatedDreamRecyclerViewAdapter

    private val dreamListViewModel by viewModels<DreamListViewModel>()
    private var selectedDream: ManualDream? = null

    /**
     * Enabled from creation, so it handles every back press, including the one the back button
     * sends through onBackPressedDispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_CANCELED, intent)
            finish()
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        }
    }

    /**
     * Only updates selectedDream. A deselect clears it, so selecting a dream and then tapping it
     * again leaves null for the complete button to return.
     */
    private fun setCompleteButton(isSelected: Boolean, dream: ManualDream?) {
        if (isSelected) {
            selectedDream = dream
        } else {
            selectedDream = null
        }
    }

    private fun setListeners() {
        binding.selectRelatedDreamBackButton.onThrottleClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // Returns the launching intent with selectedDream, which may be null. The isFinishing
        // check keeps repeated taps from calling finish a second time.
        binding.selectRelatedDreamCompleteButton.onThrottleClick {
            intent.apply {
                putExtra("selected_dream", selectedDream)
            }
            setResult(RESULT_OK, intent)

            if (!isFinishing) {
                finish()
            }
        }
    }

    private fun setRecyclerView() {
        // This is non-null only because onCreate reads the extra before calling setRecyclerView.
        // Moving that call earlier would pass null.
        val relatedDreamId: String? = selectedDream?.dream?.idLocal
        recyclerViewAdapter = SelectRelatedDreamRecyclerViewAdapter(dreamListViewModel, relatedDreamId)
        recyclerViewAdapter.setOnItemClickListener(object : SelectRelatedDreamRecyclerViewAdapter.OnItemListener {
            override fun onItemClick(
                isSelected: Boolean,
                dreamView: View,
                dream: ManualDream,
                position: Int
            ) {
                setCompleteButton(isSelected, dream)
            }

            override fun onSelectClick() {
                // Restyles whatever card the adapter currently holds as selectedLayout. If it is
                // null, nothing changes.
                runOnUiThread {
                    recyclerViewAdapter.selectedLayout?.run {
                        strokeWidth = 2
                        setCardBackgroundColor(Color.parseColor("#FFF5F3"))
                        strokeColor = Color.parseColor("#FF5E2A")
                    }
                }
            }

            override fun onUnSelectClick() {
                runOnUiThread {
                    recyclerViewAdapter.selectedLayout?.run {
                        strokeWidth = 1
                        setCardBackgroundColor(Color.WHITE)
                        strokeColor = getColor(R.color.primary_card_stroke_color)
                    }
                }
            }

        })
        binding.selectRelatedDreamRecyclerview.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = recyclerViewAdapter
        }
    }

    /**
     * Every exit plays the slide animation, including the complete button's exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectRelatedDreamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )

        // On API 33 and later the typed lookup is used. Older versions cast with as?, so an extra
        // of the wrong type becomes null, the same as a missing one.
        selectedDream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selected_dream", ManualDream::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("selected_dream") as? ManualDream
        }

        CalsazoApplication.initStatusBar(this)

        setRecyclerView()
        setListeners()

        // Same effect as setCompleteButton(selectedDream != null, selectedDream), so selectedDream
        // keeps its value.
        if (selectedDream != null) {
            setCompleteButton(true, selectedDream)
        } else {
            setCompleteButton(false, null)
        }

        lifecycleScope.launch {
            // Highest priority comes first, so priorities 1, 3, 2 show as 3, 2, 1. The sort is
            // stable, so equal priorities keep the flow's order.
            dreamListViewModel.dreams.collect { dreams ->
                recyclerViewAdapter.submitList(dreams.sortedByDescending { it.dream.priority })
            }
        }
    }
}
