package com.calsazo.data

import com.calsazo.domain.feature.notification.model.NotificationType
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryTest {
    private val f = RemoteFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun anotherUsersFollowReachesTheInboxWhichIsReadAndCleared() = runBlocking {
        val kim = f.signUp("kim@example.com")
        f.post.insertPost(Post(boardType = BoardType.GENERAL, title = "Hi", mainText = "First post")).getOrThrow()
        f.signUp("lee@example.com")
        f.post.followUser(kim).getOrThrow()
        f.logIn("kim@example.com")

        assertEquals(1, f.notification.getSizeOfUnReadNotifications().getOrThrow())
        val inbox = f.notification.fetchNotifications(0, 20).getOrThrow()
        assertEquals(listOf(NotificationType.FOLLOW), inbox.map { it.notificationType })
        assertEquals("lee", inbox.single().toPublicUser().nickname)

        f.notification.setReadNotifications(inbox).getOrThrow()
        assertEquals(0, f.notification.getSizeOfUnReadNotifications().getOrThrow())
        f.notification.deleteNotifications(inbox).getOrThrow()
        assertTrue(f.notification.fetchNotifications(0, 20).getOrThrow().isEmpty())

        f.notification.setDevice("fcm-token", RemoteFixture.DEVICE).getOrThrow()
        assertTrue(f.server.requests().contains("POST /v1/notification/device"))
    }
}
