package com.calsazo.calsazo.feature.pet

import android.os.Looper
import com.calsazo.calsazo.feature.pet.viewmodel.PetViewModel
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.data.RemoteFixture
import com.calsazo.domain.feature.pet.PetExpDecreaseListener
import com.calsazo.domain.feature.pet.PetFeedListener
import com.calsazo.domain.feature.pet.model.Pet
import com.calsazo.domain.global.model.LoadingStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 9, job 5 (feeding): the pet screen's view model on the real pet and point repositories
 * (backend stand-in). The screen itself needs the animation library's native code (see the report).
 */
@RunWith(RobolectricTestRunner::class)
class PetFeedTest {
    private val f = RemoteFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun aFeedSpendsPointsAndAFirstStagePetIsRefusedTheSecondFeedOfTheDay() {
        f.signUp("feeder@example.com")
        runBlocking {
            f.point.chargePoint().getOrThrow()
            f.pet.adoptPet().getOrThrow()
        }
        val viewModel = PetViewModel(f.pet)
        viewModel.getPetInfoWithLastAttend(object : PetExpDecreaseListener {
            override fun onExpIncreased(petBeforeFeed: Pet, petAfterFeed: Pet) = Unit
            override fun onExpDecreased(petBeforeDowngrade: Pet, petAfterDowngrade: Pet) = Unit
            override fun onLevelDecreased(petBeforeDowngrade: Pet, petAfterDowngrade: Pet) = Unit
            override fun onExpAnimatedTo(petAfterAnimation: Pet) = Unit
        })
        assertTrue(idle { viewModel.petFlow.value != null })

        val outcomes = mutableListOf<String>()
        viewModel.feedPet(Outcomes(outcomes))
        assertTrue(idle { viewModel.petFeedLoadingStatus.value == LoadingStatus.SUCCESS })
        assertEquals(listOf("succeededWithAnimation"), outcomes)
        assertEquals("Lv.3", viewModel.levelText.value)
        assertEquals(100_000L - 100L, PointPreferenceUtils.currentPoint)

        viewModel.feedPet(Outcomes(outcomes))
        assertTrue(idle { outcomes.size == 2 })
        assertEquals("dailyLimitReached", outcomes[1])
        assertEquals(100_000L - 100L, PointPreferenceUtils.currentPoint)
    }

    private class Outcomes(val names: MutableList<String>) : PetFeedListener {
        override fun onFeedSucceeded(changedPetInfo: Pet) { names += "succeeded" }
        override fun onFeedSucceededWithAnimation(changedPetInfo: Pet) { names += "succeededWithAnimation" }
        override fun showFeedInProgressMessage() { names += "inProgress" }
        override fun onNoSeed() { names += "noSeed" }
        override fun onServerError() { names += "serverError" }
        override fun onLevelUp(changedPetInfo: Pet) { names += "levelUp" }
        override fun onDailyLimitReached() { names += "dailyLimitReached" }
    }

    private fun idle(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!cond()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return true
    }
}
