/*
 * Tests NotificationRepositoryImpl both end to end and in isolation. The first test drives two
 * accounts through RemoteFixture so that one follow produces an inbox item for the other account;
 * it then reads the item, marks it read, deletes it and registers a device. The second test
 * replaces the remote data source with a java.lang.reflect.Proxy that records each call's method
 * name and first argument. This checks which endpoint setDevice picks before and after login, and
 * what request it builds.
 */
package com.calsazo.data

import com.calsazo.data.feature.notification.remote.NotificationRemoteDataSource
import com.calsazo.data.feature.notification.remote.SetDeviceRequestDto
import com.calsazo.data.feature.notification.repository.NotificationRepositoryImpl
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
import java.lang.reflect.Proxy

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
        // lee is the signed-in account at this point, so the follow is lee's and the notification
        // goes to kim.
        f.post.followUser(kim).getOrThrow()
        // The inbox belongs to whoever is logged in, so the test switches back to kim before
        // reading it.
        f.logIn("kim@example.com")

        assertEquals(1, f.notification.getSizeOfUnReadNotifications().getOrThrow())
        val inbox = f.notification.fetchNotifications(0, 20).getOrThrow()
        assertEquals(listOf(NotificationType.FOLLOW), inbox.map { it.notificationType })
        assertEquals("lee", inbox.single().toPublicUser().nickname)

        // The unread count is checked between marking read and deleting, so it must reach 0 from
        // the read step alone.
        f.notification.setReadNotifications(inbox).getOrThrow()
        assertEquals(0, f.notification.getSizeOfUnReadNotifications().getOrThrow())
        f.notification.deleteNotifications(inbox).getOrThrow()
        assertTrue(f.notification.fetchNotifications(0, 20).getOrThrow().isEmpty())

        f.notification.setDevice("fcm-token", RemoteFixture.DEVICE).getOrThrow()
        assertTrue(f.server.requests().contains("POST /v1/notification/device"))
    }

    @Test
    fun setDeviceSendsTheUuidAndThePushTokenInTheirOwnFields() = runBlocking {
        val sent = mutableListOf<Pair<String, Any?>>()
        // Each call on the proxy appends its method name with args[0]; the assertion below
        // compares that argument with a SetDeviceRequestDto.
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationRemoteDataSource::class.java)) { _, m, args ->
            sent += m.name to args[0]
            null // the suspend call returns this directly; setDevice discards the response
        } as NotificationRemoteDataSource
        val repository = NotificationRepositoryImpl(f.log, remote, f.auth)
        // No one is logged in yet, so this call is recorded as registerPublicDevice.
        repository.setDevice("fcm-token", RemoteFixture.DEVICE).getOrThrow()
        f.signUp("kim@example.com")
        // After sign-up, the same call is recorded as registerDevice, carrying an equal request.
        repository.setDevice("fcm-token", RemoteFixture.DEVICE).getOrThrow()
        // The device uuid sits in the second field and the push token in the third; if the two
        // were swapped, the equality would fail.
        val request = SetDeviceRequestDto("ANDROID", RemoteFixture.DEVICE, "fcm-token")
        assertEquals(listOf("registerPublicDevice" to request, "registerDevice" to request), sent)
    }
}
