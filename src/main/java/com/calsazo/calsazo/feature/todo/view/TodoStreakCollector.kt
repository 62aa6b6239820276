/*
 * Handles each streak update. It logs the current and best streak as user properties, then may add
 * a StreakUpDialog through the parent fragment manager. The dialog appears only for streaks of one
 * or more, only when no fragment with its tag is already present, and only once per date and
 * streak value, tracked by a boolean preference.
 */
package com.calsazo.calsazo.feature.todo.view

import android.os.Bundle
import com.calsazo.domain.feature.todo.model.StreakInfo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.todo.dialog.StreakUpDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class TodoStreakCollector(
    private val fragment: TodoFragment,
) {
    suspend operator fun invoke(streakInfo: StreakInfo) {
        CalsazoEventManager.setUserProperty("current_streak", streakInfo.currentStreak.toString())
        CalsazoEventManager.setUserProperty("best_streak", streakInfo.bestStreak.toString())
        val streak = streakInfo.currentStreak
        // A streak of zero only logs the properties.
        if (streak >= 1) {
            val fragmentManager = fragment.parentFragmentManager
            val existingDialog = fragmentManager.findFragmentByTag("StreakUpDialog")
            // The tag check stops a second dialog from stacking when updates arrive in quick
            // succession.
            if (existingDialog != null) return
            val date = LocalDate.now().format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            )
            // The dialog is shown at most once per day and streak count
            val key = "streak_${date}_${streak}"
            // The flag is stored before the dialog is added, so a repeat emission of streak 3 on
            // the same day hits key streak_<date>_3 and is skipped. A new day or a new count makes
            // a new key.
            if (CalsazoApplication.getPreference(false, key) != true) {
                CalsazoApplication.setPreference(true, key)
                val dialog = StreakUpDialog().apply {
                    arguments = Bundle().apply {
                        putInt("streakCount", streak)
                    }
                }
                fragmentManager.beginTransaction().apply {
                    // Container id 0 adds the dialog without placing it in a view.
                    // commitAllowingStateLoss lets the commit proceed even after the fragment
                    // manager's state was saved.
                    add(0, dialog, "StreakUpDialog")
                    commitAllowingStateLoss()
                }
            }
        }
    }
}
