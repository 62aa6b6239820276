/*
 * Shows the subscription screen: it inflates the view binding, then starts lifecycle-scoped
 * collectors that fill in prices from the billing view model's product details, swap the free and
 * premium layouts from the application's premium status, and close the screen when the billing
 * view model asks. The continue button checks connectivity and login before it starts a purchase.
 * That purchase shows a loading overlay, which the billing-status collector hides again. The
 * content view is set only after every collector and listener is wired.
 */
package com.calsazo.calsazo.feature.payment.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityManageSubscriptionBinding
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.payment.BillingStatus
import com.calsazo.calsazo.feature.payment.viewmodel.BillingViewModel
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity() {

    private lateinit var binding: ActivityManageSubscriptionBinding
    private val loginViewModel: LoginViewModel by viewModels()
    private val billingViewModel: BillingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageSubscriptionBinding.inflate(layoutInflater)

        CalsazoApplication.attachActivity(this)

        lifecycleScope.launch {
            billingViewModel.billingStatus.collect {
                CalsazoApplication.getLogger().log("billingStatus: $it", "df_bl")
                when (it) {
                    BillingStatus.SUCCESS -> {}
                    BillingStatus.FAILED -> {}
                    else -> {}
                }
                // This runs for every status, whatever its value, so the loading overlay shown
                // before a purchase is hidden on any outcome.
                CalsazoApplication.hideLoading(supportFragmentManager)
            }
        }

        lifecycleScope.launch {
            billingViewModel.productDetails.collectLatest {
                // Only the first offer is used; if the details, the offer or its phase list is
                // null, the emission is skipped and the price texts stay as they were.
                val price = it?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList ?: return@collectLatest
                // Phase 0 goes to the discount text and phase 1 to the original price; with a
                // single phase, only the discount text changes.
                price.getOrNull(0)?.formattedPrice?.let { formattedPrice ->
                    binding.premiumPriceDiscountTextview.text = formattedPrice
                }
                price.getOrNull(1)?.formattedPrice?.let { formattedPrice ->
                    binding.premiumPriceOriginalTextview.text = formattedPrice
                }
            }
        }

        lifecycleScope.launch {
            CalsazoApplication.premiumStatus().collect { isPremium ->
                BindingAdapters.setVisible(binding.freeUserLayout, !isPremium)
                BindingAdapters.setVisible(binding.subscribeContinueButton, !isPremium)
                BindingAdapters.setVisible(binding.premiumUserLayout, isPremium)
                BindingAdapters.setVisible(binding.alreadyPremiumTextview, isPremium)
            }
        }

        binding.subscribeContinueButton.setOnThrottleClickListener {
            // The purchase path runs only when this call returns true.
            if (BasicDialog.showNoInternetDialogIfOffline(this)) {
                lifecycleScope.launch {
                    val isLogin = loginViewModel.checkLogin()
                    // Without a login the user is sent to the login screen, and no event is logged
                    // and no purchase is started.
                    if (!isLogin) {
                        LoginActivity.start(this@ManageSubscriptionActivity)
                        return@launch
                    }
                    CalsazoEventManager.logEvent(null, "click_premium_purchase")
                    // If product details have not loaded yet, the tap goes no further and no
                    // loading overlay is shown.
                    billingViewModel.productDetails.value?.let { productDetails ->
                        CalsazoApplication.showLoading(supportFragmentManager)
                        billingViewModel.purchase(productDetails, this@ManageSubscriptionActivity)
                    }
                }
            }
        }

        lifecycleScope.launch {
            billingViewModel.finishRequested.collect { shouldFinish ->
                if (shouldFinish && !isFinishing) {
                    finish()
                }
            }
        }

        binding.toolbar.backButton.setOnThrottleClickListener {
            if (!isFinishing) {
                finish()
            }
        }

        // Counts taps on the "already premium" text
        var clickCount = 0
        binding.alreadyPremiumTextview.setOnClickListener {
            clickCount++
        }

        setContentView(binding.root)
    }

    companion object
}
