/*
 * Sets the bottom navigation diary icon from today's diary entry on the activity's lifecycle
 * scope. A missing entry or mood passes 0, and otherwise the mood and the saved emoji skin choose
 * the drawable resource.
 */
package com.calsazo.calsazo

import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel
import com.calsazo.calsazo.global.BindingAdapters
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DiaryIconCollector(private val activity: MainActivity) : FlowCollector<DiaryEntry?> {
    override suspend fun emit(diary: DiaryEntry?) {
        val mood = diary?.mood
        if (mood == null) {
            activity.lifecycleScope.launch { activity.setBnvDiaryIcon(0) }
        } else {
            // The skin is reloaded on every emission rather than cached, so a changed skin shows
            // on the next emitted entry.
            val skin = DiarySettingsViewModel.loadEmojiSkin()
            val iconResId = BindingAdapters.getEmojiResId(activity, skin, mood)
            activity.lifecycleScope.launch { activity.setBnvDiaryIcon(iconResId) }
        }
    }
}
