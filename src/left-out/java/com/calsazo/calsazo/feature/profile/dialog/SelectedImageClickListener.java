/*
 * Handles the confirm click of the profile image picker. It compares the dialog's current and
 * previous selected image, reports a changed selection to the dialog's button listener, then calls
 * the dialog's s() if u() returns a dialog that is showing. Any read of selectedImage or
 * previousSelectedImage that returns null throws UninitializedPropertyAccessException, so both
 * must be set before a click arrives.
 */
package com.calsazo.calsazo.feature.profile.dialog;

import android.app.Dialog;
import android.view.View;

import lq.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedImageClickListener implements View.OnClickListener
{
    /**
     * Dialog whose selection state and button listener each click reads; it is never reassigned.
     */
    public final ProfileImagePickerBottomSheetDialog dialog;

    public SelectedImageClickListener(ProfileImagePickerBottomSheetDialog profileImagePickerBottomSheetDialog)
    {
        this.dialog = profileImagePickerBottomSheetDialog;
    }

    @Override
    public final void onClick(View view)
    {
        final String selectedImage = ProfileImagePickerBottomSheetDialog.getSelectedImage(this.dialog);
        if (selectedImage == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("selectedImage");
            throw null;
        }
        final String previousSelectedImage = ProfileImagePickerBottomSheetDialog.getPreviousSelectedImage(this.dialog);
        if (previousSelectedImage == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("previousSelectedImage");
            throw null;
        }
        // An unchanged selection skips both callbacks: picking the image that was already set goes
        // straight to the u()/s() step below.
        if (!selectedImage.equals(previousSelectedImage))
        {
            String selectedImage2 = ProfileImagePickerBottomSheetDialog.getSelectedImage(this.dialog);
            if (selectedImage2 == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("selectedImage");
                throw null;
            }
            // The result of q_2.B0 on the selection with "profile_icon" and false picks the
            // callback: true sends the selection to onImageSelected, false sends it to
            // onImageSaved.
            if (q_2.B0(selectedImage2, "profile_icon", false))
            {
                ProfileImagePickerBottomSheetDialog.OnButtonClickListener buttonClickListener = ProfileImagePickerBottomSheetDialog.getButtonClickListener(this.dialog);
                // A null listener is allowed in both branches and just means no callback is made
                // for this click.
                if (buttonClickListener != null)
                {
                    // The selection is read again here rather than reused from above, and a null
                    // at this point still throws.
                    String selectedImage3 = ProfileImagePickerBottomSheetDialog.getSelectedImage(this.dialog);
                    if (selectedImage3 != null)
                    {
                        buttonClickListener.onImageSelected(selectedImage3);
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedImage");
                        throw null;
                    }
                }
            }
            else
            {
                ProfileImagePickerBottomSheetDialog.OnButtonClickListener buttonClickListener2 = ProfileImagePickerBottomSheetDialog.getButtonClickListener(this.dialog);
                if (buttonClickListener2 != null)
                {
                    String selectedImage4 = ProfileImagePickerBottomSheetDialog.getSelectedImage(this.dialog);
                    if (selectedImage4 != null)
                    {
                        buttonClickListener2.onImageSaved(selectedImage4);
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedImage");
                        throw null;
                    }
                }
            }
        }
        // Runs whether or not the selection changed; s() is called only when u() returns a
        // non-null dialog whose isShowing() is true.
        Dialog currentDialog = this.dialog.u();
        if (currentDialog != null)
        {
            boolean showing = currentDialog.isShowing();
            ProfileImagePickerBottomSheetDialog profileImagePickerBottomSheetDialog = this.dialog;
            if (showing)
            {
                profileImagePickerBottomSheetDialog.s();
            }
        }
    }
}
