/*
 * Holds the profile tag pool, which the repository's getProfileTagPool() yields once, while the
 * view model is being constructed.
 */
package com.calsazo.calsazo.feature.profile.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.profiletag.repository.ProfileTagRepository

class TagEditViewModel (
    profileTagRepository: ProfileTagRepository
): ViewModel() {

    val profileTagPool = with(profileTagRepository) {
        getProfileTagPool()
    }

}
