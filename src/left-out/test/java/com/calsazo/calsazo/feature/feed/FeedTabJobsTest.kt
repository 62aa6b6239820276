package com.calsazo.calsazo.feature.feed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.create.NewPostBoardTypeSelectActivity
import com.calsazo.calsazo.feature.feed.view.create.NewPostMainActivity
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.feature.profile.view.ProfileEditActivity
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.repository.PostRepository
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

/**
 * Issue 10: the feed and profile tabs of MainActivity and the screens they open, against the backend stand-in. Waits in
 * src/left-out until MainActivity starts for a signed-in user: its first tab, TodoFragment, needs FragmentTodoBindingImpl
 * (still out; the todo issue brings it). Not yet run past MainActivity's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedTabJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** Jobs 1 and 4: the feed tab lists Bob's post; it opens, and Ann's comment is sent and shown. */
    @Test
    fun theFeedTabListsAPostThatOpensAndTakesAComment() {
        val detail = openBobsPost()
        detail.findViewById<EditText>(R.id.feed_detail_comment_edittext).setText("Sleep early")
        detail.findViewById<View>(R.id.feed_detail_comment_button).performClick()
        assertTrue(run.idle { run.server.requests().contains("POST /v1/feeds/comments") })
        assertTrue(run.idle { find(detail.window.decorView, "Sleep early") != null })
    }

    /** Job 2: the feed tab's new-post button leads through the board choice to the editor; an empty post can't be sent, a filled one is posted. */
    @Test
    fun aPostIsWrittenFromTheFeedTab() {
        run.signUp("ann@example.com")
        val main = run.start(MainActivity::class.java)
        main.findViewById<View>(R.id.feed).performClick()
        run.idle()
        main.findViewById<View>(R.id.feed_main_new_post_fab).performClick()
        val select = run.start(NewPostBoardTypeSelectActivity::class.java, started(main, NewPostBoardTypeSelectActivity::class.java))
        select.findViewById<View>(R.id.feed_new_post_category_next_button).performClick()
        val editor = run.start(NewPostMainActivity::class.java, started(select, NewPostMainActivity::class.java))
        val send = editor.findViewById<View>(R.id.feed_new_post_main_post_button)
        assertFalse(send.isEnabled)
        editor.findViewById<EditText>(R.id.feed_new_post_title_edittext).setText("Morning")
        editor.findViewById<EditText>(R.id.feed_new_post_content_edittext).setText("Start small")
        assertTrue(run.idle { send.isEnabled })
        send.performClick()
        assertTrue(run.idle { editor.isFinishing })
        assertTrue(run.server.requests().contains("POST /v1/feeds"))
    }

    /** Jobs 8, 7 and 5: Bob's profile opens from his post; Ann follows him, then blocks him and the screen closes. */
    @Test
    fun anotherProfileOpensFromAPostAndIsFollowedThenBlocked() {
        val detail = openBobsPost()
        detail.findViewById<View>(R.id.feed_detail_profile_layout).performClick()
        val profile = run.start(OtherProfileActivity::class.java, started(detail, OtherProfileActivity::class.java))
        assertTrue(run.idle { find(profile.window.decorView, "bob") != null })

        profile.findViewById<View>(R.id.other_profile_follow_button).performClick()
        assertTrue(run.idle { profile.findViewById<View>(R.id.other_profile_already_followed_layout).isShown })
        assertTrue(run.server.requests().contains("POST /v1/follow"))

        profile.findViewById<View>(R.id.more_button).performClick()
        run.idle()
        dialogView(profile, R.id.block_user_button).performClick()
        run.idle()
        dialogView(profile, R.id.check_unfollow_bottomsheet_unfollow_button).performClick()
        assertTrue(run.idle { profile.isFinishing })
        assertTrue(run.server.requests().contains("POST /v1/users/block"))
    }

    /** Job 9: the profile tab shows my name and its edit button opens the profile editor. */
    @Test
    fun theProfileTabShowsMeAndOpensTheEditor() {
        run.signUp("ann@example.com")
        val main = run.start(MainActivity::class.java)
        main.findViewById<View>(R.id.profile).performClick()
        assertTrue(run.idle { find(main.window.decorView, "ann") != null })
        main.findViewById<View>(R.id.profile_edit_button).performClick()
        run.start(ProfileEditActivity::class.java, started(main, ProfileEditActivity::class.java))
    }

    /** Bob posts, Ann signs in, picks the feed tab and opens Bob's post from the list. */
    private fun openBobsPost(): FeedDetailActivity {
        run.signUp("bob@example.com")
        runBlocking { posts().insertPost(Post(boardType = BoardType.TIPS, title = "Morning", mainText = "Start small")).getOrThrow() }
        run.signUp("ann@example.com")
        val main = run.start(MainActivity::class.java)
        main.findViewById<View>(R.id.feed).performClick()
        assertTrue(run.idle { find(main.window.decorView, "Morning") != null })
        itemOf(find(main.window.decorView, "Morning")!!).performClick()
        val detail = run.start(FeedDetailActivity::class.java, started(main, FeedDetailActivity::class.java))
        assertTrue(run.idle { find(detail.window.decorView, "Start small") != null })
        return detail
    }

    /** The app's own PostRepository from its DI graph, for what another user posts. */
    private fun posts(): PostRepository {
        val graph = run.app.generatedComponent()
        val provider = graph.javaClass.getDeclaredField("bindsPostRepositoryProvider").apply { isAccessible = true }.get(graph)
        return provider.javaClass.getMethod("get").invoke(provider) as PostRepository
    }

    private fun started(from: Activity, cls: Class<*>): Intent {
        var next = run.nextStarted(from)
        assertTrue(run.idle { next = next ?: run.nextStarted(from); next != null })
        assertEquals(cls.name, next!!.component!!.className)
        return next!!
    }

    private fun dialogView(activity: FragmentActivity, id: Int): View =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.findViewById(id)

    private fun itemOf(view: View): View = if (view.parent is RecyclerView) view else itemOf(view.parent as View)

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
