package com.calsazo.calsazo.feature.settings.view

import android.os.Bundle
import androidx.activity.viewModels
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityCouponBinding
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Coupon screen opened from Settings for logged-in users. The code is redeemed through
 * SettingsViewModel, whose status message and expiry date the layout shows.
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
    }

    companion object {
        /** The toolbar's back button. */
        @JvmStatic
        fun onFirstButtonClick(activity: CouponActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
