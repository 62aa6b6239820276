/*
 * Signs up, starts MainActivity, inserts one goal through the dream list's view model, opens the
 * dream list tab and checks that some laid-out row of the dream list holds a visible ad template
 * view. Each test gets a fresh run, which tearDown closes afterwards.
 */
package com.calsazo.calsazo.feature.ad

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.press
import com.calsazo.domain.feature.todo.model.Goal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The dream list shows a native ad row after the dreams (the rewarded ad's diary save is
 * DiaryJobsTest's first job).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AdJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun theDreamListShowsANativeAd() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        // runBlocking returns only after insertGoals does, so the goal is stored before the tab is
        // pressed and the list has a dream when it loads.
        runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].insertGoals(Goal(description = "Learn piano")) }
        press(main.findViewById(R.id.dreamlist))
        run.idle()
        val list = main.findViewById<RecyclerView>(R.id.dream_list_recyclerview)
        // Only rows currently laid out as children are searched. Rows without the ad view give
        // null from findViewById, which never equals VISIBLE, so they count as no match.
        assertTrue(run.idle { (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.template_ad_view)?.visibility == View.VISIBLE } })
    }
}
