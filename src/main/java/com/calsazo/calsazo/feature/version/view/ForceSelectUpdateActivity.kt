/*
 * Offers the user an update now or later. onCreate inflates the layout and gives each button its
 * own instance of one click listener class, built with this activity and a distinct number. start
 * launches the screen from any context.
 */
package com.calsazo.calsazo.feature.version.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calsazo.calsazo.databinding.ActivityForceSelectUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when the server's version policy recommends an update: update now or later.
 */
@AndroidEntryPoint
class ForceSelectUpdateActivity : Hilt_ForceSelectUpdateActivity() {
    /**
     * Assigned in onCreate before any listener is attached.
     */
    private lateinit var binding: ActivityForceSelectUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceSelectUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The number tells the shared listener class which button it serves: 0 here and 1 for the
        // later button.
        binding.forceUpdateOkButton.setOnClickListener(ForceSelectUpdateClickListener(this, 0))
        binding.forceUpdateLaterButton.setOnClickListener(ForceSelectUpdateClickListener(this, 1))
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ForceSelectUpdateActivity::class.java).apply {
                // NEW_TASK is needed when the given context is not an activity, such as the
                // application context; without it, startActivity from such a context throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
