/*
 * Checks the follow notification path. A second account, signed in to the same server, follows the
 * signed-up user, and the feed tab's bell then queues NotificationActivity. Each screen is built
 * by hand from the intent the previous one queued: the inbox, then SchemeActivity, then
 * OtherProfileActivity. This lets each hop be checked on its own. Tapping the row must also leave
 * a read request in the server's request log.
 */
package com.calsazo.calsazo.feature.notification

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.SchemeActivity
import com.calsazo.calsazo.feature.notification.view.NotificationActivity
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.data.RemoteForTests
import com.calsazo.data.feature.post.remote.PostRemoteDataSource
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
 * Someone follows the user; the feed tab's bell opens the inbox listing it, and a
 * tap marks it read and opens the follower's profile through SchemeActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationInboxJobTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun aFollowShowsInTheInboxAndOpensTheFollower() {
        run.signUp()
        val bob = RemoteForTests.signedIn(run.server, "bob@example.com")
        // The follow is sent by the second account through the post remote data source. The
        // signed-up user's seq is looked up by email, and the !! fails the test if no such account
        // exists.
        runBlocking { bob.create(PostRemoteDataSource::class.java).follow(run.server.userSeqByEmail("ann@example.com")!!) }
        val bobSeq = run.server.userSeqByEmail("bob@example.com")!!

        val main = run.start(MainActivity::class.java)
        press(main.findViewById(R.id.feed))
        // Idling after the tab switch lets the feed screen come up before its bell button is
        // looked up.
        run.idle()
        press(main.findViewById<View>(R.id.feed_notification_button))
        var next: android.content.Intent? = null
        assertTrue(run.idle { next = run.nextStarted(main); next != null })
        val inbox = run.start(NotificationActivity::class.java, next)

        val list = inbox.findViewById<RecyclerView>(R.id.notification_recyclerview)
        // Exactly one row is expected, for the single follow sent above.
        assertTrue(run.idle { list.childCount == 1 })
        val row = list.getChildAt(0)
        assertEquals("bob started following you.", row.findViewById<TextView>(R.id.notification_title_textview).text.toString())

        press(row.findViewById<View>(R.id.notification_content_layout))
        // Being read is checked on the server's request log by path, not on how the row looks.
        assertTrue(run.idle { run.server.requests().any { "v1/notifications/read" in it } })
        val open = run.nextStarted(inbox)!!
        assertEquals(SchemeActivity::class.java.name, open.component!!.className)
        val scheme = run.start(SchemeActivity::class.java, open)
        var profile: android.content.Intent? = null
        assertTrue(run.idle { profile = run.nextStarted(scheme); profile != null })
        assertEquals(OtherProfileActivity::class.java.name, profile!!.component!!.className)
        // The profile intent is only required to mention the follower's seq somewhere in its
        // extras. The extras' text doubles as the failure message.
        assertTrue(profile!!.extras.toString(), profile!!.extras.toString().contains(bobSeq.toString()))
    }
}
