package com.calsazo.domain.feature.pet

import com.calsazo.domain.feature.pet.model.Pet

/**
 * Exp change between the pet at the last attendance and the pet now.
 */
interface PetExpDecreaseListener {
    fun onExpIncreased(petBeforeFeed: Pet, petAfterFeed: Pet)
    fun onExpDecreased(petBeforeDowngrade: Pet, petAfterDowngrade: Pet)
    fun onLevelDecreased(petBeforeDowngrade: Pet, petAfterDowngrade: Pet)
    fun onExpAnimatedTo(petAfterAnimation: Pet)

    /** The exp is unchanged: the bar goes to the pet's own value. */
    fun onNoExpChange(pet: Pet) = onExpAnimatedTo(pet)
}
