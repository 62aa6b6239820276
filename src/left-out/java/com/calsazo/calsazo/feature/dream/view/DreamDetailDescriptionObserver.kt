/*
 * Writes each description from the view model's flow into the description text view, suspending
 * while collecting.
 */
package com.calsazo.calsazo.feature.dream.view

import kotlinx.coroutines.flow.collectLatest

suspend fun DreamDetailActivity.observeDescription() {
    viewModel.descriptionFlow().collectLatest { description ->
        binding.dreamDetailDescriptionTextView.text = description
    }
}
