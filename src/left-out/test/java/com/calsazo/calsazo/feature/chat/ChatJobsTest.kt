package com.calsazo.calsazo.feature.chat

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.chat.callback.ChannelCreator
import backend.BackendServer
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.chat.view.CustomChannelActivity
import com.calsazo.calsazo.feature.chat.view.CustomChannelListActivity
import com.calsazo.calsazo.feature.chat.view.CustomChannelNotificationSettingsActivity
import com.calsazo.calsazo.feature.chat.view.CustomChannelSettingsActivity
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.domain.feature.auth.model.User
import com.sendbird.android.internal.LocalChatService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The chat jobs (issue 11) from the app's classes: the signed-in user "df1" chats with "df2" (Bob), whom the
 * chat stand-in plays. Waits in src/left-out until CalsazoApplication, the Hilt graph and the Sendbird
 * repository are in the build.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private val chat = LocalChatService.get()
    private lateinit var server: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        app = ApplicationProvider.getApplicationContext()
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl()).commit()
        UserPreferenceUtils.init(app)
        UserPreferenceUtils.setUserId(1)
        chat.reset()
        CalsazoApplication.initializeSendbirdUIKit(User(seq = 1, userId = "df1", nickname = "Me"))
        idle()
        chat.upsertUser("df2", "Bob", null)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun startAChatAndSendAndSeeMessages() {
        val url = openChannelWithBob()
        val controller = Robolectric.buildActivity(CustomChannelActivity::class.java, chatIntent(url)).setup().visible()
        idle()
        val root = controller.get().window.decorView
        find(root, EditText::class.java)!!.setText("hello Bob")
        find(root, Button::class.java) { it.text == "Send" }!!.performClick()
        idle()
        chat.sendUserMessage("df2", url, "hi there", 0)
        idle()

        assertEquals(listOf("hello Bob", "hi there"), chat.messages(url, "df1").map { it.text })
        val shown = texts(root)
        assertTrue(shown.contains("Bob"))
        assertTrue(shown.contains("hello Bob"))
        assertTrue(shown.contains("hi there"))
    }

    @Test
    fun myChannelsShowTheLastMessageAndUnreadCountAndOpen() {
        val url = openChannelWithBob()
        chat.sendUserMessage("df2", url, "one", 0)
        chat.sendUserMessage("df2", url, "two", 0)
        idle()

        val list = Robolectric.buildActivity(CustomChannelListActivity::class.java).setup().visible().get()
        idle()
        val shown = texts(list.window.decorView)
        assertTrue(shown.contains("Bob"))
        assertTrue(shown.contains("two"))
        assertTrue(shown.contains("2"))

        list.findViewById<RecyclerView>(R.id.channel_list_recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(CustomChannelActivity::class.java.name, opened.component!!.className)
        assertEquals(url, opened.getStringExtra("EXTRA_CHANNEL_URL"))
    }

    @Test
    fun longPressInTheListTurnsNotificationsOff() {
        val url = openChannelWithBob()
        val list = Robolectric.buildActivity(CustomChannelListActivity::class.java).setup().visible().get()
        idle()
        list.findViewById<RecyclerView>(R.id.channel_list_recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        idle()
        assertFalse(chat.isPushEnabled(url, "df1"))
    }

    @Test
    fun channelSettingsTurnNotificationsOffAndLeave() {
        val url = openChannelWithBob()
        val settings = Robolectric.buildActivity(CustomChannelSettingsActivity::class.java, Intent().putExtra("EXTRA_CHANNEL_URL", url))
            .setup().visible().get()
        idle()
        settings.findViewById<View>(R.id.channel_settings_notifications_button).performClick()
        idle()
        val notificationsIntent = shadowOf(settings).nextStartedActivity
        assertEquals(CustomChannelNotificationSettingsActivity::class.java.name, notificationsIntent.component!!.className)
        val notifications = Robolectric.buildActivity(CustomChannelNotificationSettingsActivity::class.java, notificationsIntent)
            .setup().visible().get()
        idle()
        find(notifications.window.decorView, Switch::class.java)!!.performClick()
        idle()
        assertFalse(chat.isPushEnabled(url, "df1"))

        settings.findViewById<View>(R.id.channel_settings_leave_button).performClick()
        idle()
        assertFalse(chat.isMember(url, "df1"))
        assertTrue(settings.isFinishing)
    }

    /** OtherProfileActivity's chat button: connect, then ChannelCreator makes the 1:1 channel and opens it. */
    private fun openChannelWithBob(): String {
        val profile = Robolectric.buildActivity(OtherProfileActivity::class.java).get()
        var created = false
        connectSendbird(ChannelCreator(profile, 2L, "Bob", "", { created = true }))
        idle()
        assertTrue(created)
        val opened = shadowOf(profile).nextStartedActivity
        assertEquals(CustomChannelActivity::class.java.name, opened.component!!.className)
        return opened.getStringExtra("EXTRA_CHANNEL_URL")!!
    }

    private fun chatIntent(url: String) = Intent(app, CustomChannelActivity::class.java).putExtra("EXTRA_CHANNEL_URL", url)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? {
        if (type.isInstance(view) && match(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, match)?.let { return it }
        return null
    }
}
