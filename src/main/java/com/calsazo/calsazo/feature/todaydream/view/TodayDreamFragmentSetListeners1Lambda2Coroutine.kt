/*
 * Logs click_foraFriends_todo, then opens pet adoption with the pet-owned result for logged-in
 * users, or the login screen otherwise.
 */
package com.calsazo.calsazo.feature.todaydream.view

import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.pet.view.PetAdoptActivity
import com.calsazo.calsazo.global.event.CalsazoEventManager

internal suspend fun TodayDreamFragment.setListeners1Lambda2Coroutine(): Unit {
    CalsazoEventManager.logEvent("click_foraFriends_todo", null)
    // Reads the login flag's current value once, so a later login does not rerun this branch.
    if (loginViewModel.isLoggedInStateFlow.value) {
        PetAdoptActivity.startActivity(activity, petRepository.checkPetOwned())
    } else {
        LoginActivity.start(context)
    }
}
