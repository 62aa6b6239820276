/*
 * Keeps user profile data and a set of user sequence numbers in the private "user-info" preference
 * file; init must run before the other accessors, which read the store it creates. User ids are
 * shown with a "df" prefix that parseUserId strips again.
 */
package com.calsazo.common.preferences

import android.content.Context
import android.util.Log

object UserPreferenceUtils {
    private const val PREFERENCE_KEY_USER_ID = "PREFERENCE_KEY_USER_ID"
    private const val PREFERENCE_KEY_NICKNAME = "PREFERENCE_KEY_NICKNAME"
    private const val PREFERENCE_KEY_PROFILE_URL = "PREFERENCE_KEY_PROFILE_URL"

    private lateinit var pref: Preference

    val userSeqSet: MutableSet<Long> get() = pref.getUserSeqSet()

    /**
     * Reads 0 when no id is stored, giving "df0".
     */
    fun getFormattedUserId(): String = "df${pref.pref.getLong(PREFERENCE_KEY_USER_ID, 0)}"

    fun String.parseUserId() = this.removePrefix("df").toLongOrNull()

    fun init(context: Context) {
        pref = Preference(context, "user-info")
    }

    /**
     * Loads the set, adds seq and writes it back as text like "[3, 7]"; a duplicate seq leaves the
     * stored set unchanged.
     */
    fun addUserSeq(seq: Long) {
        val set = pref.getUserSeqSet()
        Log.d("df_log", "userSeqSet: $set")
        set.add(seq)
        pref.putString2(Preference.SET_KEY_USER_SEQ, set.toString())
    }

    fun removeUserSeqSet() {
        pref.pref.edit().remove(Preference.SET_KEY_USER_SEQ).apply()
    }

    fun clearAll() {
        pref.pref.edit().clear().apply()
    }

    fun setNickname(nickname: String) = pref.putString2(PREFERENCE_KEY_NICKNAME, nickname)

    fun setProfileUrl(profileUrl: String) = pref.putString2(PREFERENCE_KEY_PROFILE_URL, profileUrl)

    fun setUserId(userId: Long) {
        pref.pref.edit().putLong(PREFERENCE_KEY_USER_ID, userId).apply()
    }
}
