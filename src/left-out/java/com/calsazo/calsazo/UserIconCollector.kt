/*
 * Takes each emitted user and, on the activity's lifecycle scope, sets the bottom navigation
 * profile icon from that user's image.
 */
package com.calsazo.calsazo

import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.auth.model.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class UserIconCollector(private val activity: MainActivity) : FlowCollector<User> {
    override suspend fun emit(user: User) {
        val profileImage = user.image
        activity.lifecycleScope.launch {
            setBnvProfileIcon(activity, profileImage)
        }
    }
}
