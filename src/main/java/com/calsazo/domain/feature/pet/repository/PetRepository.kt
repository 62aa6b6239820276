package com.calsazo.domain.feature.pet.repository

import com.calsazo.domain.feature.pet.PetSpecies
import com.calsazo.domain.feature.pet.model.Pet

interface PetRepository {
    /**
     * The pet as last saved on this device (null when none) beside the pet as the server has it
     * now.
     */
    suspend fun getPetInfoWithLastAttend(species: PetSpecies): Result<PetInfoWithLastAttend>
    fun removePetInfoLocal()
    suspend fun adoptPet(): Result<Pet>
    suspend fun feedPet(gritSeed: Long, petSeq: Long): Result<Pet>
    suspend fun checkPetOwned(): Result<Boolean>
}
