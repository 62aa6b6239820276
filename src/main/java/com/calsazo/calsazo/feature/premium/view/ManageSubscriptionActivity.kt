/*
 * Shows the premium subscription screen: an auto-scrolling carousel of premium features, plus
 * buttons that either open the store's subscription management page or start a purchase. The
 * carousel, the click events from ManageSubscriptionViewModel and the billing state from
 * BillingViewModel are wired together in onCreate, each in its own lifecycleScope coroutine. A
 * purchase goes through four steps: an online check, a login check, showing a loading dialog, then
 * launching the billing flow. The loading dialog is dismissed when billingStatus reaches SUCCESS
 * or FAILED, and the screen closes once a new purchase is acknowledged.
 */
package com.calsazo.calsazo.feature.premium.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.openUrl
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityManageSubscriptionBinding
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.premium.BillingStatus
import com.calsazo.calsazo.feature.premium.PremiumFeature
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel
import com.calsazo.calsazo.feature.premium.viewmodel.ManageSubscriptionClickEvent
import com.calsazo.calsazo.feature.premium.viewmodel.ManageSubscriptionViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity() {
    /**
     * Assigned in onCreate before any view access, so touching it earlier throws.
     */
    private lateinit var binding: ActivityManageSubscriptionBinding
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Shared by the two billing collectors and by the purchase path, so the dialog shown before
     * launchBillingFlow is the one the status collector dismisses.
     */
    private val billingViewModel: BillingViewModel by viewModels()
    private val manageSubscriptionViewModel: ManageSubscriptionViewModel by viewModels()

    /**
     * Created enabled and registered in onCreate. The isFinishing check keeps repeated back
     * presses from calling finish again.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFinishing) return
            finish() // back button
        }

    }

    override fun finish() {
        super.finish()
    }

    companion object {
        fun start(context: Context?) {
            // The event is logged even when context is null, because the null-safe call only
            // guards startActivity.
            CalsazoEventManager.logEvent("view_premium_landing", null)
            context?.startActivity(Intent(context, ManageSubscriptionActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageSubscriptionBinding.inflate(layoutInflater)
        // Registering with this activity as lifecycle owner ties the callback's removal to the
        // activity's destruction.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(binding.root)
        setStatusBarTransparent()

        val context = this

        binding.premiumInfoViewpager.run {
            val adapter = PremiumInfoViewPagerAdapter(context) { position ->
                val feature = PremiumFeature.entries[position]
                ActivityTransition.startActivityWithExtras(
                    context,
                    PremiumFeaturesActivity::class.java,
                    mapOf("clickedFeature" to feature.name)
                )
            }
            this.adapter = adapter

            val pageMgPx = resources.getDimensionPixelSize(R.dimen.space_8)
            // The offset is the space_20 dimension plus the page margin. For example, 20 px and 8
            // px give an offset of 28 px, which is used by both the decoration and the
            // transformer.
            val offsetMgPx = resources.getDimensionPixelSize(R.dimen.space_20) + pageMgPx
            val pageDec = PageDecoration(offsetMgPx)
            this.addItemDecoration(pageDec)
            ViewUtil.disableOverScroll(this)
            // Keeping neighbouring pages laid out lets the transformer draw the partly visible
            // side pages.
            this.offscreenPageLimit = 3
            this.setPageTransformer(PremiumPageTransformer(offsetMgPx, pageMgPx))

            // Auto-scrolls the pager every 3 seconds, wrapping to the first page after the last one
            lifecycleScope.launch {
                delay(3000)
                while(true) {
                    // With 4 items, page 3 wraps to 0 and page 1 moves to 2. Without an adapter
                    // the pager just advances by one.
                    val nextItem = this@run.adapter?.let {
                        if (currentItem == it.itemCount.minus(1)) 0
                        else currentItem.plus(1)
                    } ?: currentItem.plus(1)
                    setCurrentItem(nextItem, true)
                    delay(3000)
                }
            }
        }

        binding.vm = manageSubscriptionViewModel
        // Needed so that data-bound observables in the layout update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.billingVm = billingViewModel

        lifecycleScope.launch {
            billingViewModel.billingStatus.collect { status ->
                CalsazoApplication.getLogRepository().log("billingStatus: $status", "df_bl")
                // Only SUCCESS and FAILED close the loading dialog. Any other status leaves it on
                // screen.
                when(status) {
                    BillingStatus.SUCCESS -> {
                        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                    }

                    BillingStatus.FAILED -> {
                        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // Closes the screen after an acknowledged purchase. The isFinishing guard avoids a
            // double finish if the flow emits again.
            billingViewModel.isNewPurchaseAcknowledged.collect { isAcknowledged ->
                if (isAcknowledged && isFinishing.not()) {
                    finish()
                }
            }
        }

        binding.toolbar.backButton.setOnThrottleClickListener {
            if (!isFinishing) finish()
        }


        lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer click event arrives.
            manageSubscriptionViewModel.clickEvent.collectLatest { clickEvent ->
                when (clickEvent) {

                    ManageSubscriptionClickEvent.ManageSubscriptionClick -> {
                        // Opens the store's subscription page for this app's package.
                        context.openUrl("https://play.google.com/store/account/subscriptions?sku=calsazo_premium_subscription&package=${context.packageName}")
                    }

                    is ManageSubscriptionClickEvent.PremiumFeatureClick -> {
                        ActivityTransition.startActivityWithExtras(
                            context,
                            PremiumFeaturesActivity::class.java,
                            mapOf("clickedFeature" to clickEvent.premiumFeature.name)
                        )
                    }

                    is ManageSubscriptionClickEvent.SubscriptionClick -> {
                        // When the event reports enabled, it goes to the management page.
                        // Otherwise it goes down the purchase path below.
                        if (clickEvent.isEnabled()) {
                            context.openUrl("https://play.google.com/store/account/subscriptions?sku=calsazo_premium_subscription&package=${context.packageName}")
                        } else {
                            // When offline, the dialog is shown and this event is dropped.
                            if(BasicDialog.checkOnlineAndShowDialog(this@ManageSubscriptionActivity) == false) return@collectLatest

                            // A user who is not logged in is sent to login and no purchase starts.
                            loginViewModel.checkLoggedIn().let { isLoggedIn ->
                                if (isLoggedIn == false) {
                                    LoginActivity.startFromActivity(context)
                                } else {
                                    CalsazoEventManager.logEvent("click_premium_purchase", null)
                                    // If product details have not loaded yet, nothing happens and
                                    // no loading dialog appears.
                                    billingViewModel.productDetailsStateFlow.value?.let { productDetails ->
                                        CalsazoApplication.showLoadingDialog(supportFragmentManager)
                                        // The currently selected subscription period is read at
                                        // click time.
                                        billingViewModel.launchBillingFlow(productDetails, this@ManageSubscriptionActivity, manageSubscriptionViewModel.subscriptionPeriod.value)
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

}
