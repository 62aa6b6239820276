package com.calsazo.domain.feature.pet

import com.calsazo.domain.feature.pet.model.Pet

/**
 * Outcomes of one feed request. PetViewModel.feedPet reports with the names in the second group;
 * each of them hands on to the screen-side callback for the same outcome.
 */
interface PetFeedListener {
    fun onFeedSucceeded(changedPetInfo: Pet)
    fun onFeedSucceededWithAnimation(changedPetInfo: Pet)
    fun showFeedInProgressMessage()
    fun onNoSeed()
    fun onServerError()
    fun onLevelUp(changedPetInfo: Pet)
    fun onDailyLimitReached()

    /** Fewer points than one feed costs. */
    fun onNotEnoughPoints() = onNoSeed()

    fun onFailure() = onServerError()

    /** The fed pet reached the next evolution stage. */
    fun onEvolve(changedPetInfo: Pet) = onLevelUp(changedPetInfo)

    fun onExpChanged(changedPetInfo: Pet) = onFeedSucceeded(changedPetInfo)

    /** Called when the pet before the feed is of a lower level than the fed one. */
    fun onLevelDecreased(changedPetInfo: Pet) = onFeedSucceededWithAnimation(changedPetInfo)
}
