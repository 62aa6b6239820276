/*
 * Shows a bottom sheet with a grid of every diary mood and hands the tapped mood to a
 * caller-supplied listener before closing itself. The caller goes through show(), which sets the
 * listener on a fresh instance before the fragment is added. The listener is then wrapped around
 * the grid adapter in onViewCreated. The settings button leaves for the settings activity, and
 * each resume re-reads the shared DiarySettingsViewModel.diaryEmojiSkin value so the icons match
 * whatever skin was chosen there.
 */
package com.calsazo.calsazo.feature.diary.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DiaryEmojiBottomsheetBinding
import com.calsazo.calsazo.feature.diary.view.DiarySettingsActivity
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiaryEmojiBottomSheetDialog : Hilt_DiaryEmojiBottomSheetDialog(R.layout.diary_emoji_bottomsheet) {

    private val binding by viewBinding(DiaryEmojiBottomsheetBinding::bind)

    private val diarySettingsViewModel: DiarySettingsViewModel by viewModels()

    private var listener: DiaryEmojiSelectBottomSheetListAdapter.ItemClickListener? = null
    private lateinit var gridAdapter: DiaryEmojiSelectBottomSheetListAdapter

    fun setListener(listener: DiaryEmojiSelectBottomSheetListAdapter.ItemClickListener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the diary settings screen; the emoji skin is refreshed on resume.
        binding.emojiSettingButton.setOnThrottleClickListener {
            DiarySettingsActivity.start(requireActivity())
        }

        gridAdapter = DiaryEmojiSelectBottomSheetListAdapter(
            viewLifecycleOwner, DiarySettingsViewModel.diaryEmojiSkin
        ).apply {
            // With no listener set, the adapter gets no click handler, so tapping a mood does
            // nothing and the sheet stays open.
            listener?.let { listener ->
                setItemClickListener(object : DiaryEmojiSelectBottomSheetListAdapter.ItemClickListener {
                    override fun onMoodSelected(mood: DiaryMood) {
                        listener.onMoodSelected(mood)
                        // Dismisses only after the caller has received the mood, so one tap both
                        // reports the choice and closes the sheet.
                        dismiss()
                    }
                })
            }
        }
        binding.emojiSelectRecyclerView.apply {
            adapter = gridAdapter
            itemAnimator = null
        }

        // The whole DiaryMood.entries list is shown in declaration order; nothing filters it.
        gridAdapter.submitList(DiaryMood.entries)

        // The observer is tied to the view lifecycle, so it goes away with the view. Its onResume
        // fires on first display and again on returning from the settings activity, pushing the
        // current skin into the adapter each time.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                gridAdapter.setDiaryEmojiSkin(DiarySettingsViewModel.diaryEmojiSkin)
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                // Starts fully expanded so the whole grid is visible without dragging the sheet up
                // first.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
            }
        }
    }

    companion object {
        private const val DialogName = "DiaryEmojiBottomSheetDialog"

        fun show(manager: FragmentManager, listener: DiaryEmojiSelectBottomSheetListAdapter.ItemClickListener) {
            // If a dialog with this tag is already attached, the call returns early, so repeated
            // taps don't stack sheets; the second listener is dropped.
            if (manager.findFragmentByTag(DialogName) != null) return
            val trx = manager.beginTransaction()

            val dialog = DiaryEmojiBottomSheetDialog().apply {
                setListener(listener)
            }
            trx.add(dialog, DialogName)
            // commitAllowingStateLoss commits even after the host's state is saved instead of
            // throwing there.
            trx.commitAllowingStateLoss()
        }
    }
}
