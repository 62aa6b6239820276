/*
 * Adopts a pet through PetAdoptViewModel on the fixture's pet repository for a signed-up account.
 * It checks that the new pet starts at the first stage with no experience and that ownership is
 * then reported. A second adopt must fail.
 */
package com.calsazo.calsazo.feature.pet

import com.calsazo.calsazo.feature.pet.viewmodel.PetAdoptViewModel
import com.calsazo.data.RemoteFixture
import com.calsazo.domain.feature.pet.PetEvolution
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adopting the pet through the adopt screen's view model on the real
 * pet repository (backend stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class PetAdoptTest {
    private val f = RemoteFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun aNewPetStartsAtTheFirstStageAndCannotBeAdoptedTwice() = runBlocking {
        f.signUp("owner@example.com")
        val viewModel = PetAdoptViewModel(f.pet)

        val pet = viewModel.adoptPet().getOrThrow()
        assertEquals(PetEvolution.EVOL1_DEFAULT, pet.evolution)
        assertEquals(0L, pet.exp)
        assertTrue(f.pet.checkPetOwned().getOrThrow())
        // The second adopt must come back as a failed Result rather than throw, since only
        // isFailure is checked.
        assertTrue(viewModel.adoptPet().isFailure)
    }
}
