/*
 * Handles a click that opens pet adoption, but only for a signed-in user. It logs the click first,
 * then checks the login state. A signed-out user is sent to LoginActivity. Otherwise the adoptable
 * pet is fetched from petRepository and passed to PetAdoptActivity.
 */
package com.calsazo.calsazo.feature.today.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.pet.view.PetAdoptActivity
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch

private class ForaFriendsClickListener(private val fragment: TodayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // The work runs in the fragment's lifecycleScope, so it is cancelled once the fragment's
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            CalsazoEventManager.logEvent(null, "click_foraFriends_todo")
            val isLoggedIn = fragment.loginViewModel.isLoggedIn()
            if (!isLoggedIn) {
                LoginActivity.start(fragment)
                return@launch
            }
            val activity = fragment.activity
            val pet = fragment.petRepository.fetchAdoptPet()
            PetAdoptActivity.start(activity, pet)
        }
    }
}
