/*
 * Holds one pet's status as sent by the server and turns it into the domain Pet. toPet derives
 * graduation from accumulatedLevel, maps the numeric evolution stage onto PetEvolution entries,
 * and passes the remaining counters through, renaming a few.
 */
package com.calsazo.data.feature.pet.remote

import com.calsazo.domain.feature.pet.PetEvolution
import com.calsazo.domain.feature.pet.PetSpecies
import com.calsazo.domain.feature.pet.model.Pet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PetStatusDto(
    @Json(name = "petSeq") val petSeq: Long,
    @Json(name = "petCode") val petCode: PetSpecies, 
    @Json(name = "petSpeciesSeq") val petSpeciesSeq: Long,
    @Json(name = "level") val level: Long,
    @Json(name = "accumulatedLevel") val accumulatedLevel: Long, 
    @Json(name = "evolution") val evolution: Long, 
    @Json(name = "exp") val exp: Long, 
    @Json(name = "expThreshold") val expThreshold: Long,
    @Json(name = "dailyMaxExpChange") val dailyMaxExpChange: Long, 
    @Json(name = "todayGritFeed") val todayGritFeed: Long
) {
    /**
     * Worked cases: evolution 1 gives index 0, the first PetEvolution entry. Evolution 0 gives
     * index -1, which getOrNull turns into null, so the result is EVOL1_DEFAULT.
     */
    fun toPet(): Pet {
        // Graduation is judged on accumulatedLevel, not the per-stage level. Reaching MAX's
        // level exactly already counts.
        val isGraduated = accumulatedLevel >= PetEvolution.MAX.level

        // Evolution stages are 1-based; unknown stages fall back to the default one
        val petEvolution = (PetEvolution.entries.getOrNull(
            evolution.dec().toInt()
        ) ?: PetEvolution.EVOL1_DEFAULT)

        // todayGritFeed becomes Pet.todayExpChange, and petCode becomes species; the other
        // counters pass through unchanged.
        return Pet(
            petSeq = petSeq,
            species = petCode,
            level = level,
            isLevelEverReachedMax = isGraduated,
            expThreshold = expThreshold,
            exp = exp,
            dailyMaxExpChange = dailyMaxExpChange,
            todayExpChange = todayGritFeed,
            evolution = petEvolution
        )
    }

}
