/*
 * Declares the call the dialog base makes to run injection for the diary emoji dialog.
 */
package com.calsazo.calsazo.feature.diary.view.dialog;

public interface DiaryEmojiBottomSheetDialog_GeneratedInjector {
  void injectDiaryEmojiBottomSheetDialog();
}
