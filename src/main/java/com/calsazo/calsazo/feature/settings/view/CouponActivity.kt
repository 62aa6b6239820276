/*
 * Shows the coupon redemption screen and mirrors SettingsViewModel's coupon state into it. Four
 * coroutines collect the status message, its visibility, the expiry date and its visibility, each
 * into one text view. The back and apply buttons go through CouponActivityClickListener with codes
 * 0 and 1, and redeemCoupon passes the typed text to the view model.
 */
package com.calsazo.calsazo.feature.settings.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityCouponBinding
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Coupon screen opened from Settings for logged-in users. The code is redeemed through
 * SettingsViewModel, whose status message and expiry date it shows.
 */
@AndroidEntryPoint
class CouponActivity : Hilt_CouponActivity() {

    val settingsViewModel: SettingsViewModel by viewModels()

    private lateinit var binding: ActivityCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCouponBinding.bind(layoutInflater.inflate(R.layout.activity_coupon, null))
        setContentView(binding.root)
        setStatusBarTransparent()
        binding.lifecycleOwner = this

        binding.detailPageToolbar.backButton.setOnClickListener(CouponActivityClickListener(this, 0))
        binding.applyButton.setOnClickListener(CouponActivityClickListener(this, 1))
        // These collectors run in lifecycleScope, so they keep running until the activity is
        // destroyed, including while it is stopped.
        lifecycleScope.launch { settingsViewModel.couponStatusMessage.collect { binding.couponStatusTextview.text = it } }
        lifecycleScope.launch { settingsViewModel.isCouponStatusVisible.collect { binding.couponStatusTextview.isVisible = it } }
        lifecycleScope.launch { settingsViewModel.couponExpiryDate.collect { binding.couponExpiryDateTextview.text = it } }
        lifecycleScope.launch { settingsViewModel.isExpiryDateVisible.collect { binding.couponExpiryDateTextview.isVisible = it } }
    }

    /** The apply button's work: redeems the typed code. */
    suspend fun redeemCoupon() = settingsViewModel.redeemCoupon(binding.couponEditText.text.toString())

    companion object {
        /** The toolbar's back button. */
        @JvmStatic
        fun onFirstButtonClick(activity: CouponActivity) {
            // Goes through the dispatcher rather than calling finish(), so any registered back
            // callbacks get the press first. With none registered, the activity finishes.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
