package com.calsazo.calsazo.feature.todo.dialog

import java.util.TimerTask

/**
 * Closes the streak-up dialog when its timer fires; the dismissal is posted to the dialog's view
 * so it runs on the main thread, and does nothing once the view is gone.
 */
class StreakUpTimerTask(private val dialog: StreakUpDialog) : TimerTask() {
    override fun run() {
        dialog.view?.post { if (dialog.isAdded) dialog.dismissAllowingStateLoss() }
    }
}
