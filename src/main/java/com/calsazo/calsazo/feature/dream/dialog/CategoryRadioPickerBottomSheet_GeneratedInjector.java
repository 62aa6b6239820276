package com.calsazo.calsazo.feature.dream.dialog;

/**
 * Implemented by whatever generatedComponent() returns; the sheet casts generatedComponent() to this type on attach.
 */
public interface CategoryRadioPickerBottomSheet_GeneratedInjector {
  /**
   * Runs at most once per sheet instance, from whichever onAttach overload comes first.
   */
  void injectCategoryRadioPickerBottomSheet();
}
