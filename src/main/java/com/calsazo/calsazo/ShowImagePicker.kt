/*
 * Handles an image chosen in the picker by pairing it with a rewarded ad. It starts the ad, hands
 * the Uri to imageUriResult right away on the main thread, and logs the completion event only
 * after onRewarded or onAdNotLoaded completes the deferred. Analytics events are logged at each ad
 * stage.
 */
package com.calsazo.calsazo

import android.app.Activity
import android.net.Uri
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowImagePicker(
    private val activity: Activity,
    private val imageUriResult: (uri: Uri) -> Unit,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        try {
            // Completed once the rewarded ad is dismissed or fails to show.
            val adCompletionDeferred = CompletableDeferred<Unit>()

            CalsazoApplication.showRewardedAd(
                activity = activity,
                onRewarded = {
                    adCompletionDeferred.complete(Unit)
                },
                onAdNotLoaded = {
                    CalsazoEventManager.logEvent("view_failAdReward_dreamGallery", null)
                    adCompletionDeferred.complete(Unit)
                },
                onAdShowedFullScreenContent = {
                    CalsazoEventManager.logEvent("view_adReward_dreamGallery", null)
                },
                onAdClicked = {
                    CalsazoEventManager.logEvent("click_adReward_dreamGallery", null)
                }
            )

            // imageUriResult runs before await, so the image is applied even if no ad callback
            // ever arrives; only the completion event waits on the ad.
            CoroutineScope(Dispatchers.Main).launch {
                imageUriResult(uri)
                adCompletionDeferred.await()
                CalsazoEventManager.logEvent("complete_setImage_dreamGallery", null)
            }
        } catch (e: Exception) {
            // If showRewardedAd or the launch throws, the Uri is still delivered directly, with
            // the same failure and completion events as the not-loaded path.
            CalsazoEventManager.logEvent("view_failAdReward_dreamGallery", null)
            imageUriResult(uri)
            CalsazoEventManager.logEvent("complete_setImage_dreamGallery", null)
        }
    }
}
