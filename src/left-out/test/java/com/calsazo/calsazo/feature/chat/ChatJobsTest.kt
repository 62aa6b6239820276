package com.calsazo.calsazo.feature.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.chat.view.CustomChannelActivity
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.sendbird.android.internal.LocalChatService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * Issue 11: the chat jobs from the app's classes; the chat stand-in plays Bob's side. Waits in src/left-out: the chat
 * button starts no channel within 5 s (no toast). Likely cause, not yet checked: the UIKit is set up for a user only by
 * LoginViewModel.initSendbird at login, and CalsazoApplication.restoreSendbirdUser (the returning user's) is called from nowhere.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatJobsTest {
    private val run = AppRun()
    private val chat = LocalChatService.get()

    @After
    fun tearDown() = run.close()

    /** Job 1: Bob's profile's chat button opens a 1:1 channel; Ann's message and Bob's answer both show. */
    @Test
    fun aChatStartsFromAProfileAndCarriesMessagesBothWays() {
        chat.reset()
        run.signUp("bob@example.com")
        val bob = "df" + run.server.userSeqByEmail("bob@example.com")
        chat.upsertUser(bob, "bob", null)
        run.signUp("ann@example.com")
        val profile = run.start(OtherProfileActivity::class.java, Intent(run.app, OtherProfileActivity::class.java)
            .putExtra(run.app.getString(R.string.deeplink_param_other_profile), bob.removePrefix("df")))
        assertTrue(run.idle { find(profile.window.decorView, "bob") != null })

        profile.findViewById<View>(R.id.other_profile_chat_at_follow_button).performClick()
        var next = run.nextStarted(profile)
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), run.idle { next = next ?: run.nextStarted(profile); next != null })
        assertEquals(CustomChannelActivity::class.java.name, next!!.component!!.className)
        val url = next!!.getStringExtra("EXTRA_CHANNEL_URL")!!
        val channel = run.start(CustomChannelActivity::class.java, next)
        val root = channel.window.decorView
        find(root, EditText::class.java)!!.setText("hello Bob")
        find(root, Button::class.java) { it.text == "Send" }!!.performClick()
        run.idle()
        chat.sendUserMessage(bob, url, "hi there", 0)

        val me = chat.connectedUserId
        assertEquals(listOf("hello Bob", "hi there"), chat.messages(url, me).map { it.text })
        assertTrue(run.idle { find(root, "hello Bob") != null && find(root, "hi there") != null })
    }

    private fun find(view: View, text: String): View? = find(view, TextView::class.java) { it.text.toString() == text }

    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? {
        if (view.visibility != View.VISIBLE) return null
        if (type.isInstance(view) && match(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, match)?.let { return it }
        return null
    }
}
