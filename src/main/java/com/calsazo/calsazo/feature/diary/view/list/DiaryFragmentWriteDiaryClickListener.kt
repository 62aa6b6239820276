/*
 * When a mood is chosen in the emoji bottom sheet, checks whether the user is logged in. A
 * logged-out user is sent to the login screen. Otherwise the diary creation screen opens for the
 * selected date with that mood, and its result returns through the fragment's
 * createActivityForResult.
 */
package com.calsazo.calsazo.feature.diary.view.list

import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.calsazo.feature.diary.dialog.DiaryEmojiSelectBottomSheetListAdapter
import com.calsazo.calsazo.feature.diary.view.create.DiaryCreateActivity
import com.calsazo.calsazo.feature.login.view.LoginActivity
import kotlinx.coroutines.launch

internal class DiaryFragmentWriteDiaryClickListener(
    private val fragment: DiaryFragment
) : DiaryEmojiSelectBottomSheetListAdapter.ItemClickListener {
    override fun onItemClick(item: DiaryMood) {
        // The view lifecycle's scope cancels the login check if the fragment's view is destroyed
        // before it finishes.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val isLoggedIn = fragment.loginViewModel.checkLoggedIn()
            if (!isLoggedIn) {
                LoginActivity.startFromFragment(fragment)
                return@launch
            }

            DiaryCreateActivity.start(
                fragment.requireActivity(),
                fragment.createActivityForResult,
                fragment.diaryViewModel.selectedDate.value,
                item,
                null
            )
        }
    }
}
