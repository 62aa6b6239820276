/*
 * Checks that VersionRepositoryImpl takes the update decision and the AI dream limit from the
 * server's policy, which the test sets directly on the BackendServer.
 */
package com.calsazo.data

import com.calsazo.domain.feature.version.model.UpdateStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionRepositoryTest {
    private val f = RemoteFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun theServersPolicyDecidesTheUpdateAndTheLimit() = runBlocking {
        // With 0 as the last argument the result is SOFT; the same policy with Int.MAX_VALUE there
        // gives HARD below.
        f.server.setVersionPolicy("ANDROID", Int.MAX_VALUE, "9.9.9", 0)
        val soft = f.version.getAndroidVersion().getOrThrow()
        assertEquals(UpdateStatus.SOFT, soft.updateStatus)
        assertEquals("9.9.9", soft.versionName)

        f.server.setVersionPolicy("ANDROID", Int.MAX_VALUE, "9.9.9", Int.MAX_VALUE)
        assertEquals(UpdateStatus.HARD, f.version.getAndroidVersion().getOrThrow().updateStatus)

        f.server.setAiDreamLimit(7)
        // The limit set as 7 comes back as the Long 7L.
        assertEquals(7L, f.version.getLimitations().getOrThrow())
    }
}
