package com.calsazo.calsazo.feature.profile.dialog;

/**
 * Type that generatedComponent() is cast to before the dialog's one inject() call.
 */
public interface ProfileImagePickerBottomSheetDialog_GeneratedInjector {
    void inject();
}
