/*
 * Shows every diary emoji skin in a list, marks the one the view model currently holds, and saves
 * a tapped skin through the view model. A premium skin tapped by a non-premium user is not saved;
 * a bottom sheet opens instead, with a route to the subscription screen. In onCreate the activity
 * inflates the binding, registers the back callback, and wires the adapter's click listener. It
 * then collects currentEmojiSkin for as long as lifecycleScope lives. The marked row changes only
 * when that flow emits, never directly on click.
 */
package com.calsazo.calsazo.feature.diary.view.settings

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityDiaryEmojiSettingsBinding
import com.calsazo.calsazo.feature.diary.dialog.AlertUnlockDiaryPremiumBottomSheetDialog
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.domain.feature.diary.model.DiaryEmojiSkin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiaryEmojiSettingsActivity : Hilt_DiaryEmojiSettingsActivity() {

    private val diarySettingsViewModel by viewModels<DiarySettingsViewModel>()
    private lateinit var binding: ActivityDiaryEmojiSettingsBinding
    private lateinit var listAdapter: DiaryEmojiListAdapter

    /**
     * The on-screen back button calls the same callback as the system back press, so both end in
     * finish().
     */
    private fun handleBackPress() {
        onBackPressedCallback.handleOnBackPressed()
    }

    /**
     * This callback is enabled from construction, so once it is added it handles every back press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiaryEmojiSettingsBinding.inflate(layoutInflater).apply {
            setContentView(root)
            onBackPressedDispatcher.addCallback(this@DiaryEmojiSettingsActivity, onBackPressedCallback)
            this@DiaryEmojiSettingsActivity.setStatusBarTransparent()
            lifecycleOwner = this@DiaryEmojiSettingsActivity
        }
        listAdapter = DiaryEmojiListAdapter(this)

        binding.backButton.setOnThrottleClickListener { handleBackPress() }

        binding.emojiSkinList.apply {
            listAdapter.setItemClickListener(object : DiaryEmojiListAdapter.ItemClickListener {
                override fun onItemClick(selectableDiaryEmojiSkin: SelectableDiaryEmojiSkin) {
                    // Free skins are saved for everyone. A premium skin is saved only when
                    // isPremiumUser is true, and otherwise the early return skips the save.
                    if (selectableDiaryEmojiSkin.emojiSkin.isPremiumSkin && !CalsazoApplication.isPremiumUser.value) {
                        // The lambda given to the sheet opens ManageSubscriptionActivity.
                        AlertUnlockDiaryPremiumBottomSheetDialog.show(supportFragmentManager) {
                            ManageSubscriptionActivity.start(this@DiaryEmojiSettingsActivity)
                        }
                        return
                    }
                    diarySettingsViewModel.saveEmojiSkin(selectableDiaryEmojiSkin.emojiSkin)
                }
            })
            adapter = listAdapter
            // NO ANIM
            itemAnimator = null
        }

        lifecycleScope.launch {
            diarySettingsViewModel.currentEmojiSkin.collect { skin ->
                val selectableSkins = DiaryEmojiSkin.entries.map {
                    SelectableDiaryEmojiSkin(
                        emojiSkin = it,
                        isSelected = it == skin
                    )
                }
                // submitList diffs against the previous list, so a selection change rebinds only
                // the rows whose state differs.
                listAdapter.submitList(selectableSkins)
            }
        }
    }

    companion object
}
