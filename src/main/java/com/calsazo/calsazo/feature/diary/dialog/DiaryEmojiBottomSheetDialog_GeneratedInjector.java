package com.calsazo.calsazo.feature.diary.dialog;

/**
 * onAttach in Hilt_DiaryEmojiBottomSheetDialog casts the result of generatedComponent() to this type.
 */
public interface DiaryEmojiBottomSheetDialog_GeneratedInjector {
  void injectDiaryEmojiBottomSheetDialog();
}
