/*
 * Opens profile editing from this screen, or sends viewers who are not logged in to the login
 * screen instead.
 */
package com.calsazo.calsazo.feature.feed.view.other_profile

import android.content.Intent
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.profile.view.ProfileEditActivity
import java.io.Serializable

class OtherProfileEditClickHandler(
    private val activity: OtherProfileActivity
) {
    suspend fun onEditButtonClicked() {
        if (!activity.loginViewModel.isLoggedIn()) {
            val intent  = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            return
        }

        val intent = Intent(activity, ProfileEditActivity::class.java)
        // The cast throws if the user value is non-null but not Serializable, while null passes
        // through.
        intent.putExtra("user_data", activity.loginViewModel.user.value as Serializable?)
        intent.putExtra("current_selected_tags", activity.currentSelectedTags.toTypedArray())
        // Started through the activity's result launcher rather than startActivity.
        activity.profileEditActivityStartForResult.launch(intent)
    }
}
