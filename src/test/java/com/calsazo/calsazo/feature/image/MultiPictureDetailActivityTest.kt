/*
 * Exercises MultiPictureDetailActivity's start() entry point. With two picture URIs it launches
 * the activity, whose pager holds one page per URI and shows the indicator, and pressing the
 * confirm button finishes with RESULT_OK. With an empty array nothing is launched. The intent
 * start() sent is captured from the host's shadow and replayed into a Robolectric-built activity,
 * so the test reads the same extras start() wrote.
 */
package com.calsazo.calsazo.feature.image

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MultiPictureDetailActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun showsOnePagePerPictureAndConfirmCloses() {
        // start() is how a post, a profile or a diary opens its pictures from its screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MultiPictureDetailActivity.start(host, arrayOf("file:///sdcard/a.png", "file:///sdcard/b.png"))
        // Robolectric records the launch rather than performing it, so this intent is taken here
        // and used to build the activity under test.
        val started = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(MultiPictureDetailActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()

        val pager = activity.findViewById<ViewPager2>(R.id.images_viewpager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.indicator).visibility)

        press(activity.findViewById<View>(R.id.btnOK))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nothingStartsWithoutPictures() {
        MultiPictureDetailActivity.start(context, arrayOf())
        // The application's shadow is queried because start() was handed the application context
        // here.
        assertEquals(null, shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity)
    }
}
