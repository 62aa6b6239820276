/*
 * Shows a frameless dialog listing the main feed categories that the activity-scoped
 * PostMainViewModel supplies. The adapter is created once in onCreate, then attached to the
 * RecyclerView in onViewCreated, and its items are filled by a coroutine. A tapped row is passed,
 * with its category and position, through the adapter's callback to whatever listener the host set
 * with setOnItemClickListener. Two close icons dismiss the dialog.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FeedMainCategoryPickerDialogBinding
import com.calsazo.calsazo.feature.feed.view.home.FeedBoardPickerRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.global.autoClearedValue
import com.calsazo.calsazo.global.setOnThrottleClickListener
import kotlinx.coroutines.launch

class FeedMainCategoryPickerDialog : DialogFragment() {
    private var binding: FeedMainCategoryPickerDialogBinding by autoClearedValue()
    /**
     * activityViewModels gives this dialog the same PostMainViewModel instance as the host
     * activity and its other fragments.
     */
    private val postMainViewModel: PostMainViewModel by activityViewModels()

    private lateinit var recyclerViewAdapter: FeedBoardPickerRecyclerViewAdapter
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(category: FeedMainViewPagerCategory, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FeedMainCategoryPickerDialogStyle)
        // The adapter is built in onCreate, so it belongs to the fragment rather than to one view;
        // onViewCreated attaches it to each newly inflated RecyclerView.
        recyclerViewAdapter = FeedBoardPickerRecyclerViewAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedMainCategoryPickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.feedMainCategoryPickerDialogCloseImageview.setOnThrottleClickListener {
            dismiss()
        }
        binding.feedMainCategoryPickerDialogContentCloseArrowImageview.setOnThrottleClickListener {
            dismiss()
        }

        // Picking a row only forwards the choice to the host. The dialog does not dismiss itself,
        // and if no listener was set, the tap does nothing.
        recyclerViewAdapter.setOnItemClickListener(object : FeedBoardPickerRecyclerViewAdapter.OnItemClickListener{
            override fun onItemClick(item: FeedMainViewPagerCategory, position: Int) {
                listener?.onItemClick(item, position)
            }
        })

        binding.feedMainCategoryPickerDialogContentRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerViewAdapter
        }

        // The categories are fetched inside a coroutine on the fragment's lifecycleScope, not the
        // view's. The list therefore stays empty until the fetch returns.
        lifecycleScope.launch {
            recyclerViewAdapter.setItems(postMainViewModel.fetchMainCategories())
        }
    }
}
