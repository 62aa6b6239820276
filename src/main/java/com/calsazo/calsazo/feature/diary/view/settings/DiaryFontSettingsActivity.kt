/*
 * Shows every diary font style as a list, marks the one the view model reports as current, and
 * asks the view model to save a tapped font. If the font is premium and the user is not, it offers
 * a subscription instead. onCreate inflates the binding, registers back handling, builds the
 * adapter with its click handler, then collects currentFontStyle for as long as the activity
 * lives. The selection mark moves only when that flow emits. A click never edits the list
 * directly.
 */
package com.calsazo.calsazo.feature.diary.view.settings

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.diary.model.DiaryFontStyle
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDiaryFontSettingsBinding
import com.calsazo.calsazo.feature.diary.dialog.AlertUnlockDiaryPremiumBottomSheetDialog
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiaryFontSettingsActivity : Hilt_DiaryFontSettingsActivity() {

    private val diarySettingsViewModel: DiarySettingsViewModel by viewModels()
    private lateinit var binding: ActivityDiaryFontSettingsBinding
    private lateinit var listAdapter: DiaryFontListAdapter

    /**
     * Enabled from creation. The toolbar back button calls it too, so system back and the button
     * both just finish the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_diary_font_settings, null, false
        )
        setContentView(binding.root)
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()
        binding.lifecycleOwner = this

        listAdapter = DiaryFontListAdapter(this).apply {
            itemClickListener = object : DiaryFontListAdapter.ItemClickListener {
                override fun onItemClick(font: SelectableDiaryFont) {
                    // Premium fonts are only selectable for premium users
                    if (font.diaryFont.isPremiumFont && !CalsazoApplication.isPremiumUser.value) {
                        // The lambda runs from the bottom sheet and opens the subscription screen.
                        // On this path the font is not saved, so the selection stays where it was.
                        AlertUnlockDiaryPremiumBottomSheetDialog.show(supportFragmentManager) {
                            ManageSubscriptionActivity.start(this@DiaryFontSettingsActivity)
                        }
                    } else {
                        diarySettingsViewModel.saveFontStyle(font.diaryFont)
                    }
                }
            }
        }

        binding.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.fontStyleList.adapter = listAdapter
        // With no item animator, rows whose selection flips on a resubmitted list redraw in place,
        // without the default change fade.
        binding.fontStyleList.itemAnimator = null

        // Runs in lifecycleScope, so collection continues while the activity is stopped and ends
        // only on destroy. Each emission rebuilds all entries in declaration order. For example,
        // if the current style is the second entry, only the second row has isSelected true.
        lifecycleScope.launch {
            diarySettingsViewModel.currentFontStyle.collect { currentStyle ->
                listAdapter.submitList(DiaryFontStyle.entries.map { font ->
                    SelectableDiaryFont(font, font == currentStyle)
                })
            }
        }
    }

    companion object {
    }
}
