/*
 * Holds a point balance in the private "point-info" preference file and mirrors it in a state
 * flow; loadPoint must run before savePoint, since it creates the backing store.
 */
package com.calsazo.common.preferences

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

object PointPreferenceUtils {
    private const val PREFERENCE_KEY_POINT = "PREFERENCE_KEY_POINT"

    private lateinit var pref: Preference
    val currentPointFlow = MutableStateFlow(0L)

    val currentPoint: Long
        get() = currentPointFlow.value

    fun loadPoint(context: Context) {
        pref = Preference(context, "point-info")
        // Reads 0 when nothing has been saved yet.
        currentPointFlow.value = pref.pref.getLong(PREFERENCE_KEY_POINT, 0)
    }

    fun savePoint(point: Long) {
        pref.pref.edit().putLong(PREFERENCE_KEY_POINT, point).apply()
        currentPointFlow.value = point
    }
}
