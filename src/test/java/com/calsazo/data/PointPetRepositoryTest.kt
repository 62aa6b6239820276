/*
 * Checks points and pets against the local server through RemoteFixture. A first daily attendance
 * pays 10 points, which also land in PointPreferenceUtils.currentPoint, and a second attendance on
 * the same day fails. A pet adopted after attending is fed with those points until none are left.
 */
package com.calsazo.data

import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.domain.feature.point.model.PointCategory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointPetRepositoryTest {
    private val f = RemoteFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun attendanceEarnsPointsOnceADay() = runBlocking {
        f.signUp("mia@example.com")
        val attended = f.point.attendToday().getOrThrow()
        assertEquals(1, attended.currentAttendStreak)
        assertEquals(10L, attended.latestCurrentPoint)
        // Besides returning the new balance, the repository also writes it into the process-wide
        // PointPreferenceUtils.
        assertEquals(10L, PointPreferenceUtils.currentPoint)

        assertTrue(f.point.attendToday().isFailure)
        // There is a single +10 history row, so the refused second attendance earned nothing.
        assertEquals(listOf(10L), f.point.fetchHistories(PointCategory.GRIT, 0, 20).getOrThrow().map { it.changeAmount })
    }

    @Test
    fun aPetIsAdoptedAndFedWithPoints() = runBlocking {
        f.signUp("ned@example.com")
        f.point.attendToday().getOrThrow()
        val pet = f.pet.adoptPet().getOrThrow()
        assertTrue(f.pet.checkPetOwned().getOrThrow())

        // Feeding 10 points gives 10 exp and spends the whole 10-point balance, which leaves 0.
        val fed = f.pet.feedPet(10, pet.petSeq).getOrThrow()
        assertEquals(10L, fed.exp)
        assertEquals(0L, PointPreferenceUtils.currentPoint)
        // Nothing left to feed with.
        assertTrue(f.pet.feedPet(10, pet.petSeq).isFailure)
    }
}
