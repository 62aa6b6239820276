/*
 * Hosts the diary onboarding screens in a layout inflated through view binding, makes the status
 * bar transparent, and registers a back-press callback that finishes the activity.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDiaryOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiaryOnboardingActivity : Hilt_DiaryOnboardingActivity() {

    private lateinit var binding: ActivityDiaryOnboardingBinding

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The isFinishing check stops a repeated back press, made while the activity is
            // already closing, from calling finish again.
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDiaryOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registering with this activity as lifecycle owner limits the callback to the started
        // state and removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setStatusBarTransparent()
        // Binding expressions in the layout need a lifecycle owner to observe LiveData values.
        binding.lifecycleOwner = this@DiaryOnboardingActivity
    }

    companion object
}
