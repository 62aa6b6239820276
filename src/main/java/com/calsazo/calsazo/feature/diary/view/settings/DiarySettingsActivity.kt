/*
 * Shows the diary settings screen, binds its layout to DiarySettingsViewModel and turns the view
 * model's click events into navigation. Back clicks from the layout go through the back-pressed
 * dispatcher, so they end in the same callback as system back. Each skin or font event opens its
 * own settings screen. On every resume, including the return from those screens, the view model's
 * restoreDefaultSkins runs.
 */
package com.calsazo.calsazo.feature.diary.view.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDiarySettingsBinding
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsClickEvent
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiarySettingsActivity : Hilt_DiarySettingsActivity() {

    private lateinit var binding: ActivityDiarySettingsBinding

    val viewModel: DiarySettingsViewModel by viewModels()

    /**
     * Enabled from creation, so system back closes this screen through finish(), with RESULT_OK
     * so that the entry that opened it takes the saved style.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with a null parent and not attached, so its root becomes the
        // whole content view in the next step.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_diary_settings, null, false)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this@DiarySettingsActivity, onBackPressedCallback)
        setStatusBarTransparent()
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets observable values bound in the layout refresh the views
        // while the activity is active.
        binding.lifecycleOwner = this

        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.clickEvent.collect {
                when (it) {
                    DiarySettingsClickEvent.BackClick -> {
                        // This goes through the dispatcher rather than calling finish() directly,
                        // so the registered callback still sets RESULT_OK as it does for system
                        // back.
                        onBackPressedDispatcher.onBackPressed()
                    }
                    DiarySettingsClickEvent.EmojiSkinClick -> {
                        startActivity(Intent(this@DiarySettingsActivity, DiaryEmojiSettingsActivity::class.java))
                    }
                    DiarySettingsClickEvent.PaperSkinClick -> {
                        startActivity(Intent(this@DiarySettingsActivity, DiaryPaperSettingsActivity::class.java))
                    }
                    DiarySettingsClickEvent.FontStyleClick -> {
                        startActivity(Intent(this@DiarySettingsActivity, DiaryFontSettingsActivity::class.java))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on first show and again after returning from the emoji, paper or font screens.
        viewModel.restoreDefaultSkins()
    }

    companion object
}
