package com.calsazo.calsazo.feature.version.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.databinding.ActivityForceUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when the server's version policy makes an update mandatory: the only way on is the store.
 */
@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity() {
    private lateinit var binding: ActivityForceUpdateBinding

    // Back does nothing, so the app can't be used past this screen.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.forceUpdateOkButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.calsazo.calsazo&pli=1")))
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ForceUpdateActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }
    }
}
