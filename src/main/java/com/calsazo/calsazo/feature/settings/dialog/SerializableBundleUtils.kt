package com.calsazo.calsazo.feature.settings.dialog

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

/**
 * Reads the serialized widget rows that the today widget puts under the "bundle" key, with the
 * typed getSerializable of Android 13 and later. The caller casts the array to its row type.
 */
object SerializableBundleUtils {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getGoalItemsForWidget(bundle: Bundle): Array<*>? =
        bundle.getSerializable("bundle", Array<Any>::class.java)
}
