/*
 * Reads the dream handed over under the "dream" extra and keeps it until got it is tapped, which
 * passes it on unchanged to OnboardingWriteWillActivity.start. onCreate first sets up the layout,
 * the back callback and the transparent status bar, and the button is the page's only way forward.
 */
package com.calsazo.calsazo.feature.onboarding

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityOnboardingCanceledPermissionBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.domain.feature.goal.model.Dream
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when notifications were refused on the habit page: got it goes on to the resolution page
 * with the dream, as an allowed notification would.
 */
@AndroidEntryPoint
class OnboardingCanceledPermissionActivity : Hilt_OnboardingCanceledPermissionActivity() {

    private lateinit var binding: ActivityOnboardingCanceledPermissionBinding

    private val onBackPressedCallback = OnboardingBackPressedCallback()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingCanceledPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        // From API 33 the typed getSerializableExtra overload is used, below it the older one with
        // a safe cast. A missing extra or one of another type gives null, and then a new Dream()
        // is used, so got it always has a dream to pass.
        val dream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("dream", Dream::class.java)
        } else {
            intent.getSerializableExtra("dream") as? Dream
        } ?: Dream()

        binding.onboardingCanceledPermissionGotItButton.setOnThrottleClickListener {
            OnboardingWriteWillActivity.start(this, dream)
        }
    }
}
