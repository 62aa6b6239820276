/*
 * Exposes the repository's discover flow unchanged, fetched once when the view model is built.
 */
package com.calsazo.calsazo.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.discover.repository.DiscoverRepository

class Onboarding2PageViewModel(
    discoverRepository: DiscoverRepository,
) : ViewModel() {

    val onboardingDiscoverFlow = discoverRepository.getDiscoverFlow()
}
