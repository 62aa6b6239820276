/*
 * Handles the two button outcomes of ProfileImagePickerBottomSheetDialog for ProfileEditActivity.
 * Both callbacks launch on the activity's lifecycleScope, stop early when BasicDialog's online
 * check fails, and wrap the work in a loading dialog. onImageSaved first uploads the local URI and
 * passes on the returned URI, while onImageSelected passes its string straight through. Both end
 * in updateProfileImage.
 */
package com.calsazo.calsazo.feature.profile.view

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.feature.profile.dialog.ProfileImagePickerBottomSheetDialog
import com.calsazo.calsazo.global.dialog.BasicDialog
import kotlinx.coroutines.launch

class ProfileImagePickerDialogButtonClickListener(
    private val activity: ProfileEditActivity
) : ProfileImagePickerBottomSheetDialog.OnButtonClickListener  {

    /**
     * If the upload fails, getOrNull yields null. The loader is dismissed, a toast is shown, and
     * the profile is not updated.
     */
    override fun onImageSaved(updatedSelectedImage: String) {
        activity.lifecycleScope.launch {
            if (!BasicDialog.checkOnlineAndShowDialog(activity)) {
                return@launch
            }

            val fm = activity.supportFragmentManager
            CalsazoApplication.showLoadingDialog(fm)

            val uri = Uri.parse(updatedSelectedImage)
            val uploadedUri = activity.profileViewModel.uploadImage(activity, uri).getOrNull()
            if (uploadedUri == null) {
                CalsazoApplication.dismissLoadingDialog(fm)
                CalsazoApplication.showToast(activity, "Failed to upload a profile image. Try again.")
                return@launch
            }
            updateProfileImage(uploadedUri)

            CalsazoApplication.dismissLoadingDialog(fm)
        }
    }

    /**
     * The selected string is saved as the image URI without any upload step.
     */
    override fun onImageSelected(updatedSelectedImage: String) {
        activity.lifecycleScope.launch {
            if (!BasicDialog.checkOnlineAndShowDialog(activity)) {
                return@launch
            }

            val fm = activity.supportFragmentManager
            CalsazoApplication.showLoadingDialog(fm)

            updateProfileImage(updatedSelectedImage)

            CalsazoApplication.dismissLoadingDialog(fm)
        }
    }

    /**
     * Failure is read from the returned Result. It is logged and toasted but not rethrown, so the
     * caller goes on to dismiss its loading dialog.
     */
    private suspend fun updateProfileImage(imageUri: String) {
        CalsazoApplication.getLogRepository().log("Success to upload a image. $imageUri", "df_log")
        val result = activity.profileViewModel.updateProfileImage(imageUri)
        result.exceptionOrNull()?.let {
            CalsazoApplication.getLogRepository().logError("Failed to update a profile image.", "df_log", it)
            CalsazoApplication.showToast(activity, "Failed to update a profile image. Try again.")
        }
    }

}
