/*
 * Suspends for as long as the view model's category flow is active, writing each category into the
 * category label after formatting it with StringUtil.
 */
package com.calsazo.calsazo.feature.dream.view

import com.calsazo.calsazo.global.util.StringUtil
import kotlinx.coroutines.flow.collectLatest

suspend fun DreamAddActivity.collectCategory() {
    viewModel.categoryFlow.collectLatest { category ->
            binding.dreamAddCategoryTextView.text =
                StringUtil.formatCategory(category)
    }
}
