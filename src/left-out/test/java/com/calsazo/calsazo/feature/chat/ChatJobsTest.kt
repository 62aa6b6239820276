package com.calsazo.calsazo.feature.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.R
import com.calsazo.calsazo.SplashActivity
import com.calsazo.calsazo.feature.chat.view.CustomChannelActivity
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.data.RemoteForTests
import com.sendbird.android.internal.LocalChatService
import com.sendbird.uikit.SendbirdUIKit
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
 * Issue 11, job 1 (draft; jobs 2.. are in src/test/java): the chat stand-in plays Bob's side. Waits in src/left-out: Ann's chat
 * session is now restored at her start (SplashActivity -> restoreSendbirdUser), but on Bob's OtherProfileActivity the chat
 * button never gets its click listener within 5 s: observeOtherProfileInfo shows Bob's name (bindUserProfile) and does not
 * reach the lines that set the chat buttons' listeners. Not yet found why (OtherProfileActivity is the feed/profile part's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatJobsTest {
    private val run = AppRun()
    private val chat = LocalChatService.get()

    @After
    fun tearDown() = run.close()

    /** Bob signs up on his own device and joins chat; Ann is a returning user whose start (the splash) restores her chat session. */
    private fun bobAndAnn(): Pair<String, String> {
        chat.reset()
        RemoteForTests.signedIn(run.server, "bob@example.com")
        val bob = "df" + run.server.userSeqByEmail("bob@example.com")
        chat.upsertUser(bob, "bob", null)
        run.signUp("ann@example.com")
        val splash = run.start(SplashActivity::class.java)
        val ann = "df" + run.server.userSeqByEmail("ann@example.com")
        var main: Intent? = null
        assertTrue(run.idle {
            main = main ?: run.nextStarted(splash)
            main != null && chat.user(ann).nickname != null && SendbirdUIKit.getAdapter()?.userInfo?.nickname == "ann"
        })
        return bob to ann
    }

    /** Job 1: Bob's profile's chat button opens a 1:1 channel; Ann's message and Bob's answer both show. */
    @Test
    fun aChatStartsFromAProfileAndCarriesMessagesBothWays() {
        val (bob, _) = bobAndAnn()
        val profile = run.start(OtherProfileActivity::class.java, Intent(run.app, OtherProfileActivity::class.java)
            .putExtra(run.app.getString(R.string.deeplink_param_other_profile), bob.removePrefix("df")))
        val chatButton = profile.findViewById<View>(R.id.other_profile_chat_at_follow_button)
        assertTrue(run.idle { find(profile.window.decorView, "bob") != null && chatButton.hasOnClickListeners() })

        chatButton.performClick()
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
