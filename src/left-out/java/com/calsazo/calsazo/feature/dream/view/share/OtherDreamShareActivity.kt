/*
 * Shows a screen with a toolbar back button and an exit transition on closing. The toolbar button
 * and the system back action both go through one back callback, which calls finish(). finish()
 * then applies the exit transition, so every way of closing this activity ends with it.
 */
package com.calsazo.calsazo.feature.dream.view.share

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityOtherDreamShareBinding
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherDreamShareActivity : Hilt_OtherDreamShareActivity() {
    private lateinit var binding: ActivityOtherDreamShareBinding

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The isFinishing check stops a second tap from calling finish() again and starting
            // another exit transition.
            if (!isFinishing)
                finish()
        }
    }

    override fun finish() {
        super.finish()
        // The transition is applied after super.finish(), so it belongs to the close that finish()
        // starts.
        ActivityTransition.applyExitTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherDreamShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalsazoApplication.setStatusBarTransparent(this)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Calling the callback directly gives the toolbar button the same guarded close as the
        // system back action.
        binding.toolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
    }

    companion object
}
