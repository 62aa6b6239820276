/*
 * Shows a bottom sheet with a grid of every diary mood drawn in the current emoji skin, and passes
 * the tapped mood to a caller-supplied listener before closing. Callers go through show, which
 * attaches the listener and dismiss callback before the fragment is added. onViewCreated then
 * wraps that listener around the grid adapter's click handling. The skin is read once when the
 * grid is built, and read again each time the view resumes, such as after returning from the
 * settings screen that the sheet's button opens.
 */
package com.calsazo.calsazo.feature.diary.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DiaryEmojiBottomsheetBinding
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiaryEmojiBottomSheetDialog : Hilt_DiaryEmojiBottomSheetDialog(R.layout.diary_emoji_bottomsheet) {


    private val binding by viewBinding(DiaryEmojiBottomsheetBinding::bind)
    private val diarySettingsViewModel by viewModels<DiarySettingsViewModel>()
    private lateinit var gridAdapter: DiaryEmojiSelectBottomSheetListAdapter
    /**
     * Set by show before the view exists, and onViewCreated reads it once, so calling setListener
     * later does not reach the adapter.
     */
    private var listener: DiaryEmojiSelectBottomSheetListAdapter.ItemClickListener? = null
    /**
     * Runs from both onCancel and onDismiss, and does nothing unless setOnDismiss supplied a
     * callback.
     */
    private var onDismiss: () -> Unit = {}

    fun setListener(listener: DiaryEmojiSelectBottomSheetListAdapter.ItemClickListener?) {
        this.listener = listener
    }

    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    /**
     * The superclass is not called here, so the caller's callback is the only work this override
     * does on cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    /**
     * The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it instead of
     * stopping at a collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation goes through the parent fragment's controller, and with no parent fragment
        // the tap does nothing.
        binding.emojiSettingButton.setOnThrottleClickListener {
            parentFragment?.findNavController()?.navigate(R.id.diarySettingsFragment)
        }

        gridAdapter = DiaryEmojiSelectBottomSheetListAdapter(
            viewLifecycleOwner,
            DiarySettingsViewModel.loadEmojiSkin(),
        )
        // With no listener, the adapter gets none either, so tapping a mood neither reports it nor
        // closes the sheet.
        listener?.let {
            // Forwards the chosen mood and closes the sheet
            gridAdapter.setItemClickListener(object : DiaryEmojiSelectBottomSheetListAdapter.ItemClickListener {
                override fun onItemClick(item: DiaryMood) {
                    it.onItemClick(item)
                    dismiss()
                }
            })
        }
        binding.emojiSelectRecyclerView.apply {
            adapter = gridAdapter
            itemAnimator = null
        }
        // DiaryMood is an enum, so the grid shows each of its entries in declaration order.
        gridAdapter.submitList(DiaryMood.entries)

        // The observer is tied to the view lifecycle, so it goes away with the view, and each
        // resume re-reads the skin and redraws every cell.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                gridAdapter.setDiaryEmojiSkin(DiarySettingsViewModel.loadEmojiSkin())
            }
        })

    }

    companion object {
        private const val DialogName = "DiaryEmojiBottomSheetDialog"

        fun show(fragmentManager: FragmentManager, listener: DiaryEmojiSelectBottomSheetListAdapter.ItemClickListener?, onDismiss: () -> Unit = {}) {
            // If a fragment is already registered under DialogName in this manager, the call
            // returns without adding another sheet.
            if (fragmentManager.findFragmentByTag(DialogName) != null) {
                return
            }
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            val dialog = DiaryEmojiBottomSheetDialog().apply {
                setListener(listener)
                setOnDismiss(onDismiss)
            }
            // Container id 0 adds the dialog fragment without placing it in a layout container.
            // commitAllowingStateLoss lets the add run even after the host has saved its state,
            // but the transaction is then not part of that saved state.
            transaction.add(0, dialog, DialogName)
            transaction.commitAllowingStateLoss()
        }
    }
}
