/*
 * Takes the short-link result, logs it, closes the loading dialog and opens a system chooser to
 * share the link as plain text. If no activity can handle the intent, a toast reports the failure
 * instead.
 */
package com.calsazo.calsazo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import ue.c_2
import ve.k_2

class ShareFeedResultHandler(
    private val fragmentManager: FragmentManager,
    private val context: Context
) : (c_2) -> Unit {

    override fun invoke(v: c_2) {
        try {
            // The result must be a k_2, and the string form of its A field is the link that gets
            // shared.
            val shortLink = (v as k_2).A.toString()
            CalsazoApplication.getLogRepository().log("ShortDynamicLink: $shortLink", "df_log")
            CalsazoApplication.dismissLoadingDialog(fragmentManager)
            context.startActivity(Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shortLink)
                type = "text/plain"
            }.let {
                Intent.createChooser(it, "Share Post")
            })
        } catch (e: ActivityNotFoundException) {
            CalsazoApplication.showToast(context, "Failed to share post. Try again.")
        }
    }
}
