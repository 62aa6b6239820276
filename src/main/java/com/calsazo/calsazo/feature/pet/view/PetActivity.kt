/*
 * Runs the pet screen. It binds PetViewModel to the layout and starts lifecycleScope coroutines
 * that collect the view model's loading, feed, pet, and Rive flows, plus the app-wide network and
 * point flows, and update views from them. A PetExpDecreaseListener passed to
 * getPetInfoWithLastAttend moves the exp bar and may open the downgrade sheet. Each feed tap goes
 * through a new PetActivityFeedListener, which calls back into onPetFed, setExpProgressAnimated
 * and showLevelUpProgressAnim. The single-stream SoundPool is loaded in onCreate and released in
 * onDestroy, so the feed sound can only play between those two calls.
 */
package com.calsazo.calsazo.feature.pet.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.lifecycle.lifecycleScope
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.domain.feature.pet.PetEvolution
import com.calsazo.domain.feature.pet.PetExpDecreaseListener
import com.calsazo.domain.feature.pet.PetSpecies
import com.calsazo.domain.feature.pet.model.Pet
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityPetBinding
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.pet.dialog.PetDowngradeBottomSheet
import com.calsazo.calsazo.feature.pet.dialog.PetOnboardingBottomSheet
import com.calsazo.calsazo.feature.pet.viewmodel.PetViewModel
import com.calsazo.calsazo.feature.point.view.PointHistoryActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PetActivity : Hilt_PetActivity() {
    private lateinit var binding: ActivityPetBinding

    private val petViewModel: PetViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Holds the id returned by soundPool.load in onCreate and stays 0 until then.
     */
    private var soundId = 0
    /**
     * With one stream at most, one feed sound plays at a time.
     */
    private val soundPool = SoundPool.Builder().setMaxStreams(1).build()

    /**
     * The callback is enabled from the start and also backs the on-screen back button through
     * handleBackPress. The isFinishing check keeps repeated presses from calling finish twice.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!this@PetActivity.isFinishing) {
                finish()
            }
        }
    }

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPetBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Passing this as the owner ties the callback to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        binding.viewModel = petViewModel
        // The layout's data bindings to petViewModel only refresh when a lifecycle owner is set.
        binding.lifecycleOwner = this

        // load returns the id at once while decoding continues, so a very early play may be
        // silent.
        soundId = soundPool.load(this, R.raw.sound_feed, 1)



        binding.backButton.setOnThrottleClickListener { handleBackPress() }

        // The click starts a coroutine because checkLoginAndOpenPointHistory suspends on the login
        // check.
        binding.pointLayout.setOnThrottleClickListener {
            lifecycleScope.launch {
                checkLoginAndOpenPointHistory()
            }
        }

        petViewModel.getPetInfoWithLastAttend(object : PetExpDecreaseListener {

            // Feed-driven rises go through animateExpProgress, which also handles a wrap past 100.
            override fun onExpIncreased(petBeforeFeed: Pet, petAfterFeed: Pet) {
                animateExpProgress(petBeforeFeed.expProgressPercent, petAfterFeed.expProgressPercent)
            }

            override fun onExpDecreased(petBeforeDowngrade: Pet, petAfterDowngrade: Pet) {
                // The bar first snaps to the old percent so the animated drop to the new percent
                // is visible.
                binding.expProgressBar.setProgress(petBeforeDowngrade.expProgressPercent)
                binding.expProgressBar.setProgress(petAfterDowngrade.expProgressPercent, true)
            }

            override fun onLevelDecreased(petBeforeDowngrade: Pet, petAfterDowngrade: Pet) {
                val fm = supportFragmentManager
                // If a downgrade sheet is already attached, the repeated callback is ignored
                // instead of stacking another sheet.
                if (fm.findFragmentByTag("PetDowngradeBottomSheet") != null) return
                // The sheet opens only on a real level drop. An exp-only drop is handled by
                // onExpDecreased.
                if (petBeforeDowngrade.level > petAfterDowngrade.level) {
                    val beforeInfo = Bundle().apply {
                        putSerializable("beforePetInfo", petBeforeDowngrade)
                    }
                    val afterInfo = Bundle().apply {
                        putSerializable("afterPetInfo", petAfterDowngrade)
                    }
                    val downgradeDialog = PetDowngradeBottomSheet().apply {
                        setListener(object : PetDowngradeBottomSheet.ErrorListener {
                            override fun onError() {
                                CalsazoApplication.showToast(
                                    this@PetActivity,
                                    "Pal Downgrade Error"
                                )
                            }
                        })
                        // The two bundles merge into one arguments bundle holding both
                        // beforePetInfo and afterPetInfo.
                        arguments = Bundle().apply {
                            putAll(beforeInfo)
                            putAll(afterInfo)
                        }
                    }

                    fm.beginTransaction().run {
                        add(downgradeDialog, "PetDowngradeBottomSheet")
                        // Allowing state loss lets the sheet be added even after state is saved,
                        // although it may then not survive a restore.
                        commitAllowingStateLoss()
                    }
                }
            }

            override fun onExpAnimatedTo(petAfterAnimation: Pet) {
                binding.expProgressBar.setProgress(
                    petAfterAnimation.expProgressPercent,
                    true
                )
            }
        })

        lifecycleScope.launch {
            petViewModel.petLoadingStatus.collectLatest {
                when (it) {
                    LoadingStatus.SUCCESS -> {
                        val petScrollView = binding.petScrollView
                        // Fades alpha to 1 over 1000 ms. Visibility switches to VISIBLE when the
                        // fade starts, so the view appears from its current alpha.
                        ObjectAnimator.ofFloat(petScrollView, "alpha", 1f).apply {
                            doOnStart { petScrollView.visibility = View.VISIBLE }
                            duration = 1000
                        }.start()
                    }
                    LoadingStatus.FAILED -> {
                        // On failure the content stays invisible through zero alpha while the
                        // connectivity dialog runs.
                        binding.petScrollView.alpha = 0f
                        BasicDialog.checkOnlineAndShowDialog(this@PetActivity)
                    }
                    else -> {

                    }
                }
            }
        }

        lifecycleScope.launch {
            petViewModel.petFeedLoadingStatus.collectLatest {
                when (it) {
                    // The button is enabled in every state except LOADING, which blocks taps while
                    // a feed request is pending.
                    LoadingStatus.DEFAULT,
                    LoadingStatus.SUCCESS,
                    LoadingStatus.FAILED -> {
                        enableFeedButton()
                    }
                    LoadingStatus.LOADING -> {
                        disableFeedButton()
                    }
                    else -> {

                    }
                }
            }
        }

        lifecycleScope.launch {
            petViewModel.petFlow.collectLatest {
                it ?: return@collectLatest

                // EVOL1_DEFAULT and EVOL2 use the plain level background, and EVOL3 and MAX use
                // the shared gradient. Other values leave the background unchanged.
                val evolution = PetEvolution.fromLevel(it.level)
                when (evolution) {
                    PetEvolution.EVOL1_DEFAULT, PetEvolution.EVOL2 -> {
                        binding.petLevelContainer.background = getDrawable(R.drawable.pet_default_level_background)
                    }
                    PetEvolution.EVOL3, PetEvolution.MAX -> {
                        binding.petLevelContainer.background = PetViewUtil.evolMaxLevelGradientDrawable
                    }
                    else -> {

                    }
                }
            }
        }

        lifecycleScope.launch {
            petViewModel.riv.collectLatest {
                if (it != null) {
                    // The resource entry name, minus any .riv suffix, is passed as the
                    // state-machine argument, so each file's state machine must share its resource
                    // name.
                    val resourceEntryName = resources.getResourceEntryName(it)
                    binding.petAnimationView.setRiveResource(it, null, null, resourceEntryName.removeSuffix(".riv"))
                }
            }
        }

        lifecycleScope.launch {
            // Every network change redraws the point area, switching between the point text and
            // the offline label.
            CalsazoApplication.isNetworkAvailable.collect {
                updatePointView(it)
            }
        }

        lifecycleScope.launch {
            // The emitted value is unused. updatePointView rereads
            // PointPreferenceUtils.currentPoint together with the current network value.
            PointPreferenceUtils.currentPointFlow.collectLatest {
                updatePointView(CalsazoApplication.isNetworkAvailable.value)
            }
        }

        binding.feedButton.setOnThrottleClickListener {
            petViewModel.feedPet(PetActivityFeedListener(this@PetActivity))
        }

        binding.expProgressBar.setOnThrottleClickListener {
            PetOnboardingBottomSheet.show(supportFragmentManager)
        }

        // The flag is saved before the 2000 ms delay, so the onboarding sheet is never retried
        // even if the screen closes first. The delay is cancelled with lifecycleScope.
        val petOnboardingEntered = CalsazoApplication.getPreference(false, "pet_onboarding")
        if (!petOnboardingEntered) {
            CalsazoApplication.setPreference(true, "pet_onboarding")
            lifecycleScope.launch {
                delay(2000)
                PetOnboardingBottomSheet.show(supportFragmentManager)
            }
        }
    }

    /**
     * Snaps the bar to startProgress and animates to endProgress after 300 ms. If start exceeds
     * end, the exp wrapped into a new level, so the indicator also flashes. For example, going
     * from 80 to 20 fades the indicator to vividYellow over 500 ms and back over another 500 ms.
     */
    private fun animateExpProgress(startProgress: Int, endProgress: Int) {
        binding.expProgressBar.setProgress(startProgress)

        if (startProgress > endProgress) { // level up
            val flashAnimator = ValueAnimator.ofArgb(
                getColor(R.color.tertiary300), // tertiary300으로 시작
                getColor(R.color.vividYellow)
            )
            flashAnimator.duration = 500
            flashAnimator.repeatCount = 1
            flashAnimator.repeatMode = ValueAnimator.REVERSE
            flashAnimator.addUpdateListener { updateIndicatorColor(it) }
            flashAnimator.start()
        }

        // Posting on the bar's handler lets the snap to startProgress render before the animated
        // move.
        binding.expProgressBar.postDelayed({
            setExpProgressAnimated(endProgress)
        }, 300)
    }

    /**
     * Mirrors enableFeedButton. It clears both enabled and clickable and switches to the disabled
     * colors and seed icon.
     */
    fun disableFeedButton() {
        binding.feedButton.setEnabled(false)
        binding.feedButton.setClickable(false)

        binding.feedButton.setCardBackgroundColor(getColor(R.color.petFeedButtonDisabled))
        binding.feedButtonTextView.setTextColor(getColor(R.color.trueWhite))
        binding.feedCountTextView.setTextColor(getColor(R.color.trueWhite))
        binding.feedPointAmountTextView.setTextColor(getColor(R.color.trueWhite))
        binding.feedPointImageView.setImageResource(R.drawable.ic_grit_seed_disabled)
    }

    fun setExpProgressAnimated(progress: Int) {
        binding.expProgressBar.setProgress(progress, true)
    }

    fun handleBackPress() {
        onBackPressedCallback.handleOnBackPressed()
    }

    /**
     * The cast holds because the only caller animates with ValueAnimator.ofInt.
     */
    fun updateExpProgress(valueAnimator: ValueAnimator) {
        binding.expProgressBar.setProgress(valueAnimator.animatedValue as Int, false)
    }

    /**
     * ofArgb yields packed ARGB Ints, which are applied directly as the indicator color.
     */
    fun updateIndicatorColor(valueAnimator: ValueAnimator) {
        binding.expProgressBar.setIndicatorColor(valueAnimator.animatedValue as Int)
    }

    fun enableFeedButton() {
        binding.feedButton.setEnabled(true)
        binding.feedButton.setClickable(true)

        binding.feedButton.setCardBackgroundColor(getColor(R.color.petFeedButtonEnabled))
        binding.feedButtonTextView.setTextColor(getColor(R.color.trueBlack))
        binding.feedCountTextView.setTextColor(getColor(R.color.trueBlack))
        binding.feedPointAmountTextView.setTextColor(getColor(R.color.trueBlack))
        binding.feedPointImageView.setImageResource(R.drawable.ic_grit_seed_enabled)
    }

    /**
     * Fills the bar from its current value to 100 over 400 ms, resets it to 0, steps from 100 to 0
     * over 200 ms, then animates to the new percent. For example, going from 70 with a new value
     * of 15 runs 70→100, then 100→0, then ends at 15. The new percent is read before any animation
     * starts.
     */
    fun showLevelUpProgressAnim(currentPet: Pet) {
        val newProgress = currentPet.expProgressPercent
        ValueAnimator.ofInt(binding.expProgressBar.progress, 100).apply {
            duration = 400
            addUpdateListener { updateExpProgress(it) }
            doOnEnd {
                binding.expProgressBar.progress = 0
                binding.expProgressBar.setProgress(0, false)
                ValueAnimator.ofInt(100, 0).apply {
                    duration = 200
                    addUpdateListener { binding.expProgressBar.setProgress(it.animatedValue as Int, true) }
                    doOnEnd {
                        binding.expProgressBar.setProgress(newProgress, true)
                    }
                }.start()
            }
        }.start()
    }

    /**
     * Only one seed icon is visible at a time. Online shows the compact point count inside
     * point_text, and offline shows the offline label.
     */
    fun updatePointView(isOnline: Boolean){
        BindingAdapters.setVisibilityFromBoolean(binding.pointSeedDisabledImageView, !isOnline)
        BindingAdapters.setVisibilityFromBoolean(binding.pointSeedImageView, isOnline)

        if (isOnline) {
            binding.pointTextView.text = getString(
                R.string.point_text,
                with(StringUtil) { PointPreferenceUtils.currentPoint.formatCompactNumber() }

            )
        } else {
            binding.pointTextView.text = getString(R.string.offline)
        }
    }

    private suspend fun checkLoginAndOpenPointHistory() {
        // A logged-out user is sent to login. Otherwise the screen opens only when the online
        // check passes, and that check shows its dialog when offline.
        if (!loginViewModel.checkLoggedIn()) {
            LoginActivity.startFromActivity(this)
        } else {
            if (!BasicDialog.checkOnlineAndShowDialog(this)) return
            if (BasicDialog.checkOnlineAndShowDialog(this)) {
                ActivityTransition.startActivityOf(this, PointHistoryActivity::class.java)
            }
        }
    }

    fun onPetFed(petAfterFeed: Pet) {
        // Only ASHES plays a feed animation. It fires the feed trigger on the first state machine
        // whose name starts with the prefix, matched case-sensitively. Every species still gets
        // vibration and sound.
        when (petAfterFeed.species) {
            PetSpecies.ASHES -> {
                binding.petAnimationView.stateMachines.map { it.name }.firstOrNull { it.startsWith("fora_friend_ashes_evol", false) }?.let { stateMachineName ->

                    binding.petAnimationView.fireState(stateMachineName, "feed")
                }
            }
            else -> {
            }
        }

        CalsazoApplication.vibrate()
        // Plays at full volume on both channels, priority 0, with no loop, at normal rate.
        soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pool is released after the activity's own teardown, and any later play is not
        // expected to produce sound.
        soundPool.release()
    }

}
