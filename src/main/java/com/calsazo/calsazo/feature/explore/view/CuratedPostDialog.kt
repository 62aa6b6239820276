/*
 * Shows a curated post in a bottom sheet: a title, a subtitle, a list of body items and an
 * optional dream card, all read from the fragment arguments under the companion keys.
 * onCreateDialog builds the sheet, and onViewCreated reads the arguments and fills the views. Taps
 * on the dream bar or the add button go to the listener given through setButtonClickListener,
 * while the exit button only dismisses.
 */
package com.calsazo.calsazo.feature.explore.view

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import com.calsazo.domain.feature.discover.model.CuratedPostBody
import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.CuratedPostDialogBinding
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.BindingAdapters.loadImage
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class CuratedPostDialog :
    BottomSheetDialogFragment(R.layout.curated_post_dialog) {

    /**
     * Binds to the view inflated from the layout passed to the constructor, so it is usable from
     * onViewCreated on.
     */
    private val binding by viewBinding(CuratedPostDialogBinding::bind)

    private lateinit var bodyAdapter: CurationPostBodyAdapter

    /**
     * While this is null, dream and add taps still run, but nobody is notified; the add tap still
     * dismisses the sheet.
     */
    private var buttonClickListener: OnButtonClickListener? = null

    fun setButtonClickListener(buttonClickListener: OnButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Opens the sheet fully expanded instead of at its peek height, while still letting the
        // user drag it down.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.isDraggable = true

        setStyle(STYLE_NORMAL, R.style.CuratedPostBottomSheetDialogStyle)

        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bodyAdapter = CurationPostBodyAdapter(CurationPostBodyAdapter.DiffCallback())

        // A missing argument shows an empty text instead of failing.
        val subtitle = arguments?.getString(SUBTITLE_TEXT) ?: ""
        val title = arguments?.getString(TITLE_TEXT) ?: ""

        val bodyList = arguments?.let {
            // From API 33 the typed getSerializable is used; older versions use the untyped call
            // with a safe cast, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    BODY_LIST,
                    Array<CuratedPostBody>::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(
                    BODY_LIST
                ) as? Array<CuratedPostBody>
            }
        }

        val discoverDream = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    DREAM,
                    DiscoverDream::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(
                    DREAM
                ) as? DiscoverDream
            }
        }

        binding.curatedPostTitleTextView.text = title
        binding.curatedPostSubtitleTextView.text = subtitle
        binding.curatedPostBodyRecyclerView.adapter = bodyAdapter
        // A missing body list submits null, which leaves the list empty.
        bodyAdapter.submitList(bodyList?.toList())

        // Without a dream, the dream views keep their layout defaults and get no click handlers.
        if (discoverDream != null) {
            binding.curatedPostDreamImageView.loadImage(discoverDream.image, null)
            binding.curatedPostDreamDescriptionTextView.text = discoverDream.description
            binding.curatedPostDreamBottomBar.setOnThrottleClickListener { onDreamBarClicked(discoverDream) }
            binding.curatedPostDreamAddButtonCardView.setOnThrottleClickListener { onAddButtonClicked(discoverDream) }
        }

        binding.exitButton.setOnThrottleClickListener { dismiss() }
    }

    private fun onDreamBarClicked(discoverDream: DiscoverDream) {
        buttonClickListener?.onDreamClicked(discoverDream)
    }

    private fun onAddButtonClicked(discoverDream: DiscoverDream) {
        // Dismisses before notifying, so the listener runs after the sheet has started closing.
        dismiss()
        buttonClickListener?.onAddClicked(discoverDream)
    }

    interface OnButtonClickListener {
        fun onDreamClicked(dream: DiscoverDream)
        fun onAddClicked(dream: DiscoverDream)
    }

    companion object {
        /**
         * Argument keys: the body list is read as an Array of CuratedPostBody and the dream as a
         * DiscoverDream, both through getSerializable.
         */
        const val TITLE_TEXT = "titleText"
        const val SUBTITLE_TEXT = "subtitleText"
        const val BODY_LIST = "bodyList"

        const val DREAM = "dream"

        private const val dialogName = "CuratedPostDialog"
    }
}
