package com.calsazo.calsazo.feature.profile.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.image.repository.ImageRepository

class ProfileImagePickerViewModel (
    private val imageRepository: ImageRepository
): ViewModel() {

    /**
     * Suspends, so callers must run it from a coroutine; it returns whatever getProfileImages yields.
     */
    suspend fun getProfileImages() = imageRepository.getProfileImages()
}
