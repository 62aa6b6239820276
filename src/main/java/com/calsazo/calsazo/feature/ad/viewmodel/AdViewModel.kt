/*
 * Exposes an AdRepository to screens through a lifecycle-aware ViewModel.
 */
package com.calsazo.calsazo.feature.ad.viewmodel

import androidx.lifecycle.ViewModel
import com.calsazo.domain.feature.ad.repository.AdRepository

class AdViewModel(
    private val adRepository: AdRepository,
) : ViewModel()
