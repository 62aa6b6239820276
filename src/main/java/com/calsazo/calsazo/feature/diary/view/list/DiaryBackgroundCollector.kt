/*
 * Recolours the diary scroll view each time the selected entry changes, using the entry's paper
 * skin colour, or the default background when nothing is selected.
 */
package com.calsazo.calsazo.feature.diary.view.list

import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import kotlinx.coroutines.flow.FlowCollector

internal class DiaryBackgroundCollector(
    private val fragment: DiaryFragment
) : FlowCollector<DiaryEntry?> {
    override suspend fun emit(value: DiaryEntry?) {
        if (value != null) {
            fragment.binding.diaryScrollView.setBackgroundColor(
                CalsazoApplication.parseColorString(value.paperSkin.backgroundColorInt)
            )
            // Returning here keeps the default colour below from overwriting the entry's colour.
            return
        }

        // A fragment that has lost its context skips the update instead of failing on getColor.
        val context = fragment.context ?: return
        val defaultColor = context.getColor(R.color.bgDefault)
        fragment.binding.diaryScrollView.setBackgroundColor(defaultColor)
    }
}
