/*
 * Wraps the app's private "pref" SharedPreferences file in a single object, Instance, which reads
 * and writes values by key. The typed getter or putter is chosen from the runtime type of the
 * default or value passed in. The constructor is private, so Instance is the only instance, and
 * getInstance returns it.
 */
package com.calsazo.calsazo.global

import android.content.Context
import android.content.SharedPreferences
import com.calsazo.calsazo.CalsazoApplication

abstract class PreferenceManager<T> private constructor(context: Context) {
    companion object {
        fun getInstance(): Instance {
            return Instance
        }

        const val IsNewUser = "is_new_user"
        const val IsMigratedFromXamarin = "is_migrated_from_xamarin"

        const val ViewedOnboardingFirstDreamCreatePopup = "viewed_onboarding_dream_create_popup"
        const val ViewedOnboardingFeedPopup = "viewed_onboarding_feed_popup"
        const val ViewedOnboardingDiscoverDetailPopup = "viewed_onboarding_discover_detail_popup"
        const val IS_SHOW_SELECT_UPDATE = "is_show_select_update"
    }
    /**
     * sp and editor are created once, when Instance is first accessed, and the same editor is
     * reused by every set.
     */
    var sp: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
    var editor: SharedPreferences.Editor = sp.edit()

    /**
     * A null default falls to else and returns null. For a collection default, the stored set is
     * returned, or an empty HashSet if the key is absent, so the given default is ignored.
     */
    fun get(key: String, defaultValue: T): T? {
        return when (defaultValue) {
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is String -> sp.getString(key, defaultValue)
            is Collection<*> -> sp.getStringSet(key, HashSet<String>())
            is Boolean -> sp.getBoolean(key, defaultValue)
            else -> null
        } as T?
    }

    /**
     * A null value or an unmatched type, such as a List, puts nothing, but apply still runs.
     */
    fun set(key: String, value: T) {
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as MutableSet<String>?)
            is Boolean -> editor.putBoolean(key, value)
        }
        editor.apply()
    }

    /**
     * Typed as Any? so one object serves every value type. CalsazoApplication.getAppContext() must
     * already be available when Instance is first touched.
     */
    object Instance : PreferenceManager<Any?>(CalsazoApplication.getAppContext())
}
