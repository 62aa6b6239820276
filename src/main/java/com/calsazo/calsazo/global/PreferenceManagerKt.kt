/*
 * Top-level shortcuts that forward to PreferenceManager.Instance, casting results to the caller's
 * type T.
 */
@file:JvmName("PreferenceManagerKt")

package com.calsazo.calsazo.global

fun <T : Any?> getPreference(key: String, defaultValue: T): T {
    return PreferenceManager.getInstance().get(key, defaultValue) as T
}

fun <T : Any?> setPreference(key: String, value: T) {
    PreferenceManager.getInstance().set(key, value)

}
