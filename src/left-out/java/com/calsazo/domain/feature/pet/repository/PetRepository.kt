package com.calsazo.domain.feature.pet.repository

import com.calsazo.domain.feature.pet.PetSpecies
import com.calsazo.domain.feature.pet.model.Pet

interface PetRepository {
    suspend fun createPet(petSpecies: PetSpecies): Result<Pet>
    /**
     * A successful null result means no pet, distinct from a failed call.
     */
    suspend fun getCurrentPet(): Result<Pet?>
    suspend fun updatePetExp(petSeq: Long, expChange: Long): Result<Pet>

    fun clear()
    suspend fun getLastAttendPet(): Result<Pet?>
}
