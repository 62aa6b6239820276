/*
 * Saves the user's edited profile. It shows a loading dialog, starts from the locally stored
 * profile, and applies the image, nickname, message, tag and privacy changes in turn. The result
 * is then sent to the remote side. On success the local copy is updated and the shown profile is
 * fetched again; on failure the error is only logged. The dialog is dismissed in both branches.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import android.net.Uri
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.util.LogUtil

suspend fun updateOtherProfile(
    activity: OtherProfileActivity,
    updatedProfileImageUri: Uri?,
    updatedProfileImageName: String?,
    updatedNickname: String?,
    updatedProfileMessage: String?,
    updatedSelectedTags: List<String>?
) {
    CalsazoApplication.showLoadingDialog(activity.supportFragmentManager)

    val profileViewModel = activity.profileViewModel
    val localProfile = profileViewModel.getMyProfileFromLocal()

    // Each step takes the profile returned by the step before it, so later changes build on
    // earlier ones.
    val updatedProfile = localProfile
        .let { activity.updateImage(updatedProfileImageUri, it, updatedProfileImageName) }
        .let { activity.updateNickname(updatedNickname, it) }
        .let { activity.updateProfileMessage(updatedProfileMessage, it) }
        .let { activity.updateProfileTags(it, updatedSelectedTags) }
        .updateIsPrivate(activity.currentIsPrivate)

    profileViewModel.updateMyProfileRemote(updatedProfile)
        .onSuccess { profile ->
            profileViewModel.updateMyProfileLocal(updatedProfile)
            activity.otherProfileViewModel.fetchOtherProfile(activity.userId)
            CalsazoApplication.dismissLoadingDialog(activity.supportFragmentManager)
        }
        .onFailure { error ->
            LogUtil.e("Error is occurred at updating profile: ${error.message}")
            CalsazoApplication.dismissLoadingDialog(activity.supportFragmentManager)
        }
}
