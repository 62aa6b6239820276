/*
 * Wraps one private SharedPreferences file, opened on first access, and reads back a set of user
 * sequence numbers stored as the set's toString text.
 */
package com.calsazo.common.preferences

import android.content.Context
import android.content.SharedPreferences

class Preference(context: Context, fileName: String) {
    companion object {
        const val SET_KEY_USER_SEQ = "SET_KEY_USER_SEQ"
    }

    val pref: SharedPreferences by lazy {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    fun getUserSeqSet(): MutableSet<Long> {
        // Strips the brackets and splits on ", ", so "[3, 7]" gives {3, 7}; pieces that are not
        // numbers are skipped.
        return try {
            (pref.getString(SET_KEY_USER_SEQ, "[]") ?: "[]")
                .removeSurrounding("[", "]")
                .split(", ")
                .filter { it.isNotEmpty() }
                .mapNotNull { it.toLongOrNull() }
                .toMutableSet()
        } catch (e: Exception) {
            pref.edit().remove(SET_KEY_USER_SEQ).apply()
            mutableSetOf()
        }
    }

    fun putString2(key: String?, value: String) = pref.edit().putString(key, value).apply()
}
