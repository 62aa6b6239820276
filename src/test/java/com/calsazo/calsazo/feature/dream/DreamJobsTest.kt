package com.calsazo.calsazo.feature.dream

import androidx.lifecycle.ViewModelProvider
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.dream.dialog.GoalCreateEditBottomSheet
import com.calsazo.calsazo.feature.dream.view.create.GoalCreateActivity
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.domain.feature.todo.model.Goal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Issue 8: dreams, from the app's start against the backend stand-in and the real database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DreamJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    private fun goals(activity: GoalCreateActivity) = runBlocking { activity.viewModel.getGoals() }

    /** Job 1: a dream is named in the edit sheet and saved; without a name the save button takes no click. */
    @Test
    fun createADream() {
        run.signUp()
        val create = run.start(GoalCreateActivity::class.java)
        val save = create.findViewById<android.view.View>(R.id.dream_detail_save_button)
        assertFalse(save.isClickable)

        create.findViewById<android.view.View>(R.id.dream_detail_settings_layout).performClick()
        var sheet: GoalCreateEditBottomSheet? = null
        assertTrue(run.idle { sheet = create.supportFragmentManager.findFragmentByTag("GoalCreateEditBottomSheet") as? GoalCreateEditBottomSheet; sheet?.view != null })
        sheet!!.goalEditViewModel.onTitleChanged("Run a marathon")
        sheet!!.goalEditViewModel.onSaveClick()
        assertTrue(run.idle { save.isClickable })

        save.performClick()
        assertTrue(run.idle { create.isFinishing })
        assertEquals(listOf("Run a marathon"), goals(create).map { it.description })
    }

    /** Job 1: a free user at the dream limit gets the upgrade sheet and no new dream. */
    @Test
    fun theFreeDreamLimitHolds() {
        run.signUp()
        val create = run.start(GoalCreateActivity::class.java)
        val dreams = ViewModelProvider(create)[DreamListViewModel::class.java]
        runBlocking { dreams.insertGoals(*Array(20) { Goal(description = "Dream $it") }) }
        create.viewModel.updateGoal(create.viewModel.tempGoal.value!!.copy(description = "One more"))
        run.idle()
        create.findViewById<android.view.View>(R.id.dream_detail_save_button).performClick()
        assertTrue(run.idle { create.supportFragmentManager.fragments.any { it.javaClass.simpleName == "LimitAndUpgradePlanDialog" } })
        assertFalse(create.isFinishing)
        assertEquals(20, goals(create).size)
    }
}
