/*
 * Hosts TimePickerFragment in a bare FragmentActivity and idles the main looper after each show
 * and press so the fragment transactions and clicks run. The second show comes while the first
 * dialog is showing. Only the first listener may be called, once, with the time set by updateTime
 * on the latest dialog.
 */
package com.calsazo.calsazo.feature.settings.view

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.calsazo.calsazo.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The reminder time picker of the notification settings: the picked time reaches the listener
 * once, and a second open while one is showing is ignored.
 */
@RunWith(RobolectricTestRunner::class)
class TimePickerFragmentTest {

    @Test
    fun pickedTimeReachesTheListenerAndASecondPickerIsNotStacked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<Pair<Int, Int>>()
        var secondCalled: Pair<Int, Int>? = null

        TimePickerFragment.show(activity.supportFragmentManager) { hour, minute -> picked += hour to minute }
        // Runs the pending transaction so the first picker is showing when the second show is
        // called.
        shadowOf(Looper.getMainLooper()).idle()
        TimePickerFragment.show(activity.supportFragmentManager) { hour, minute -> secondCalled = hour to minute }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(7, 5)
        press(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one call carrying 7 and 5, so the press delivers the hour and minute once.
        assertEquals(listOf(7 to 5), picked)
        assertNull(secondCalled)
    }
}
