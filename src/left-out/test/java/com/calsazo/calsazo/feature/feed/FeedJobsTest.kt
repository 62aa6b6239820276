package com.calsazo.calsazo.feature.feed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.repository.PostRepository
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
 * Issue 10: the feed's post and profile screens, from the intents their callers build, against the backend stand-in.
 * Waits in src/left-out: FeedDetailActivity, started with a post_data extra, shows neither the post's title nor its
 * text within 5 s (cause not yet found: the content adapter's data or the list's layout).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** Job 4: Bob's post opens, and Ann's comment is sent and shown. */
    @Test
    fun aPostOpensAndTakesAComment() {
        val detail = openBobsPost()
        detail.findViewById<EditText>(R.id.feed_detail_comment_edittext).setText("Sleep early")
        detail.findViewById<View>(R.id.feed_detail_comment_button).performClick()
        assertTrue(run.idle { run.server.requests().contains("POST /v1/feeds/comments") })
        assertTrue(run.idle { find(detail.window.decorView, "Sleep early") != null })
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

    /** Bob posts; Ann signs in and opens it with the intent the feed lists build (FeedDetailActivity.navigate). */
    private fun openBobsPost(): FeedDetailActivity {
        run.signUp("bob@example.com")
        val post = runBlocking { posts().insertPost(Post(boardType = BoardType.TIPS, title = "Morning", mainText = "Start small")).getOrThrow() }
        run.signUp("ann@example.com")
        val detail = run.start(FeedDetailActivity::class.java, Intent(run.app, FeedDetailActivity::class.java)
            .putExtra("post_data", post).putExtra("is_comment_click", false))
        assertTrue(run.idle { find(detail.window.decorView, "Morning") != null })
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

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
