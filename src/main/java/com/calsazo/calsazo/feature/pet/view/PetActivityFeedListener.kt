/*
 * Turns the PetFeedListener callbacks from PetViewModel.feedPet into actions on PetActivity.
 * Success paths run the feed effects and then one of two exp-bar animations, failure paths show
 * toasts, and a level-up adds an evolution card dialog by tag. Each instance keeps a strong
 * reference to the activity it was created for.
 */
package com.calsazo.calsazo.feature.pet.view

import android.os.Bundle
import com.calsazo.domain.feature.pet.PetEvolution
import com.calsazo.domain.feature.pet.PetFeedListener
import com.calsazo.domain.feature.pet.model.Pet
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.pet.dialog.PetEvolutionUpCardDialog

class PetActivityFeedListener(
    private val activity: PetActivity
) : PetFeedListener {
    /**
     * A plain success runs sound, vibration, and the Rive trigger, then animates the bar to the
     * new percent.
     */
    override fun onFeedSucceeded(changedPetInfo: Pet) {
        activity.onPetFed(changedPetInfo)
        activity.setExpProgressAnimated(changedPetInfo.expProgressPercent)
    }

    /**
     * This path runs the fill-to-100-and-reset animation instead of a direct move.
     */
    override fun onFeedSucceededWithAnimation(changedPetInfo: Pet) {
        activity.onPetFed(changedPetInfo)
        activity.showLevelUpProgressAnim(changedPetInfo)
    }

    /**
     * The message is a fixed English string, unlike the other toasts, which use string resources.
     */
    override fun showFeedInProgressMessage() {
        CalsazoApplication.showToast(this.activity, "Feed is in progress. Please wait.")
    }

    override fun onNoSeed() {
        CalsazoApplication.showToast(activity, activity.getString(R.string.pet_feed_failed_no_seed))
    }

    override fun onServerError() {
        CalsazoApplication.showToast(activity, activity.getString(R.string.pet_feed_failed_server))
    }

    /**
     * A card is shown only for levels where PetEvolution.isValidLevel is true. The tag check keeps
     * it from stacking when level-up events repeat.
     */
    override fun onLevelUp(changedPetInfo: Pet) {
        val fm = activity.supportFragmentManager
        val level = changedPetInfo.level
        val tag = "PalLevelUpCardDialog"
        if (fm.findFragmentByTag(tag) != null) return
        if (PetEvolution.isValidLevel(level)) {
            val palLevelUpCardDialog = PetEvolutionUpCardDialog()
            val info = Bundle().apply {
                // The level is stored as a Long under the level key for the card dialog's
                // arguments.
                putLong("level", level)
            }
            palLevelUpCardDialog.arguments = info
            fm.beginTransaction().run {
                add(palLevelUpCardDialog, tag)
                // The card can be added even after state is saved, at the cost of possibly losing
                // it on restore.
                commitAllowingStateLoss()
            }
        }
    }

    override fun onDailyLimitReached() {
        CalsazoApplication.showToast(activity, activity.getString(R.string.pet_feed_failed_daily_limit_reached))
    }

}
