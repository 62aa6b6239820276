/*
 * Mirrors the view model's description flow into the description label and keeps the finish button
 * in step with it. collectLatest suspends until the flow completes, so the caller must run this in
 * a coroutine that outlives a single emission.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.collectLatest

suspend fun DreamAddActivity.collectDescription() {
    viewModel.descriptionFlow.collectLatest { description ->
        binding.dreamAddDescriptionTextView.text = description

        // A disabled button gets the disabled label and inactive colours. The check is on length
        // only, so a description of a single space still enables the button.
        if (description.isEmpty()) {
            binding.dreamAddFinishButtonTextview.text = getString(R.string.dream_add_page_add_button_disable)
            binding.dreamAddFinishButtonTextview.setTextColor(getColor(R.color.bgDefault))
            binding.dreamAddFinishButton.setBackgroundColor(getColor(R.color.textInactive))
            binding.dreamAddFinishButton.isEnabled = false
        } else {
            binding.dreamAddFinishButtonTextview.text = getString(R.string.dream_add_page_add_button_enable)
            binding.dreamAddFinishButtonTextview.setTextColor(getColor(R.color.primaryContainer))
            binding.dreamAddFinishButton.setBackgroundColor(getColor(R.color.primary500))
            binding.dreamAddFinishButton.isEnabled = true
        }
    }
}
