/*
 * Hosts the dream-sharing screen: it inflates its layout through data binding, makes the status
 * bar transparent, and routes both the system back action and the toolbar back button through one
 * callback that finishes the activity.
 */
package com.calsazo.calsazo.feature.dream.view.share

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityMyDreamShareBinding
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MyDreamShareActivity : Hilt_MyDreamShareActivity() {
    private lateinit var binding: ActivityMyDreamShareBinding
    private var dreamShareListAdapter: DreamShareListAdapter? = null
    /**
     * Enabled from creation; the isFinishing check keeps a repeated back press from calling finish
     * a second time.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() so every exit path, system back or toolbar button, gets the
        // same exit transition.
        ActivityTransition.applyExitTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_my_dream_share, null, false)
        setContentView(binding.root)
        CalsazoApplication.setStatusBarTransparent(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.toolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
    }

    companion object
}
