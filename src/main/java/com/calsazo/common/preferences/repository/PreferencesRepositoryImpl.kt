/*
 * Implements the preference repository over one SharedPreferences and a single shared editor
 * passed in together; each write method queues changes on that editor and applies them
 * asynchronously, while getValue picks the typed getter from the runtime type of the default it is
 * given.
 */
package com.calsazo.common.preferences.repository

import android.content.SharedPreferences

class PreferencesRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val editor: SharedPreferences.Editor
) : PreferencesRepository {
    override fun removeKeysContaining(key: String) {
        try {
            (sharedPreferences.all.keys).forEach {
                if (it.startsWith(key)) {
                    editor.remove(it)
                }
            }
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun putValue(value: Any?, key: String?) {
        // Values of any other type, including null, are not written, but apply still commits
        // anything already pending on the editor.
        when (value) {
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Int -> editor.putInt(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
        }

        editor.apply()
    }

    override fun remove(key: String) {
        editor.remove(key)
        editor.apply()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(value: T, key: String): T {
        when (value) {
            is Long -> {
                return sharedPreferences.getLong(key, value) as T
            }
            is Boolean -> {
                return sharedPreferences.getBoolean(key, value) as T
            }
            is Float -> {
                return sharedPreferences.getFloat(key, value) as T
            }
            is Int -> {
                return sharedPreferences.getInt(key, value) as T
            }
            is String -> {
                return (sharedPreferences.getString(key, value) ?: value) as T
            }
            is Collection<*> -> {
                // An absent key yields a new empty HashSet rather than the given collection.
                return (sharedPreferences.getStringSet(key, HashSet()) ?: value) as T
            }
        }

        return value
    }
}
