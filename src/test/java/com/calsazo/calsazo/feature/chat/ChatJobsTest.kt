/*
 * Exercises the chat screens against LocalChatService. bobAndAnn makes Bob a chat user and signs
 * Ann into the app, and each test then acts as Bob directly on chat while driving Ann's screens.
 * Assertions read both the visible views, through the find helpers, and chat's own state: stored
 * messages, membership and push flags. Moves between screens are checked by polling
 * run.nextStarted for the started intent and starting that intent's activity by hand with
 * run.start. run is closed after each test.
 */
package com.calsazo.calsazo.feature.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.app.Notification
import android.app.NotificationManager
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.pressLong
import com.calsazo.calsazo.type
import com.calsazo.calsazo.SplashActivity
import com.calsazo.calsazo.SchemeActivity
import com.calsazo.calsazo.global.MySendbirdFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import com.calsazo.calsazo.feature.chat.view.CustomChannelActivity
import com.calsazo.calsazo.feature.chat.view.CustomChannelListActivity
import com.calsazo.calsazo.feature.chat.view.CustomChannelNotificationSettingsActivity
import com.calsazo.calsazo.feature.chat.view.CustomChannelSettingsActivity
import com.calsazo.calsazo.global.dialog.DFAlertDialog
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.data.RemoteForTests
import com.sendbird.android.internal.LocalChatService
import com.sendbird.uikit.SendbirdUIKit
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog

/** The chat jobs from the app's classes; the chat stand-in plays Bob's side. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatJobsTest {
    private val run = AppRun()
    /**
     * bobAndAnn calls chat.reset() before any user or channel is added, so each test builds its
     * chat state from the start.
     */
    private val chat = LocalChatService.get()

    @After
    fun tearDown() = run.close()

    /** Bob signs up on his own device and joins chat; Ann is a returning user whose start (the splash) restores her chat session. */
    private fun bobAndAnn(): Pair<String, String> {
        chat.reset()
        RemoteForTests.signedIn(run.server, "bob@example.com")
        // A chat user id is "df" followed by the server's user sequence for that email. The same
        // rule gives Ann's id below, and removePrefix undoes it when Bob's profile is opened.
        val bob = "df" + run.server.userSeqByEmail("bob@example.com")
        // Bob exists in chat only through this direct insert under the nickname bob. Ann's chat
        // user comes from the app's own start.
        chat.upsertUser(bob, "bob", null)
        run.signUp("ann@example.com")
        val splash = run.start(SplashActivity::class.java)
        val ann = "df" + run.server.userSeqByEmail("ann@example.com")
        var main: Intent? = null
        // The wait ends only when the splash has started its next screen, Ann's chat user has a
        // nickname, and the UI kit adapter's user is named ann. main ?: keeps the first intent
        // found, so a later poll that returns null does not clear it.
        assertTrue(run.idle {
            main = main ?: run.nextStarted(splash)
            main != null && chat.user(ann).nickname != null && SendbirdUIKit.getAdapter()?.userInfo?.nickname == "ann"
        })
        return bob to ann
    }

    /** Bob's profile's chat button opens a 1:1 channel; Ann's message and Bob's answer both show. */
    @Test
    fun aChatStartsFromAProfileAndCarriesMessagesBothWays() {
        val (bob, _) = bobAndAnn()
        // Bob's profile is opened by the profile deep-link parameter, which holds his bare
        // sequence number without the "df" prefix.
        val profile = run.start(OtherProfileActivity::class.java, Intent(run.app, OtherProfileActivity::class.java)
            .putExtra(run.app.getString(R.string.deeplink_param_other_profile), bob.removePrefix("df")))
        val chatButton = profile.findViewById<View>(R.id.other_profile_chat_at_follow_button)
        // The button is pressed only after the profile has loaded, with bob's name visible and the
        // chat button's listener set.
        assertTrue(run.idle { find(profile.window.decorView, "bob") != null && chatButton.hasOnClickListeners() })

        press(chatButton)
        var next = run.nextStarted(profile)
        // If no screen is started, the assertion message carries the latest toast text, so a
        // failed channel opening shows why.
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), run.idle { next = next ?: run.nextStarted(profile); next != null })
        assertEquals(CustomChannelActivity::class.java.name, next!!.component!!.className)
        // The channel URL extra names the channel that is used below to post Bob's reply and to
        // read the stored messages.
        val url = next!!.getStringExtra("EXTRA_CHANNEL_URL")!!
        val channel = run.start(CustomChannelActivity::class.java, next)
        val root = channel.window.decorView
        // The first visible EditText takes the message, and the Send button is matched by its
        // exact text among visible Buttons.
        type(find(root, EditText::class.java)!!, "hello Bob")
        press(find(root, Button::class.java) { it.text == "Send" }!!)
        run.idle()
        // Bob's reply goes into chat as Bob, without passing through any screen.
        chat.sendUserMessage(bob, url, "hi there", 0)

        val me = chat.connectedUserId
        // Messages are read as chat's connected user. The expected order requires the typed
        // message to be stored before Bob's reply.
        assertEquals(listOf("hello Bob", "hi there"), chat.messages(url, me).map { it.text })
        assertTrue(run.idle { find(root, "hello Bob") != null && find(root, "hi there") != null })
    }

    /** The chat list (as the feed tab's chat button opens it) shows Bob's last message and the unread count; a tap opens the channel. */
    @Test
    fun myChannelsShowTheLastMessageAndUnreadCount() {
        val (bob, ann) = bobAndAnn()
        // Bob creates the channel and sends two messages that Ann has not read. The list should
        // therefore show the later message and an unread count of 2.
        val url = chat.createChannel(bob, listOf(ann), "Ann", null, true).url
        chat.sendUserMessage(bob, url, "hi Ann", 0)
        chat.sendUserMessage(bob, url, "are you there?", 0)

        val list = run.start(CustomChannelListActivity::class.java)
        val root = list.window.decorView
        // find matches whole text, so "2" only finds a TextView that shows exactly 2, such as the
        // unread badge.
        assertTrue(run.idle { find(root, "bob") != null && find(root, "are you there?") != null && find(root, "2") != null })
        var item = find(root, "bob")
        // The name's TextView has no click listener itself. The loop climbs through its parents to
        // the first one that has a listener, and that view is pressed as the row.
        while (!item!!.hasOnClickListeners()) item = item.parent as View
        press(item)
        var next: Intent? = null
        assertTrue(run.idle { next = next ?: run.nextStarted(list); next != null })
        assertEquals(CustomChannelActivity::class.java.name, next!!.component!!.className)
        assertEquals(url, next!!.getStringExtra("EXTRA_CHANNEL_URL"))
    }

    /** With more chats than one page, scrolling the list to its end brings in the next page. */
    @Test
    fun theChatListGrowsPastItsFirstPage() {
        val (bob, ann) = bobAndAnn()
        // 101 channels are one more than the 100 rows expected in the first load, so the last
        // channel can only arrive with a second page.
        repeat(101) { chat.createChannel(bob, listOf(ann), "Ann $it", null, false) }
        val list = run.start(CustomChannelListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.channel_list_recyclerview)
        assertTrue(run.idle { rows.adapter?.itemCount == 100 })
        // Scrolling to position 99, the last row of the first 100, is the step that the following
        // wait expects to bring in the 101st channel.
        rows.scrollToPosition(99)
        assertTrue(run.idle { rows.adapter?.itemCount == 101 })
    }

    /** From the list's long-press menu: the channel's notifications go off, then Ann leaves it (confirmed). */
    @Test
    fun theListMenuTurnsNotificationsOffAndLeavesTheChannel() {
        val (bob, ann) = bobAndAnn()
        val url = chat.createChannel(bob, listOf(ann), "Ann", null, true).url
        val list = run.start(CustomChannelListActivity::class.java)
        val root = list.window.decorView
        assertTrue(run.idle { find(root, "bob") != null })
        // menu waits for Bob's row, climbs to its long-clickable parent, long-presses it and
        // clicks item which of the dialog that opens. The assertions after each call show that 0
        // turns notifications off and 1 leads to leaving.
        val menu = { which: Int ->
            assertTrue(run.idle { find(root, "bob") != null })
            var item = find(root, "bob")
            while (!item!!.isLongClickable) item = item.parent as View
            pressLong(item)
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which)
        }

        menu(0)
        assertTrue(run.idle { !chat.isPushEnabled(url, ann) })
        // The list empties and reloads once the change is answered: the next long press waits for its row again.
        Thread.sleep(500)
        menu(1)
        var confirm: DFAlertDialog? = null
        // The leave confirmation is a DFAlertDialog fragment. Waiting until its view exists makes
        // the positive button findable.
        assertTrue(run.idle { confirm = list.supportFragmentManager.fragments.filterIsInstance<DFAlertDialog>().firstOrNull(); confirm?.view != null })
        press(confirm!!.requireView().findViewById<View>(R.id.alert_dialog_positive_button))
        // The leave is done once Ann is no longer a member and Bob's row has left the visible
        // list.
        assertTrue(run.idle { !chat.isMember(url, ann) && find(root, "bob") == null })
    }

    /** From the channel screen: its settings turn the channel's notifications off and leave it; in a new channel's settings Ann blocks Bob, which leaves it too. */
    @Test
    fun theChannelSettingsTurnNotificationsOffLeaveAndBlock() {
        val (bob, ann) = bobAndAnn()
        val url = chat.createChannel(bob, listOf(ann), "Ann", null, true).url
        // The channel screen is opened directly with its URL extra, without going through the
        // list.
        val channel = run.start(CustomChannelActivity::class.java, Intent(run.app, CustomChannelActivity::class.java).putExtra("EXTRA_CHANNEL_URL", url))
        val more = channel.findViewById<View>(R.id.more_button)
        assertTrue(run.idle { more.hasOnClickListeners() })
        press(more)
        // nextStarted is read once, without waiting, so the settings intent must already have been
        // started when press returns.
        val settings = run.start(CustomChannelSettingsActivity::class.java, run.nextStarted(channel))
        val leave = settings.findViewById<View>(R.id.channel_settings_leave_button)
        assertTrue(run.idle { leave.hasOnClickListeners() })

        press(settings.findViewById<View>(R.id.channel_settings_notifications_button))
        val push = run.start(CustomChannelNotificationSettingsActivity::class.java, run.nextStarted(settings))
        val switch = find(push.window.decorView, Switch::class.java)!!
        // The wait makes sure the switch shows the channel's current on state before it is turned
        // off.
        assertTrue(run.idle { switch.isChecked })
        press(switch)
        assertTrue(run.idle { !chat.isPushEnabled(url, ann) })
        // leave was looked up on the settings screen before the notification screen opened. It is
        // pressed there, and that screen then finishes.
        press(leave)
        assertTrue(run.idle { !chat.isMember(url, ann) && settings.isFinishing })

        // A second channel is made because Ann has already left the first one.
        val next = chat.createChannel(bob, listOf(ann), "Ann", null, false).url
        val again = run.start(CustomChannelSettingsActivity::class.java, Intent(run.app, CustomChannelSettingsActivity::class.java).putExtra("EXTRA_CHANNEL_URL", next))
        val block = again.findViewById<View>(R.id.channel_settings_block_button)
        assertTrue(run.idle { block.hasOnClickListeners() })
        press(block)
        var confirm: View? = null
        // The confirmation is found in whichever fragment's view holds the unfollow sheet's
        // button. The body text checked next shows that the sheet is asking about blocking bob.
        assertTrue(run.idle { confirm = again.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById(R.id.check_unfollow_bottomsheet_unfollow_button) }; confirm != null })
        assertEquals("Block bob?", confirm!!.rootView.findViewById<TextView>(R.id.check_unfollow_bottomsheet_body_text).text.toString())
        press(confirm!!)
        // One confirm press must send the block request, finish the settings screen and remove Ann
        // from the channel.
        assertTrue(run.idle { run.server.requests().contains("POST /v1/users/block") && again.isFinishing && !chat.isMember(next, ann) })
    }

    /** A chat push as the push service hands it to the app becomes a notification; its tap goes through SchemeActivity to the chat list holding the channel. */
    @Test
    fun aChatPushBecomesANotificationThatOpensTheChat() {
        val (bob, ann) = bobAndAnn()
        val url = chat.createChannel(bob, listOf(ann), "Ann", null, true).url
        val sent = chat.sendUserMessage(bob, url, "are you up?", 0)
        // data is the JSON that goes under the sendbird key: the message text, type MESG, the
        // message id, the channel URL and the sender's name.
        val data = JSONObject().put("message", sent.text).put("type", "MESG").put("message_id", sent.id)
            .put("channel", JSONObject().put("channel_url", url)).put("sender", JSONObject().put("name", "bob"))
        // push hands a RemoteMessage straight to onMessageReceived on a new service instance,
        // built with the app's notification repository and using the app as the context.
        val push = { d: JSONObject -> MySendbirdFirebaseMessagingService(run.app.notificationRepository)
            .onMessageReceived(run.app, RemoteMessage.Builder("1234@fcm.googleapis.com").addData("sendbird", d.toString()).build()) }
        push(data)

        // single() fails unless exactly one notification has been posted.
        val shown = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("bob", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("are you up?", shown.extras.getString(Notification.EXTRA_TEXT))
        val scheme = run.start(SchemeActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
        assertTrue(run.idle { scheme.isFinishing })
        // generateSequence keeps taking started intents until nextStarted returns null. single
        // then keeps the one for the channel list and fails if there is none or more than one.
        val list = generateSequence { run.nextStarted(scheme) }.single { it.component!!.className == CustomChannelListActivity::class.java.name }
        val root = run.start(CustomChannelListActivity::class.java, list).window.decorView
        assertTrue(run.idle { find(root, "bob") != null && find(root, "are you up?") != null })
        // a photo Bob sends comes as a FILE push, which the channel's notification names by its kind
        push(data.put("type", "FILE").put("message", "beach.jpg"))
        // put changes type and message on the same JSONObject, so channel, sender and id stay the
        // same. single() shows that the second push leaves one notification, not two.
        assertEquals("Sent a photo", shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.single().extras.getString(Notification.EXTRA_TEXT))
    }

    /**
     * Matches whole text on visible TextViews only.
     */
    private fun find(view: View, text: String): View? = find(view, TextView::class.java) { it.text.toString() == text }

    /**
     * Depth-first, pre-order search that returns the first view of the given type passing match. A
     * view that is not VISIBLE hides its whole subtree, so rows that are gone or invisible are
     * never found.
     */
    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? {
        if (view.visibility != View.VISIBLE) return null
        if (type.isInstance(view) && match(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, match)?.let { return it }
        return null
    }
}
