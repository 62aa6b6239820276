package com.calsazo.calsazo.feature.diary.dialog;

/**
 * onAttach in Hilt_AlertUnlockDiaryPremiumBottomSheetDialog casts the result of generatedComponent() to this type.
 */
public interface AlertUnlockDiaryPremiumBottomSheetDialog_GeneratedInjector {
  void injectAlertUnlockDiaryPremiumBottomSheetDialog();
}
