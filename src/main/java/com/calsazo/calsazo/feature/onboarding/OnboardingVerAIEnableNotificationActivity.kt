package com.calsazo.calsazo.feature.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.databinding.ActivityOnboardingVerAiEnableNotificationBinding
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.event.CalsazoUserProperties
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.domain.feature.todo.model.Goal
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks to allow notifications near the end of the AI onboarding. With a dream (from the outro)
 * it goes on to the page that saves it; after a skip or an AI error it opens the app. A refusal
 * goes through the canceled-permission page first.
 */
@AndroidEntryPoint
class OnboardingVerAIEnableNotificationActivity : Hilt_OnboardingVerAIEnableNotificationActivity() {

    private lateinit var binding: ActivityOnboardingVerAiEnableNotificationBinding

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { }
    }

    private val permissionListener = object : PermissionListener {
        override fun onPermissionGranted() {
            CalsazoUserProperties.setNotificationAllowed(true)
            next(this@OnboardingVerAIEnableNotificationActivity, dreamExtra(intent))
        }

        override fun onPermissionDenied(deniedPermissions: List<String>) {
            CalsazoUserProperties.setNotificationAllowed(false)
            // The canceled page gets the same extras, so it can go on the same way.
            val canceledIntent = Intent(
                this@OnboardingVerAIEnableNotificationActivity,
                OnboardingVerAICanceledPermissionActivity::class.java
            ).putExtras(intent)
            startActivity(canceledIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingVerAiEnableNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        binding.aiEnableNotificationCardView.setOnThrottleClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                TedPermission.create()
                    .setPermissionListener(permissionListener)
                    .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                    .check()
            } else {
                CalsazoUserProperties.setNotificationAllowed(true)
                next(this, dreamExtra(intent))
            }
        }
    }

    companion object {
        const val DREAM = "dream"
        const val IS_FROM_SKIP = "is_from_skip"

        @Suppress("DEPRECATION")
        fun dreamExtra(intent: Intent): Goal? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(DREAM, Goal::class.java)
            } else {
                intent.getSerializableExtra(DREAM) as? Goal
            }

        /**
         * A dream is saved on the add-done page; without one (skip or AI error) onboarding ends
         * here and the app opens.
         */
        fun next(activity: Activity, dream: Goal?) {
            if (dream != null) {
                val intent = Intent(activity, OnboardingVerAIAddDoneActivity::class.java).apply {
                    putExtra(OnboardingVerAIAddDoneActivity.DREAM, dream)
                }
                activity.startActivity(intent)
                return
            }
            CalsazoEvents.sendOnboardingFinishedEvent()
            CalsazoApplication.setPreference(false, "is_new_user")
            MainActivity.start(activity)
        }
    }
}
