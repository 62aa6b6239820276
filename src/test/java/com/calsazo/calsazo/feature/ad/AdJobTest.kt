package com.calsazo.calsazo.feature.ad

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.diary.view.create.DiaryCreateActivity
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.domain.feature.todo.model.Goal
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.LocalDate

/**
 * Issue 12, job 4: a free user saves a diary entry by watching the rewarded ad MainActivity
 * loaded; the dream list shows a native ad row after the dreams.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AdJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun watchingTheRewardedAdSavesTheDiary() {
        run.signUp()
        run.start(MainActivity::class.java)
        val diary = run.start(DiaryCreateActivity::class.java, Intent(run.app, DiaryCreateActivity::class.java)
            .putExtra("diary_date", LocalDate.now()).putExtra("diary_mood", DiaryMood.HAPPY))
        diary.findViewById<EditText>(R.id.proud_edit_text).setText("Ran 5 km")
        diary.diaryCreateViewModel.onSaveClick()
        var options: View? = null
        assertTrue(run.idle { options = diary.supportFragmentManager.findFragmentByTag("SaveDiaryOptionDialog")?.view; options != null })

        options!!.findViewById<View>(R.id.watch_ad_button).performClick()
        assertTrue(run.idle { diary.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(diary).resultCode)
        assertEquals("ad", CalsazoApplication.getPreference("", "diary_save_option"))
        assertTrue(run.server.requests().toString(), run.server.requests().any { "v1/diary" in it })
    }

    @Test
    fun theDreamListShowsANativeAd() {
        run.signUp()
        val main = run.start(MainActivity::class.java)
        runBlocking { ViewModelProvider(main)[DreamListViewModel::class.java].insertGoals(Goal(description = "Learn piano")) }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.dreamlist
        run.idle()
        val list = main.findViewById<RecyclerView>(R.id.dream_list_recyclerview)
        assertTrue(run.idle { (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.template_ad_view)?.visibility == View.VISIBLE } })
    }
}
