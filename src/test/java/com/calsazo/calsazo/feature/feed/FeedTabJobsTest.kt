package com.calsazo.calsazo.feature.feed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calsazo.calsazo.AppRun
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.MainActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.pressLong
import com.calsazo.calsazo.type
import com.calsazo.calsazo.feature.discover.view.SelectGoalImageActivity
import com.calsazo.calsazo.feature.discover.view.SelectableImage
import com.calsazo.calsazo.feature.feed.dialog.FeedClappedByBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.feed.view.block.BlockedAccountsActivity
import com.calsazo.calsazo.feature.feed.view.follow.MyFollowActivity
import com.calsazo.calsazo.feature.feed.view.follow.OtherFollowActivity
import com.calsazo.calsazo.feature.feed.view.search.FeedSearchActivity
import com.calsazo.calsazo.feature.feed.view.create.NewPostBoardTypeSelectActivity
import com.calsazo.calsazo.feature.feed.view.create.NewPostMainActivity
import com.calsazo.calsazo.feature.feed.view.edit.EditPostBoardTypeSelectActivity
import com.calsazo.calsazo.feature.feed.view.edit.EditPostMainActivity
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.feature.profile.view.BioActivity
import com.calsazo.calsazo.feature.profile.view.ProfileEditActivity
import com.calsazo.calsazo.feature.profile.view.UserIdActivity
import com.calsazo.calsazo.feature.profile.view.UserNicknameActivity
import com.calsazo.domain.feature.auth.model.AuthType
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.feature.post.model.PostListItem
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.feature.user.repository.UserRepository
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** The feed and profile tabs of MainActivity and the screens they open, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedTabJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** The home, trending, following and board pages list what Bob posted; trending loads its next page at the end. */
    @Test
    fun theFeedTabReadsHomeHotFollowingAndBoardPages() {
        annFollowsBobWithPosts(21)
        val main = feedTab()
        for (name in listOf("Home", "Trending", "Following", "Tips")) {
            assertTrue(name, run.idle { find(page(main, name), "Post 21") != null })
        }
        val list = page(main, "Trending").findViewById<RecyclerView>(R.id.feed_recyclerview)
        val shown = list.adapter!!.itemCount
        list.scrollToPosition(shown - 1)
        run.idle()
        list.smoothScrollBy(0, 1)
        assertTrue(run.idle { list.adapter!!.itemCount > shown })
    }

    /** The Following page loads on page after page at its end until Bob's first post of 41. */
    @Test
    fun theFollowingPageLoadsOnToTheFirstPost() {
        annFollowsBobWithPosts(41)
        val main = feedTab()
        assertTrue(run.idle { find(page(main, "Following"), "Post 41") != null })
        val list = page(main, "Following").findViewById<RecyclerView>(R.id.feed_recyclerview)
        for (next in 1..2) {
            val shown = list.adapter!!.itemCount
            list.scrollToPosition(shown - 1)
            run.idle()
            list.smoothScrollBy(0, 1)
            assertTrue(run.idle { list.adapter!!.itemCount > shown })
        }
        assertTrue(run.idle { (list.adapter as ListAdapter<*, *>).currentList.any { (it as PostListItem).post?.title == "Post 1" } })
    }

    /** The new-post button leads through the board choice to the editor; an empty post can't be sent, one with a picture is posted. */
    @Test
    fun aPostWithAPictureIsWrittenFromTheFeedTab() {
        run.server.addImageAsset("goal", "https://cdn.example/goal_1.png")
        run.signUp("ann@example.com")
        val main = feedTab()
        press(main.findViewById<View>(R.id.feed_main_new_post_fab))
        val select = run.start(NewPostBoardTypeSelectActivity::class.java, started(main, NewPostBoardTypeSelectActivity::class.java))
        press(select.findViewById<View>(R.id.feed_new_post_category_next_button))
        val editor = run.start(NewPostMainActivity::class.java, started(select, NewPostMainActivity::class.java))
        val send = editor.findViewById<View>(R.id.feed_new_post_main_post_button)
        assertFalse(send.isEnabled)
        val privacy = editor.findViewById<TextView>(R.id.feed_new_post_setting_privacy_textview)
        assertEquals("Public", privacy.text.toString())
        press(editor.findViewById<View>(R.id.feed_new_post_setting_privacy_layout))
        press(dialogView(editor, R.id.feed_new_post_option_bottomsheet_private_post_button))
        assertTrue(run.idle { privacy.text.toString() == "Private" })

        press(editor.findViewById<View>(R.id.feed_new_post_add_image_button))
        run.idle()
        clickText(editor, "Discover image")
        val pickIntent = started(editor, SelectGoalImageActivity::class.java)
        val picker = run.start(SelectGoalImageActivity::class.java, pickIntent)
        val images = picker.findViewById<RecyclerView>(R.id.select_discover_image_recyclerview)
        assertTrue(run.idle { images.adapter!!.itemCount == 1 })
        press(images.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(run.idle { ((images.adapter as ListAdapter<*, *>).currentList[0] as SelectableImage).isSelected })
        press(picker.findViewById<View>(R.id.select_discover_image_complete_button))
        shadowOf(editor).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        type(editor.findViewById<EditText>(R.id.feed_new_post_title_edittext), "Morning")
        type(editor.findViewById<EditText>(R.id.feed_new_post_content_edittext), "Start small")
        assertTrue(run.idle { send.isEnabled })
        press(send)
        assertTrue(run.idle { editor.isFinishing })
        val mine = runBlocking { posts().fetchPosts(0, 20).getOrThrow() }.single()
        assertEquals(listOf("https://cdn.example/goal_1.png"), mine.images)
        assertTrue(mine.isPrivate)
    }

    /** A new post goes to the board picked for it; a Routine and a Reflection post each show on their own board's page. */
    @Test
    fun aNewPostGoesToTheBoardPickedForIt() {
        run.signUp("ann@example.com")
        val main = feedTab()
        val posts = mapOf("Routine" to "Wake at six", "Reflection" to "A calm week")
        for ((board, title) in posts) {
            letTimePass()
            press(main.findViewById<View>(R.id.feed_main_new_post_fab))
            val selectIntent = started(main, NewPostBoardTypeSelectActivity::class.java)
            val select = run.start(NewPostBoardTypeSelectActivity::class.java, selectIntent)
            val boards = select.findViewById<RecyclerView>(R.id.feed_new_post_category_picker_dialog_content_recyclerview)
            assertTrue(run.idle { find(boards, board) != null })
            press(itemOf(find(boards, board)!!))
            press(select.findViewById<View>(R.id.feed_new_post_category_next_button))
            val editorIntent = started(select, NewPostMainActivity::class.java)
            val editor = run.start(NewPostMainActivity::class.java, editorIntent)
            type(editor.findViewById<EditText>(R.id.feed_new_post_title_edittext), title)
            type(editor.findViewById<EditText>(R.id.feed_new_post_content_edittext), "One step a day")
            press(editor.findViewById<View>(R.id.feed_new_post_main_post_button))
            assertTrue(run.idle { editor.isFinishing })
            shadowOf(select).receiveResult(editorIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
            assertTrue(select.isFinishing)
            shadowOf(main).receiveResult(selectIntent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        }
        for ((board, title) in posts) assertTrue(board, run.idle { find(page(main, board), title) != null })
    }

    /** Ann opens Bob's post from the feed, claps, sees herself among those who clapped, comments and replies. */
    @Test
    fun aPostOpensFromTheFeedAndTakesClapsCommentsAndReplies() {
        val detail = openBobsPost()
        val list = detail.findViewById<RecyclerView>(R.id.feed_detail_recyclerview)
        press(detail.findViewById<View>(R.id.feed_detail_clap_disabled_lottieview))
        assertTrue(run.idle { run.server.requests().contains("POST /v1/feeds/emotions/like") })
        pressLong(list.findViewHolderForAdapterPosition(1)!!.itemView)
        run.idle()
        val clappers = detail.supportFragmentManager.findFragmentByTag("FeedClappedByBottomSheetDialog") as FeedClappedByBottomSheetDialog
        assertTrue(run.idle { find(clappers.dialog!!.window!!.decorView, "ann") != null })
        assertEquals("Claps: 1", clappers.dialog!!.findViewById<TextView>(R.id.clap_number_textview).text.toString())
        clappers.dismiss()

        type(detail.findViewById<EditText>(R.id.feed_detail_comment_edittext), "Sleep early")
        press(detail.findViewById<View>(R.id.feed_detail_comment_button))
        assertTrue(run.idle { run.server.requests().contains("POST /v1/feeds/comments") })
        assertTrue(run.idle { find(list, "Sleep early") != null && comments(list).any { it.comment == "Sleep early" && it.feedCommentSeq != null } })
        run.idle() // the row is bound again to the comment as the server stored it
        press(itemOf(find(list, "Sleep early")!!).findViewById<View>(R.id.comment_info_layout))
        letTimePass()
        type(detail.findViewById<EditText>(R.id.feed_detail_comment_edittext), "And wake early")
        press(detail.findViewById<View>(R.id.feed_detail_comment_button))
        assertTrue(run.idle { run.server.requests().contains("POST /v1/feeds/comments/reply") })
    }

    /** The more button of Ann's own comment opens its option sheet, which edits the comment and then deletes it. */
    @Test
    fun myCommentIsEditedAndDeletedFromItsOptionSheet() {
        val detail = openBobsPost()
        val list = detail.findViewById<RecyclerView>(R.id.feed_detail_recyclerview)
        type(detail.findViewById<EditText>(R.id.feed_detail_comment_edittext), "Sleep early")
        press(detail.findViewById<View>(R.id.feed_detail_comment_button))
        assertTrue(run.idle { find(list, "Sleep early") != null && comments(list).any { it.comment == "Sleep early" && it.feedCommentSeq != null } })
        run.idle()
        press(itemOf(find(list, "Sleep early")!!).findViewById<View>(R.id.comment_option_imageview))
        press(dialogView(detail, R.id.edit_my_comment_bottomsheet_edit_button))
        type(dialogView(detail, R.id.edit_comment_edittext) as EditText, "Sleep at ten")
        press(dialogView(detail, R.id.edit_comment_save_button))
        assertTrue(run.idle { run.server.requests().contains("PUT /v1/feeds/comments") })
        // the list keeps its comments, the edited one with its new text, once the edit is answered
        assertTrue(run.idle { find(list, "Sleep at ten") != null })

        letTimePass()
        press(itemOf(find(list, "Sleep at ten")!!).findViewById<View>(R.id.comment_option_imageview))
        press(dialogView(detail, R.id.edit_my_comment_bottomsheet_delete_button))
        press(dialogView(detail, R.id.alert_dialog_positive_button))
        assertTrue(run.idle { run.server.requests().contains("DELETE /v1/feeds/comments") })
        assertTrue(run.idle { find(list, "Sleep at ten") == null && comments(list).isEmpty() })
    }

    /** Ann's own post's option sheet edits it through the board choice and the editor, then deletes it. */
    @Test
    fun myPostIsEditedAndDeletedFromItsOptionSheet() {
        run.signUp("ann@example.com")
        runBlocking { posts().insertPost(Post(boardType = BoardType.TIPS, title = "Morning", mainText = "Start small")).getOrThrow() }
        val main = feedTab()
        assertTrue(run.idle { find(page(main, "Home"), "Morning") != null })
        press(itemOf(find(page(main, "Home"), "Morning")!!).findViewById<View>(R.id.feed_new_with_image_content_edit_button))
        run.idle()
        press(dialogView(main, R.id.feed_edit_my_post_bottomsheet_edit_button))
        val select = run.start(EditPostBoardTypeSelectActivity::class.java, started(main, EditPostBoardTypeSelectActivity::class.java))
        val next = select.findViewById<View>(R.id.feed_new_post_category_next_button)
        assertTrue(run.idle { next.hasOnClickListeners() })
        press(next)
        val editorIntent = started(select, EditPostMainActivity::class.java)
        val editor = run.start(EditPostMainActivity::class.java, editorIntent)
        assertTrue(run.idle { editor.findViewById<EditText>(R.id.feed_new_post_title_edittext).text.toString() == "Morning" })
        assertEquals("Public", editor.findViewById<TextView>(R.id.feed_new_post_setting_privacy_textview).text.toString())
        type(editor.findViewById<EditText>(R.id.feed_new_post_title_edittext), "Evening")
        press(editor.findViewById<View>(R.id.feed_new_post_main_post_button))
        assertTrue(run.idle { editor.isFinishing })
        assertEquals("Evening", runBlocking { posts().fetchPosts(0, 20).getOrThrow() }.single().title)
        // the board choice closes with the editor's answer, handing the edited post on to its caller
        shadowOf(select).receiveResult(editorIntent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertTrue(select.isFinishing)
        assertEquals("Evening", (shadowOf(select).resultIntent.getSerializableExtra("edited_post") as Post).title)

        letTimePass()
        press(itemOf(find(page(main, "Home"), "Evening") ?: find(page(main, "Home"), "Morning")!!)
            .findViewById<View>(R.id.feed_new_with_image_content_edit_button))
        run.idle()
        press(dialogView(main, R.id.feed_edit_my_post_bottomsheet_delete_button))
        run.idle()
        press(dialogView(main, R.id.alert_dialog_positive_button))
        assertTrue(run.idle { run.server.requests().contains("DELETE /v1/feeds") })
        assertTrue(runBlocking { posts().fetchPosts(0, 20).getOrThrow() }.isEmpty())
    }

    /** 7 and 5: Bob's profile opens from his post and lists it; Ann follows him and is among his followers, then blocks him and the screen closes. */
    @Test
    fun anotherProfileOpensFromAPostAndIsFollowedThenBlocked() {
        val detail = openBobsPost()
        val fetches = run.server.requests().count { it == "GET /v2/users/summary" }
        press(find(detail.findViewById(R.id.feed_detail_recyclerview), "bob")!!.let { itemOf(it) }
            .findViewById<View>(R.id.feed_detail_profile_layout))
        val profile = run.start(OtherProfileActivity::class.java, started(detail, OtherProfileActivity::class.java))
        assertTrue(run.idle { find(profile.window.decorView, "bob") != null && find(profile.window.decorView, "Morning") != null })
        // The screen fetches Bob twice as it opens (create, resume): a follow before both answers land is drawn over by them.
        // The follow button gets its listener when the first answer is bound (the name and post above may come from the post list).
        assertTrue(run.idle { run.server.requests().count { it == "GET /v2/users/summary" } >= fetches + 2 &&
            profile.findViewById<View>(R.id.other_profile_follow_button).hasOnClickListeners() })
        Thread.sleep(500)
        run.idle()

        press(profile.findViewById<View>(R.id.other_profile_follow_button))
        assertTrue(run.idle { run.server.requests().contains("POST /v1/follow") })
        assertTrue(run.idle { profile.findViewById<View>(R.id.other_profile_already_followed_layout).isShown })
        press(profile.findViewById<View>(R.id.other_profile_follower_layout))
        val followers = run.start(OtherFollowActivity::class.java, started(profile, OtherFollowActivity::class.java))
        assertTrue(run.idle { find(followers.window.decorView, "ann") != null })

        press(profile.findViewById<View>(R.id.more_button))
        run.idle()
        press(dialogView(profile, R.id.block_user_button))
        run.idle()
        assertEquals(listOf("Block bob?", "BLOCK"), sheetTexts(profile))
        press(dialogView(profile, R.id.check_unfollow_bottomsheet_unfollow_button))
        assertTrue(run.idle { run.server.requests().contains("POST /v1/users/block") })
        assertTrue(run.idle { profile.isFinishing })
    }

    /** From the profile tab Ann's following list unfollows Bob, and her blocked accounts unblock Carl. */
    @Test
    fun myFollowListUnfollowsAndMyBlockedAccountsUnblock() {
        run.signUp("bob@example.com")
        run.signUp("carl@example.com")
        signUpAs("ann@example.com")
        runBlocking {
            posts().followUser(run.server.userSeqByEmail("bob@example.com")!!).getOrThrow()
            posts().blockUser(run.server.userSeqByEmail("carl@example.com")!!).getOrThrow()
        }
        val main = run.start(MainActivity::class.java)
        press(main.findViewById<View>(R.id.profile))
        run.idle()
        press(main.findViewById<View>(R.id.profile_following_layout))
        val follows = run.start(MyFollowActivity::class.java, started(main, MyFollowActivity::class.java))
        // Wait for Bob's row in the list (the name alone can be drawn elsewhere first).
        assertTrue(run.idle { generateSequence(find(follows.window.decorView, "bob")?.parent) { it.parent }.any { it is RecyclerView } })
        press(itemOf(find(follows.window.decorView, "bob")!!).findViewById<View>(R.id.follow_list_content_unfollow_button_cardview))
        assertEquals(listOf("Unfollow bob?", "Unfollow"), sheetTexts(follows))
        press(dialogView(follows, R.id.check_unfollow_bottomsheet_unfollow_button))
        assertTrue(run.idle { run.server.requests().contains("DELETE /v1/follow") })

        press(follows.findViewById<View>(R.id.more_button))
        press(dialogView(follows, R.id.manage_blocked_accounts_button))
        val blocked = run.start(BlockedAccountsActivity::class.java, started(follows, BlockedAccountsActivity::class.java))
        assertTrue(run.idle { find(blocked.window.decorView, "carl") != null })
        press(find(blocked.window.decorView, "Unblock")!!)
        assertTrue(run.idle { run.server.requests().contains("DELETE /v1/users/block") })
        assertTrue(runBlocking { posts().getBlockUsers().getOrThrow() }.isEmpty())
    }

    /** Ann follows Carl, who hasn't posted; she follows Bob back from her followers list and his post reaches her Following page. */
    @Test
    fun followingBackFromMyFollowersFillsAnEmptyFollowingPage() {
        run.signUp("carl@example.com")
        signUpAs("ann@example.com")
        val ann = run.server.userSeqByEmail("ann@example.com")!!
        runBlocking { posts().followUser(run.server.userSeqByEmail("carl@example.com")!!).getOrThrow() }
        signUpAs("bob@example.com")
        runBlocking {
            posts().insertPost(Post(boardType = BoardType.TIPS, title = "Morning", mainText = "Start small")).getOrThrow()
            posts().followUser(ann).getOrThrow()
            run.app.authRepository.logout("device-1")
        }
        assertTrue(run.idle { runBlocking { run.app.userRepository.getUser() }.seq == 0L })
        runBlocking { run.app.authRepository.login("ann@example.com", AuthType.EMAIL, "device-1", "push-1", "").getOrThrow() }
        val main = feedTab()
        assertTrue(run.idle { page(main, "Following").findViewById<View>(R.id.no_following_post_empty_view).isShown })

        press(main.findViewById<View>(R.id.profile))
        run.idle()
        press(main.findViewById<View>(R.id.profile_follower_layout))
        val follows = run.start(MyFollowActivity::class.java, started(main, MyFollowActivity::class.java))
        assertTrue(run.idle { generateSequence(find(follows.window.decorView, "bob")?.parent) { it.parent }.any { it is RecyclerView } })
        val followed = run.server.requests().count { it == "POST /v1/follow" }
        press(itemOf(find(follows.window.decorView, "bob")!!).findViewById<View>(R.id.follow_list_content_follow_button_cardview))
        assertTrue(run.idle { run.server.requests().count { it == "POST /v1/follow" } > followed })
        follows.finish()

        press(main.findViewById<View>(R.id.feed))
        // the refresh the follow asks for hands the page's list Bob's post
        val list = page(main, "Following").findViewById<RecyclerView>(R.id.feed_recyclerview)
        assertTrue(run.idle { (list.adapter as ListAdapter<*, *>).currentList.any { (it as PostListItem).post?.title == "Morning" } })
    }

    /** Ann reports Bob's post from its option sheet in the feed. */
    @Test
    fun anotherUsersPostIsReportedFromTheFeed() {
        run.signUp("bob@example.com")
        runBlocking { posts().insertPost(Post(boardType = BoardType.TIPS, title = "Morning", mainText = "Start small")).getOrThrow() }
        signUpAs("ann@example.com")
        val main = feedTab()
        assertTrue(run.idle { find(page(main, "Home"), "Morning") != null })
        press(itemOf(find(page(main, "Home"), "Morning")!!).findViewById<View>(R.id.feed_new_with_image_content_edit_button))
        press(dialogView(main, R.id.feed_report_bottomsheet_report_button))
        press(dialogView(main, R.id.feed_report_bottomsheet_submit_button))
        assertTrue(run.idle { run.server.reports().any { it.contains("\"target\":\"FEED\"") && it.contains("SPAM") } })
    }

    /** The feed tab's search finds Bob's post by its title and Bob by his name; a second search shows Cat in Bob's place. */
    @Test
    fun postsAndUsersAreFoundFromTheFeedTabsSearch() {
        run.signUp("bob@example.com")
        runBlocking { posts().insertPost(Post(boardType = BoardType.TIPS, title = "Runs with bob", mainText = "Start small")).getOrThrow() }
        signUpAs("cat@example.com")
        signUpAs("ann@example.com")
        val main = feedTab()
        press(main.findViewById<View>(R.id.feed_search_button))
        val search = run.start(FeedSearchActivity::class.java, started(main, FeedSearchActivity::class.java))
        val box = search.findViewById<EditText>(R.id.feed_search_edit_text)
        type(box, "bob")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(run.idle { find(search.window.decorView, "Runs with bob") != null })
        search.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        letTimePass()
        assertTrue(run.idle { find(search.findViewById(R.id.viewpager), "@bob") != null })
        type(box, "cat")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(run.idle { find(search.findViewById(R.id.viewpager), "@cat") != null && find(search.findViewById(R.id.viewpager), "@bob") == null })
    }

    /** From the profile tab Ann's editor changes her photo, nickname, user id and bio. */
    @Test
    fun myProfileIsEditedFromTheProfileTab() {
        run.server.addImageAsset("profile", "profile_cat")
        val edit = annOpensHerProfileEditor()

        press(edit.findViewById<View>(R.id.profile_edit_profile_image_layout))
        val images = dialogView(edit, R.id.profile_image_picker_recyclerview) as RecyclerView
        assertTrue(run.idle { images.findViewHolderForAdapterPosition(0) != null })
        press(images.findViewHolderForAdapterPosition(0)!!.itemView)
        press(dialogView(edit, R.id.profile_image_picker_save_button))
        val ann = run.server.userSeqByEmail("ann@example.com")!!
        // the next editor starts from the app's own copy of me, stored after the server answers
        assertTrue(run.idle { runBlocking { users().getUser() }.image == "profile_cat" })

        press(edit.findViewById<View>(R.id.profile_edit_nickname_cardview))
        val nickname = run.start(UserNicknameActivity::class.java, started(edit, UserNicknameActivity::class.java))
        type(nickname.findViewById<EditText>(R.id.user_nickname_edittext), "Annie")
        press(nickname.findViewById<View>(R.id.save_button))
        assertTrue(run.idle { nickname.isFinishing })

        press(edit.findViewById<View>(R.id.profile_edit_username_cardview))
        val userId = run.start(UserIdActivity::class.java, started(edit, UserIdActivity::class.java))
        type(userId.findViewById<EditText>(R.id.user_id_edittext), "annie_1")
        letTimePass()
        val save = userId.findViewById<View>(R.id.save_button)
        assertTrue(run.idle { save.isEnabled })
        press(save)
        assertTrue(run.idle { userId.isFinishing })

        press(edit.findViewById<View>(R.id.profile_edit_bio_cardview))
        val bioIntent = started(edit, BioActivity::class.java)
        val bio = run.start(BioActivity::class.java, bioIntent)
        type(bio.findViewById<EditText>(R.id.bio_edittext), "Early riser")
        press(bio.findViewById<View>(R.id.bio_save_button))
        shadowOf(edit).receiveResult(bioIntent, shadowOf(bio).resultCode, shadowOf(bio).resultIntent)

        assertTrue(run.idle { runBlocking { users().getUserBySeq(ann).getOrThrow() }.biography == "Early riser" })
        val me = runBlocking { users().getUserBySeq(ann).getOrThrow() }
        assertEquals(listOf("profile_cat", "Annie", "annie_1"), listOf(me.image, me.nickname, me.userId))
    }

    /** A tag picked in the editor's first row is kept when Ann scrolls down and picks one in its last row. */
    @Test
    fun tagsPickedAcrossTheEditorsRowsAreAllSaved() {
        val edit = annOpensHerProfileEditor()
        // the editor's rows come from the bundled pool, then again from the server's
        assertTrue(run.idle { run.server.requests().any { it.startsWith("GET /v1/users/tags") } })
        val rows = edit.findViewById<RecyclerView>(R.id.tag_edit_recyclerview)
        assertTrue(run.idle { find(rows, "Travel") != null })
        val ann = run.server.userSeqByEmail("ann@example.com")!!
        val saved = { runBlocking { users().getUserBySeq(ann).getOrThrow() }.tags }
        press(find(rows, "Travel")!!)
        assertTrue(run.idle { saved() == listOf("Travel") })

        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        assertTrue(run.idle { find(rows, "Foodie") != null })
        press(find(rows, "Foodie")!!)
        run.idle { saved() == listOf("Foodie", "Travel") }
        assertEquals(listOf("Foodie", "Travel"), saved())
    }

    /** A guest (onboarding done, never signed in) finds Guest for a name on the profile tab. */
    @Test
    fun aGuestsProfileTabReadsGuest() {
        run.app
        CalsazoApplication.setPreference(false, "is_new_user")
        val main = run.start(MainActivity::class.java)
        press(main.findViewById<View>(R.id.profile))
        assertTrue(run.idle { find(main.findViewById(R.id.profile_name_layout), "Guest") != null })
    }

    /** Another user signs in on this device: the one before logs out first, as the app's settings do. */
    /** Ann signs up, and from the profile tab opens her profile editor. */
    private fun annOpensHerProfileEditor(): ProfileEditActivity {
        run.signUp("ann@example.com")
        val main = run.start(MainActivity::class.java)
        press(main.findViewById<View>(R.id.profile))
        assertTrue(run.idle { find(main.window.decorView, "ann") != null })
        press(main.findViewById<View>(R.id.profile_edit_button))
        return run.start(ProfileEditActivity::class.java, started(main, ProfileEditActivity::class.java))
    }

    /** Bob posts "Post 1" to "Post [count]"; Ann, signed in after him, follows him. */
    private fun annFollowsBobWithPosts(count: Int) {
        run.signUp("bob@example.com")
        runBlocking { for (i in 1..count) posts().insertPost(Post(boardType = BoardType.TIPS, title = "Post $i", mainText = "Text $i")).getOrThrow() }
        signUpAs("ann@example.com")
        runBlocking { posts().followUser(run.server.userSeqByEmail("bob@example.com")!!).getOrThrow() }
    }

    private fun signUpAs(email: String) {
        runBlocking { run.app.authRepository.logout("device-1") }
        // logout empties the tables in a scope it doesn't wait for: the last user must be gone before the next signs in
        assertTrue(run.idle { runBlocking { run.app.userRepository.getUser() }.seq == 0L })
        run.signUp(email)
    }

    /** Bob posts, Ann signs in, picks the feed tab and opens Bob's post from the list. */
    private fun openBobsPost(): FeedDetailActivity {
        run.signUp("bob@example.com")
        runBlocking { posts().insertPost(Post(boardType = BoardType.TIPS, title = "Morning", mainText = "Start small")).getOrThrow() }
        signUpAs("ann@example.com")
        val main = feedTab()
        assertTrue(run.idle { find(page(main, "Home"), "Morning") != null })
        press(itemOf(find(page(main, "Home"), "Morning")!!).findViewById<View>(R.id.feed_new_with_image_content_main_text_layout))
        val comments = run.server.requests().count { it == "GET /v2/feeds/comments" }
        val detail = run.start(FeedDetailActivity::class.java, started(main, FeedDetailActivity::class.java))
        assertTrue(run.idle { find(detail.window.decorView, "Start small") != null })
        // The comments load after the post: a comment sent before they land is drawn over by them.
        assertTrue(run.idle { run.server.requests().count { it == "GET /v2/feeds/comments" } > comments })
        Thread.sleep(500)
        run.idle()
        return detail
    }

    private fun feedTab(): MainActivity = run.start(MainActivity::class.java).also {
        press(it.findViewById<View>(R.id.feed))
        assertTrue(run.idle { it.findViewById<TabLayout>(R.id.feed_main_category_tablayout).tabCount > 0 })
    }

    /** The feed tab's page of this name, selected. */
    private fun page(main: MainActivity, name: String): View {
        val tabs = main.findViewById<TabLayout>(R.id.feed_main_category_tablayout)
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }
        if (!tab.isSelected) tab.select().also { run.idle() }
        val pages = main.findViewById<ViewPager2>(R.id.feed_main_area_viewpager).getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(tab.position)!!.itemView
    }

    /** The app's own repositories from its DI graph, signed in as the user last signed up. */
    private fun posts(): PostRepository = fromGraph("bindsPostRepositoryProvider")

    private fun users(): UserRepository = fromGraph("bindsProfileInfoRepositoryProvider")

    @Suppress("UNCHECKED_CAST")
    private fun <T> fromGraph(field: String): T {
        val graph = run.app.generatedComponent()
        val provider = graph.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(graph)
        return provider.javaClass.getMethod("get").invoke(provider) as T
    }

    private fun started(from: Activity, cls: Class<*>): Intent {
        var next = run.nextStarted(from)
        assertTrue(run.idle { next = next ?: run.nextStarted(from); next != null })
        assertEquals(cls.name, next!!.component!!.className)
        return next!!
    }

    /** The windows of the dialogs showing over this activity, from whichever fragment shows them. */
    private fun dialogs(fm: FragmentManager): List<View> = fm.fragments.flatMap { f ->
        listOfNotNull((f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) + dialogs(f.childFragmentManager)
    }

    private fun dialogView(activity: FragmentActivity, id: Int): View {
        assertTrue(run.idle { dialogs(activity.supportFragmentManager).any { it.findViewById<View>(id) != null } })
        return dialogs(activity.supportFragmentManager).mapNotNull { it.findViewById<View>(id) }.last()
    }

    /** The unfollow/block/unblock check sheet's question and its confirm button's word. */
    private fun sheetTexts(activity: FragmentActivity) = listOf(R.id.check_unfollow_bottomsheet_body_text, R.id.check_unfollow_bottomsheet_confirm_text)
        .map { (dialogView(activity, it) as TextView).text.toString() }

    /** Clicks the nearest clickable view holding this text in a dialog over this activity. */
    private fun clickText(activity: FragmentActivity, text: String) {
        assertTrue(text, run.idle { dialogs(activity.supportFragmentManager).any { find(it, text) != null } })
        var view: View = dialogs(activity.supportFragmentManager).mapNotNull { find(it, text) }.last()
        while (!view.hasOnClickListeners()) view = view.parent as View
        press(view)
        run.idle()
    }

    /** Lets a second of the main looper's clock pass: throttled buttons take a click again, debounces and page scrolls end. */
    private fun letTimePass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Suppress("UNCHECKED_CAST")
    private fun comments(list: RecyclerView): List<PostComment> =
        ((list.adapter as ConcatAdapter).adapters.last() as ListAdapter<PostComment, *>).currentList

    private fun itemOf(view: View): View = if (view.parent is RecyclerView) view else itemOf(view.parent as View)

    /** The visible view showing text, outside the home page's trending cards (which repeat the posts' titles). */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE || view.id == R.id.feed_trending_recyclerview) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
