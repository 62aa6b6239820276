package com.calsazo.calsazo.feature.unassigned.dialog;

/**
 * The object returned by the sheet's generatedComponent() is cast to this type to inject the sheet.
 */
public interface ManageDreamBottomSheet_GeneratedInjector {
  void injectManageDreamBottomSheet(ManageDreamBottomSheet manageDreamBottomSheet);
}
