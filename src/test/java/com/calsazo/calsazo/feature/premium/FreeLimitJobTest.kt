/*
 * Fills the free dream quota by inserting goals straight through DreamListViewModel. It then walks
 * from the dream tab's add button to ExploreDreamActivity, where choosing a self-made dream must
 * show LimitAndUpgradePlanDialog. The sheet is found by its tag and its subtitle is checked for
 * the dreams wording. Its confirm button must queue ManageSubscriptionActivity from the explore
 * screen.
 */
package com.calsazo.calsazo.feature.premium

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.explore.view.ExploreDreamActivity
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.global.dialog.LimitAndUpgradePlanDialog
import com.calsazo.domain.feature.todo.model.Goal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A free user with the most dreams the free plan allows taps "add a dream" on the
 * dream tab and gets the limit sheet, whose upgrade button opens the plans screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FreeLimitJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun theDreamLimitSheetLeadsToThePlans() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        // Twenty goals are expected to reach the free plan's cap. runBlocking makes them stored
        // before the tab is opened.
        runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].insertGoals(*Array(20) { Goal(description = "Dream $it") }) }
        press(main.findViewById(R.id.dreamlist))
        run.idle()
        press(main.findViewById<View>(R.id.dream_list_add_button))
        // The add button only queues ExploreDreamActivity, so the screen is built from that
        // intent.
        val explore = run.start(ExploreDreamActivity::class.java, run.nextStarted(main))

        press(explore.findViewById<View>(R.id.explore_self_made_button))
        var sheet: LimitAndUpgradePlanDialog? = null
        // The sheet is looked up by tag until its view exists, since its texts and button are read
        // from that view.
        assertTrue(run.idle { sheet = explore.supportFragmentManager.findFragmentByTag(LimitAndUpgradePlanDialog.bottomSheetName) as? LimitAndUpgradePlanDialog; sheet?.view != null })
        assertTrue(sheet!!.requireView().findViewById<TextView>(R.id.limit_dialog_subtitle).text.contains("maximum number of Dreams"))

        press(sheet!!.requireView().findViewById<View>(R.id.limit_dialog_confirm_button))
        // The plans screen is expected on the explore screen's queue, since the sheet is shown on
        // that activity.
        assertEquals(ManageSubscriptionActivity::class.java.name, run.nextStarted(explore)?.component?.className)
    }
}
