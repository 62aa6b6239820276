/*
 * Holds one pet's level, experience and evolution stage, and derives from them a progress percent,
 * a check against the daily experience cap and comparisons with another state of a pet.
 */
package com.calsazo.domain.feature.pet.model

import com.calsazo.domain.feature.pet.PetEvolution
import com.calsazo.domain.feature.pet.PetSpecies
import java.io.Serializable

data class Pet(
    val petSeq: Long,
    val species: PetSpecies,
    val level: Long,
    val isLevelEverReachedMax: Boolean,
    val expThreshold: Long,
    val exp: Long,
    val dailyMaxExpChange: Long,
    var todayExpChange: Long,
    val evolution: PetEvolution,
): Serializable {
    val expProgressPercent: Int
        get() {
            // At or past the threshold the percent is held at 100; otherwise it is truncated, so
            // exp 150 of threshold 400 gives 37.
            return if (exp >= expThreshold) {
                100
            } else {
                (exp.toFloat() / expThreshold.toFloat() * 100).toInt()
            }
        }

    fun canEvolveTo(petToBe: Pet?): Boolean {
        if (petToBe == null) {
            return false
        }

        // No evolution once the max level has already been reached before
        if (petToBe.level >= PetEvolution.MAX.level && this.isLevelEverReachedMax) {
            return false
        }

        // Evolution needs a strictly higher evolution level on the other pet and a level that
        // PetEvolution accepts as valid.
        return this.evolution.level < petToBe.evolution.level
            && this.evolution != petToBe.evolution
            && PetEvolution.isValidLevel(petToBe.level)
    }

    val isDailyExpLimitReached: Boolean
        get() = this.todayExpChange >= this.dailyMaxExpChange

    fun isLowerLevelThan(pet: Pet?): Boolean {
        if (pet == null) {
            return false
        }
        return this.level < pet.level
    }

    companion object {
        const val FEED_EXP_AMOUNT = 100
    }
}
