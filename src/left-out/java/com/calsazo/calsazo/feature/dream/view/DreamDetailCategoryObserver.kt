/*
 * Shows each category from the view model's flow, formatted by StringUtil.formatCategory. The call
 * suspends while the flow is collected.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.calsazo.global.util.StringUtil
import kotlinx.coroutines.flow.collectLatest

suspend fun DreamDetailActivity.observeCategory() {
    viewModel.categoryFlow().collectLatest { category ->
        binding.dreamDetailCategoryTextView.text = StringUtil.formatCategory(category)
    }
}
