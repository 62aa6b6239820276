/*
 * Checks UserRepositoryImpl against the local server. A profile update is stored and read back,
 * and another account can see it through getUserBySeq. A user id already held by another account
 * is reported as taken, while a free one is saved.
 */
package com.calsazo.data

import com.calsazo.domain.feature.user.ValidateUserId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val f = RemoteFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun theProfileIsUpdatedOnTheServerAndReadBack() = runBlocking {
        val seq = f.signUp("cara@example.com")
        val me = f.user.getUser()
        f.user.updateUser(me.copy(nickname = "Cara", biography = "Runs at dawn", tags = listOf("run", "read"))).getOrThrow()

        val stored = f.user.getUser()
        assertEquals("Cara", stored.nickname)
        // The tags come back as read, run, not in the order they were sent.
        assertEquals(listOf("read", "run"), stored.tags)

        // Another account sees the change through the public summary.
        f.signUp("dan@example.com")
        // dan is now the signed-in account and reads cara's profile by the seq that signUp
        // returned.
        val seen = f.user.getUserBySeq(seq).getOrThrow()
        assertEquals("Cara", seen.nickname)
        assertEquals("Runs at dawn", seen.biography)
    }

    @Test
    fun aTakenUserIdIsReportedAndAFreeOneIsSaved() = runBlocking {
        f.signUp("erin@example.com")
        f.signUp("fay@example.com")
        // Validated from fay's account, "erin" is reported as ALREADY_EXISTS because the first
        // account holds that id.
        assertEquals(ValidateUserId.ALREADY_EXISTS, f.user.validateUserId("erin").getOrThrow())

        f.user.updateUserId("fay_2").getOrThrow()
        assertEquals("fay_2", f.user.getUser().userId)
    }
}
