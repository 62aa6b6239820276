/*
 * Provides one shared Gson instance and extension helpers that parse JSON into a reified type or
 * turn any object into JSON.
 */
package io.dranodor.android.internal.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

@JvmField
internal val GSON: Gson = GsonBuilder()
    .create()

internal inline fun <reified T> Gson.fromJson(json: String): T {
    return fromJson(json, gsonTypeRef<T>().type) as T
}

internal inline fun <reified T> gsonTypeRef(): TypeToken<T> {
    // The anonymous subclass keeps generic arguments such as List<String> readable at runtime.
    return object : TypeToken<T>() {}
}

internal inline fun <reified T> String.parseJson(): T {
    return GSON.fromJson(this)
}

internal fun Any.toJson(): String {
    return GSON.toJson(this)
}
