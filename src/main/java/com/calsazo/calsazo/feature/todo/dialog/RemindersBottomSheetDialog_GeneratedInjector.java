/*
 * Declares the single injection hook that the reminders sheet's Hilt base calls on attach.
 */
package com.calsazo.calsazo.feature.todo.dialog;

public interface RemindersBottomSheetDialog_GeneratedInjector {
    void injectRemindersBottomSheetDialog();
}
