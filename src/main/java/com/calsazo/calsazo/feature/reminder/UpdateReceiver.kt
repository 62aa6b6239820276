/*
 * Handles package-replacement broadcasts, ignoring null intents, actions or contexts. For
 * ACTION_PACKAGE_REPLACED it compares the package named in the data URI with this app's own
 * package.
 */
package com.calsazo.calsazo.feature.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (intent == null || intent.action == null || context == null) {
                return
            }
            if (Intent.ACTION_MY_PACKAGE_REPLACED == intent.action) {
            } else if (Intent.ACTION_PACKAGE_REPLACED == intent.action) {
                // For a "package:name" URI the scheme-specific part is the name. Missing data
                // throws here and is caught below.
                val packageName = intent.data!!.schemeSpecificPart
                if (packageName.equals(context.packageName)) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
