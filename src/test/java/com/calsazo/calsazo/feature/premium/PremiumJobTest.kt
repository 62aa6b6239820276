package com.calsazo.calsazo.feature.premium

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.PlayStore
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The plans screen shows the store's prices; the purchase flow ends
 * unpaid and the user stays free on the screen; a purchase made in the store makes the user
 * premium at the app's start, and the plans screen then sends them to manage the subscription.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PremiumJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(v: View, text: String): View? = when (v) {
        is TextView -> v.takeIf { it.text == text }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun plansShowPricesAndAPurchaseEndsUnpaid() {
        run.signUp()
        val screen = run.start(ManageSubscriptionActivity::class.java)
        val root = screen.window.decorView
        assertTrue(texts(root).toString(), run.idle { texts(root).any { "36" in it } })

        press(screen.findViewById<View>(R.id.subscribe_continue_button))
        run.idle()
        assertFalse(screen.isFinishing)
        assertTrue(screen.findViewById<View>(R.id.subscribe_continue_button).visibility == View.VISIBLE)
    }

    @Test
    fun aStorePurchaseMakesTheUserPremiumAndThePlansScreenManagesIt() {
        run.signUp()
        run.start(MainActivity::class.java)
        PlayStore.buyForTest(run.app, BillingConstants.PRODUCT_ID)
        assertTrue(run.idle { CalsazoApplication.isPremiumUser.value })

        val screen = run.start(ManageSubscriptionActivity::class.java)
        // a premium user sees "Manage subscription" in place of the continue button
        press(find(screen.window.decorView, screen.getString(R.string.manage_subscription_manage))!!.parent as View)
        assertTrue(run.idle { run.nextStarted(screen)?.data.toString().contains("store/account/subscriptions") })
    }
}
