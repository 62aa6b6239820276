/*
 * Exposes pet adoption to the UI as a suspend call that forwards straight to the injected
 * repository and keeps no state.
 */
package com.calsazo.calsazo.feature.pet.viewmodel

import androidx.lifecycle.ViewModel

import com.calsazo.domain.feature.pet.repository.PetRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PetAdoptViewModel @Inject constructor(
    private val petRepository: PetRepository,
) : ViewModel() {
    suspend fun adoptPet() = petRepository.adoptPet()
}
