/*
 * Shows every diary paper skin in a list with the current one marked, and saves the skin the user
 * taps. A flow of the current skin from the settings view model drives the list: each value it
 * emits rebuilds the entries from all enum values and submits them to the adapter. When a user who
 * is not premium taps a premium skin, an unlock sheet opens and leads to subscription management,
 * and nothing is saved. The toolbar back button and system back both finish the activity.
 */
package com.calsazo.calsazo.feature.diary.view.settings

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.diary.model.DiaryPaperSkin
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDiaryPaperSettingsBinding
import com.calsazo.calsazo.feature.diary.dialog.AlertUnlockDiaryPremiumBottomSheetDialog
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiaryPaperSettingsActivity : Hilt_DiaryPaperSettingsActivity() {

    private lateinit var binding: ActivityDiaryPaperSettingsBinding
    private val diarySettingsViewModel: DiarySettingsViewModel by viewModels()
    private lateinit var listAdapter: DiaryPaperListAdapter

    /**
     * The callback is enabled from the start, so system back always finishes the activity, and the
     * back button calls the same handler.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiaryPaperSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setStatusBarTransparent()
        binding.lifecycleOwner = this@DiaryPaperSettingsActivity

        // The adapter must exist before its click listener is set and before the collector below
        // submits lists to it.
        listAdapter = DiaryPaperListAdapter(this)
        binding.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.paperSkinList.apply {
            listAdapter.itemClickListener = object : DiaryPaperListAdapter.ItemClickListener {
                override fun onItemClick(skin: SelectableDiaryPaperSkin) {
                    // Premium skins are only selectable by premium users
                    if (skin.paperSkin.isPremiumSkin) {
                        // Premium status is read once per tap, and a blocked tap returns before
                        // savePaperSkin runs.
                        if (!CalsazoApplication.isPremiumUser.value) {
                            AlertUnlockDiaryPremiumBottomSheetDialog.show(supportFragmentManager) {
                                ManageSubscriptionActivity.start(this@DiaryPaperSettingsActivity)
                            }
                            return
                        }
                    }
                    diarySettingsViewModel.savePaperSkin(skin.paperSkin)
                }
            }
            adapter = listAdapter
            // Without an item animator, rows change without the default change animation when the
            // selection moves.
            itemAnimator = null
        }

        // The collection lasts until the activity is destroyed, and only the entry equal to the
        // emitted skin gets isSelected true.
        lifecycleScope.launch {
            diarySettingsViewModel.currentPaperSkin.collect { paperSkin ->
                listAdapter.submitList(
                    DiaryPaperSkin.entries.map { skin ->
                        SelectableDiaryPaperSkin(
                            paperSkin = skin,
                            isSelected = skin == paperSkin,
                        )
                    }
                )
            }
        }
    }

    companion object
}
