/*
 * Runs the pet adoption screen, where the first message and explore button fade in on open.
 * Tapping explore fires a state on the grass animation and crossfades to the second message and
 * the adopt controls. Tapping adopt calls the view model's adoptPet inside lifecycleScope behind a
 * loading dialog. On success it opens PetActivity and closes this screen, and on failure it shows
 * a toast. The back gesture, back button and later button share one callback that logs an event
 * and finishes, while the companion picks which screen to open from a Result<Boolean>.
 */
package com.calsazo.calsazo.feature.pet.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.pet.model.Pet
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityPetAdoptBinding
import com.calsazo.calsazo.feature.pet.viewmodel.PetAdoptViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PetAdoptActivity: Hilt_PetAdoptActivity() {

    private val adoptViewModel: PetAdoptViewModel by viewModels()
    private lateinit var binding: ActivityPetAdoptBinding

    /**
     * This callback is registered with the dispatcher in onCreate and also called directly by the
     * back and later buttons, so all three exits log the same event. The isFinishing check skips
     * finish when the screen is already closing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            CalsazoEventManager.logEvent("click_laterBtn_foraFriends", null)
            if (!isFinishing) {
                finish()
            }
        }
    }

    private fun onBackButtonClicked() {
        onBackPressedCallback.handleOnBackPressed()
    }

    private fun onLaterButtonClicked() {
        onBackPressedCallback.handleOnBackPressed()
    }

    private fun onSearchClicked() {
        CalsazoEventManager.logEvent("click_searchBtn_foraFriends", null)

        // The name strings must match the state machine defined in the animation asset used by
        // grassAnimationView.
        binding.grassAnimationView.fireState("meet_fora_friend", "look_inside")

        startHideAnimation(binding.petAdoptMessageFirst)
        startShowAnimation(binding.petAdoptMessageSecond)

        startHideAnimation(binding.exploreButton)
        startShowAnimation(binding.adoptContainer)
    }

    /**
     * Fades alpha from its current value to 0 over 500 ms, then sets GONE so the view no longer
     * takes space or touches.
     */
    private fun startHideAnimation(target: View) {
        val animator = ObjectAnimator.ofFloat(target, "alpha", 0f)
        animator.duration = 500
        animator.doOnEnd {
            target.visibility = View.GONE
        }
        animator.start()
    }

    /**
     * The view turns VISIBLE only when the animation actually starts, after the 300 ms delay. With
     * hide running from 0 to 500 ms and show from 300 to 800 ms, the two fades overlap by 200 ms.
     */
    private fun startShowAnimation(target: View) {
        val animator = ObjectAnimator.ofFloat(target, "alpha", 1f)
        animator.doOnStart {
            target.visibility = View.VISIBLE
        }
        animator.duration = 500
        animator.startDelay = 300
        animator.start()
    }

    private suspend fun adoptPet() {
        // The loading dialog is dismissed in both the success and failure branches below.
        CalsazoApplication.showLoadingDialog(supportFragmentManager)
        val result: Result<Pet> = adoptViewModel.adoptPet()
        result.onSuccess {
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
            // PetActivity opens without a transition only if the online check passes, but this
            // screen finishes in either case.
            if (BasicDialog.checkOnlineAndShowDialog(this)) {
                startActivity(Intent(this@PetAdoptActivity, PetActivity::class.java))
                overridePendingTransition(0, 0)
            }
            finish()
        }
        result.onFailure {
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
            CalsazoApplication.showToast(this@PetAdoptActivity, "Something went wrong. Please try again.")
        }
    }

    companion object {
        // Opens the pet screen when the user already has a pet, otherwise the adoption screen.
        fun startActivity(activity: Activity?, result: Result<Boolean>, error: (Throwable) -> Unit = {}) {
            // With a null activity it returns silently and never calls the error callback.
            if (activity == null) {
                return
            }
            // When offline it returns early, so a failed result is not passed to the error
            // callback either.
            if (!BasicDialog.checkOnlineAndShowDialog(activity)) {
                return
            }
            result.onSuccess { hasPet ->
                if (hasPet) {
                    if (!BasicDialog.checkOnlineAndShowDialog(activity)) {
                        return
                    }
                    activity.startActivity(Intent(activity, PetActivity::class.java))
                    return
                }
                activity.startActivity(Intent(activity, PetAdoptActivity::class.java))
            }
            // The error callback only runs when the device is online and the result is a failure;
            // its default does nothing.
            result.onFailure(error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPetAdoptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing this as the lifecycle owner removes the callback automatically once the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        startShowAnimation(binding.petAdoptMessageFirst)
        startShowAnimation(binding.exploreButton)

        binding.backButton.setOnThrottleClickListener { onBackButtonClicked() }
        binding.laterButton.setOnThrottleClickListener { onLaterButtonClicked() }
        binding.adoptButton.setOnThrottleClickListener {
            // Because the coroutine runs in lifecycleScope, the adopt call is cancelled if the
            // activity is destroyed mid-request.
            lifecycleScope.launch {
                adoptPet()
            }
        }
        binding.exploreButton.setOnThrottleClickListener { onSearchClicked() }
    }
}
