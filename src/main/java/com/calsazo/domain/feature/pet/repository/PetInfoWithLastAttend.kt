/*
 * Pairs a pet's previously stored state with its current one and compares them; each check is
 * false when either side is null.
 */
package com.calsazo.domain.feature.pet.repository

import com.calsazo.domain.feature.pet.model.Pet

data class PetInfoWithLastAttend(
    val lastPet: Pet?,
    val currentPet: Pet?,
) {
    val isExpIncreased: Boolean
        get() {
            lastPet?.let {
                // For example, exp 300 before and 250 now makes isExpDecreased true and
                // isExpIncreased false.
                return currentPet?.let { it.exp > lastPet.exp } ?: false
            }
            return false
        }

    val isExpDecreased: Boolean
        get() {
            lastPet?.let {
                return currentPet?.let { it.exp < lastPet.exp } ?: false
            }
            return false
        }

    val isLevelDecreased: Boolean
        get() {
            lastPet?.let {
                return currentPet?.let { it.level < lastPet.level } ?: false
            }
            return false
        }
}
