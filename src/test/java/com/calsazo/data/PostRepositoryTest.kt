/*
 * Covers PostRepositoryImpl against the local server through RemoteFixture. It follows a post from
 * insert through update, like, unlike (neutralizePost) and delete, a comment with one reply that
 * is edited and removed, and following another user. Each RemoteFixture.signUp logs the previous
 * account out, so the account signed up last is the one acting.
 */
package com.calsazo.data

import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostRepositoryTest {
    private val f = RemoteFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun aPostIsCreatedReadUpdatedLikedAndDeleted() = runBlocking {
        f.signUp("gus@example.com")
        val created = f.post.insertPost(Post(boardType = BoardType.TIPS, title = "Morning", mainText = "Start small")).getOrThrow()
        // seq is nullable on Post; the inserted post comes back with it set, and every later call
        // addresses the post by it.
        val seq = created.seq!!
        assertEquals(listOf("Morning"), f.post.fetchPosts(0, 20).getOrThrow().map { it.title })

        f.post.updatePost(created.copy(mainText = "Start very small")).getOrThrow()
        f.post.likePost(seq).getOrThrow()
        val detail = f.post.fetchPostDetailByPostSeq(seq).getOrThrow()
        assertEquals("Start very small", detail.mainText)
        assertTrue(detail.isLiked)
        // One like from the signed-in account gives likeCount 1 and isLiked true in the detail.
        assertEquals(1L, detail.likeCount)

        // neutralizePost takes the like back, so the detail afterwards shows isLiked false.
        f.post.neutralizePost(seq).getOrThrow()
        assertFalse(f.post.fetchPostDetailByPostSeq(seq).getOrThrow().isLiked)

        f.post.deletePost(seq).getOrThrow()
        assertTrue(f.post.fetchPosts(0, 20).getOrThrow().isEmpty())
    }

    @Test
    fun commentsAndRepliesAreWrittenEditedAndDeleted() = runBlocking {
        f.signUp("hal@example.com")
        val seq = f.post.insertPost(Post(boardType = BoardType.GENERAL, title = "Q", mainText = "Any tips?")).getOrThrow().seq!!

        // commentPost answers with a list of comments; with one comment on the post, single()
        // picks it.
        val comment = f.post.commentPost(seq, "Sleep early", null).getOrThrow().single()
        f.post.updateComment(comment.feedCommentSeq!!, "Sleep earlier").getOrThrow()
        f.post.commentReplyPost(comment.feedCommentSeq!!, "Agreed", null).getOrThrow()

        val thread = f.post.fetchComments(seq, 0, 20).getOrThrow()
        // The edited comment comes before its reply in the fetched thread, and both were written
        // by the signed-in account.
        assertEquals(listOf("Sleep earlier", "Agreed"), thread.map { it.comment })
        assertTrue(thread.all { it.isMe })

        // The reply is deleted before its parent comment; after both deletions the thread is
        // empty.
        f.post.deleteReplyComment(thread[1]).getOrThrow()
        f.post.deleteComment(thread[0]).getOrThrow()
        assertTrue(f.post.fetchComments(seq, 0, 20).getOrThrow().isEmpty())
    }

    @Test
    fun aUserIsFollowedAndUnfollowed() = runBlocking {
        val ivy = f.signUp("ivy@example.com")
        f.post.insertPost(Post(boardType = BoardType.ROUTINE, title = "Ivy's routine", mainText = "Walk")).getOrThrow()
        f.signUp("jon@example.com")

        // jon, the latest sign-up, follows ivy; the followee list then holds ivy's seq, and the
        // following feed shows her post.
        f.post.followUser(ivy).getOrThrow()
        assertEquals(listOf(ivy), f.post.getMyFollowees(0, 20).getOrThrow().map { it.seq })
        assertEquals(listOf("Ivy's routine"), f.post.fetchFollowingPosts(0, 20).getOrThrow().map { it.title })

        f.post.unfollowUser(ivy).getOrThrow()
        assertTrue(f.post.getMyFollowees(0, 20).getOrThrow().isEmpty())
    }
}
