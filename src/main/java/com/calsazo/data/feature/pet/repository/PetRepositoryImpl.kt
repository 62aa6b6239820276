/*
 * Serves pet data from a remote data source and keeps a JSON copy of each pet in preferences,
 * under one key per species. Remote calls are wrapped in runCatching, so callers get failures as a
 * failed Result. Successful adopt, feed and status fetches write the returned Pet to that cache.
 * getPetInfoWithLastAttend relies on this order: it reads the cached pet first, then getPetStatus
 * refreshes the cache, so the caller gets both the previous and the current pet.
 */
package com.calsazo.data.feature.pet.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.data.feature.pet.remote.PetAdoptRequestDto
import com.calsazo.data.feature.pet.remote.PetFeedRequestDto
import com.calsazo.data.feature.pet.remote.PetRemoteDataSource
import com.calsazo.domain.feature.pet.PetSpecies
import com.calsazo.domain.feature.pet.model.Pet
import com.calsazo.domain.feature.pet.repository.PetInfoWithLastAttend
import com.calsazo.domain.feature.pet.repository.PetRepository
import com.google.gson.Gson

class PetRepositoryImpl(
    private val petRemoteDataSource: PetRemoteDataSource,
    private val preferencesRepository: PreferencesRepository,
    private val log: LogRepository,
) : PetRepository {

    companion object {
        /**
         * Builds one key per species from the enum name, for example "saved_pet_ASHES" for ASHES,
         * which lets removePetInfoLocal clear the cache by walking the enum entries.
         */
        private fun getSavedPetKey(species: PetSpecies) = "saved_pet_${species.name}"
    }

    override suspend fun getPetInfoWithLastAttend(species: PetSpecies): Result<PetInfoWithLastAttend> {
        return runCatching {
            log.debug("++ getPetInfoWithLastAttend($species) ++")

            // Read the locally saved pet before getPetStatus overwrites it
            val storedPetString: String = preferencesRepository.getValue("", getSavedPetKey(species))
            // getOrNull turns any getPetStatus failure (null data, empty list, species not found)
            // into a thrown exception, so the whole result fails; getPetStatus has already logged
            // the cause.
            val remotePet = getPetStatus(species).getOrNull()
                ?: throw Exception("Failed to get pet status from server")

            // A blank stored string means no earlier pet for this species, so lastPet is null and
            // only the server pet is returned.
            if (storedPetString.isBlank()) {
                log.debug("++ local 에 저장된 pet 없음.")
                PetInfoWithLastAttend(
                    lastPet = null,
                    currentPet = remotePet
                )
            } else {
                // Unlike getPetInfoLocal, malformed stored JSON is not caught here; the Gson
                // exception escapes into runCatching and fails the result.
                val storedPet = Gson().fromJson(storedPetString, Pet::class.java)
                log.debug("++ local 에 저장된 pet 있음: $storedPet")
                PetInfoWithLastAttend(
                    lastPet = storedPet,
                    currentPet = remotePet
                )
            }
        }.onFailure { throwable ->
            log.error("++ getPetInfoWithLastAttend($species) failed: ${throwable.message}")
        }
    }

    override fun removePetInfoLocal() {
        log.debug("++ removePetInfoLocal() ++")
        // Clears the key of every PetSpecies entry, whether or not a pet was ever saved for it.
        PetSpecies.entries.forEach { species ->
            preferencesRepository.remove(getSavedPetKey(species))
        }
        log.debug("++ removePetInfoLocal complete ++")
    }

    override suspend fun adoptPet(): Result<Pet> {
        return runCatching {
            log.debug("++ adoptPet() ++")

            // The adoption request always names PetSpecies.ASHES.
            val adoptResponse = petRemoteDataSource.adoptPet(PetAdoptRequestDto(PetSpecies.ASHES))

            // A null payload becomes an exception, so onSuccess never runs and nothing is cached.
            val petStatus = adoptResponse.data ?: throw Exception("Failed to adopt pet")
            petStatus.toPet()
        }.onSuccess { pet ->
            savePetInfoLocal(pet)
        }.onFailure { throwable ->
            log.error("++ adoptPet() failed: ${throwable.message}")
        }
    }

    override suspend fun feedPet(gritSeed: Long, petSeq: Long): Result<Pet> {
        return runCatching {
            val feedResponse = petRemoteDataSource.feedPet(PetFeedRequestDto(petSeq, gritSeed))

            val data = feedResponse.data
                ?: throw Exception("Failed to feed pet. Response: ${feedResponse.message}")
            val currentSeed = data.gritSeed.currentPoint
            // The server's current seed balance is stored before the pet is converted, so it is
            // saved even if toPet later throws.
            PointPreferenceUtils.savePoint(currentSeed)

            val pet = data.pet.toPet()
            log.debug("++ feedPet() success. currentSeed: $currentSeed, pet: $pet")
            pet
        }.onSuccess { pet ->
            savePetInfoLocal(pet)
        }.onFailure { throwable ->
            log.error("++ feedPet() failed: ${throwable.message}")
        }
    }

    override suspend fun checkPetOwned(): Result<Boolean> {
        return runCatching {
            log.debug("++ checkPetOwned() ++")

            // Any species with a parseable cached pet answers true without a network call; corrupt
            // JSON counts as no pet, because getPetInfoLocal returns null for it.
            val hasLocalPet = PetSpecies.entries.any { species -> getPetInfoLocal(species) != null }
            if (hasLocalPet) {
                log.debug("++ local 에 저장된 Pet 있음.")
                return@runCatching true
            }

            log.debug("++ local 에 저장된 pet 없음. 서버에서 확인 시작")
            val response = petRemoteDataSource.getPetStatus()

            val petStatusList = response.data ?: throw Exception("Failed to get pet status from server")
            // The server path caches nothing; one or more pets in the list means a pet is owned.
            val isPetOwned = petStatusList.isNotEmpty()
            log.debug("++ 서버에서 확인 결과: $isPetOwned")
            isPetOwned
        }.onFailure { throwable ->
            log.error("++ checkPetOwned() failed: ${throwable.message}")
        }
    }

    /**
     * Returns null both for a blank value and for JSON that Gson cannot parse, since that
     * exception is swallowed.
     */
    fun getPetInfoLocal(species: PetSpecies): Pet? {
        log.debug("++ getPetInfoLocal() : $species ++")

        val key = getSavedPetKey(species)
        val localSavedPetJsonString: String = preferencesRepository.getValue("", key)
        log.debug("++ key: $key localSavedPetJsonString: $localSavedPetJsonString")

        val petStatus = if (localSavedPetJsonString.isBlank()) {
            null
        } else {
            try {
                Gson().fromJson(localSavedPetJsonString, Pet::class.java)
            } catch (e: Exception) {
                null
            }
        }

        return petStatus
    }

    /**
     * Fetches every pet, keeps the one whose petCode equals the species and caches it. An empty
     * list and a missing species both fail as "Pet not found", while null data fails with a
     * different message.
     */
    suspend fun getPetStatus(species: PetSpecies): Result<Pet> {
        return runCatching {
            log.debug("++ getPetStatus($species) ++")

            val response = petRemoteDataSource.getPetStatus()

            val petStatusList = response.data ?: throw Exception("Failed to get pet status from server")
            if (petStatusList.isEmpty()) throw Exception("Pet not found")

            val pet = petStatusList.find { it.petCode == species }
            pet?.let {
                val pet = it.toPet()
                log.debug("++ pet status: $pet")

                log.debug("++ pet 정보 local 에 저장")
                savePetInfoLocal(pet)
                return@runCatching pet
            } ?: throw Exception("Pet not found")
        }.onFailure { throwable ->
            log.error("++ getPetStatus($species) failed: ${throwable.message}")
        }
    }

    /**
     * Only wraps the remote call; nothing is logged or changed locally.
     */
    suspend fun metabolizePet(): Result<Unit> {
        return runCatching {
            petRemoteDataSource.metabolizePet()
        }
    }

    suspend fun removePet(): Result<Unit> {
        return runCatching {
            petRemoteDataSource.deletePets()
        }.onSuccess {
            // The cache is cleared only when deletePets returns without throwing; on failure the
            // cached pets stay.
            removePetInfoLocal()
        }
    }

    fun savePetInfoLocal(pet: Pet) {
        log.debug("++ savePetInfoLocal() : ${pet.species} ++")

        val key = getSavedPetKey(pet.species)
        // Overwrites any earlier entry for the same species, so the cache holds at most one pet
        // per species.
        preferencesRepository.putValue(Gson().toJson(pet), key)

        log.debug("++ savePetInfoLocal complete ++")
    }
}
