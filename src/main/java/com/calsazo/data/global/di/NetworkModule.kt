/*
 * Holds the backend base URLs and a shared timeout, and builds the OkHttp client with logging,
 * auth and time-zone interceptors. createHttpClient adds the default logging interceptor first,
 * then the auth and time-zone interceptors, and gives connect, read and write the same 20-second
 * limit. A second logging interceptor formats JSON lines and sends 4xx status lines to LogStore.
 * Both logging interceptors are set to level NONE here.
 */
package com.calsazo.data.global.di

import android.util.Log
import com.calsazo.common.log.repository.LogLevel
import com.calsazo.common.log.repository.LogStore
import com.calsazo.data.feature.auth.exception.UnauthorizedException
import com.calsazo.data.global.remote.AuthInterceptor
import com.calsazo.data.global.remote.TimeZoneInterceptor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import java.util.concurrent.TimeUnit

internal object NetworkModule {
    const val DEV_URL = "https://apidev.example/"
    const val PRODUCT_URL = "https://api.example/"
    const val AI_DEV_URL = "https://aidev.example/"
    const val AI_PRODUCT_URL = "https://ai.example/"
    /**
     * This value is in seconds, as createHttpClient applies it.
     */
    const val TIMEOUT_LIMIT = 20L

    private val defaultLoggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    // Pretty-prints JSON bodies and records 4xx responses in the log store
    private val debugLoggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor(
        HttpLoggingInterceptor.Logger { message ->
            if (message.contains(UnauthorizedException().message.toString())) {
                // Lines that contain the unauthorized exception's message are dropped entirely, so
                // they reach neither LogStore nor Logcat.
                return@Logger
            }

            // OkHttp starts response status lines with "<-- ", so this prefix matches 4xx status
            // codes.
            if (message.startsWith("<-- 4")) {
                LogStore.log(message, LogLevel.ERROR)
            }

            if (!message.startsWith("{") && !message.startsWith("[")) {
                Log.d("OKHTTP", message)
                return@Logger
            }

            try {
                // Parses the line into plain maps and lists, then writes it out again with
                // two-space indentation.
                val jsonObject = JsonReader.of(Buffer().writeUtf8(message)).readJsonValue()
                val moshi = Moshi.Builder().build()
                val listMyData: Any? = jsonObject
                val adapter = moshi.adapter(Any::class.java)
                val buffer = Buffer()
                val writer = JsonWriter.of(buffer)
                writer.indent = "  "
                adapter.toJson(writer, listMyData)
                Log.d("OKHTTP", buffer.readUtf8())
            } catch (e: Exception) {
                // Lines that start like JSON but fail to parse are logged as they were received.
                Log.d("OKHTTP", message)
            }
        }
    ).apply {
        level = HttpLoggingInterceptor.Level.NONE
    }


    fun getDefaultLoggingInterceptor(): HttpLoggingInterceptor {
        return defaultLoggingInterceptor
    }

    fun createHttpClient(
        authInterceptor: AuthInterceptor,
        timeZoneInterceptor: TimeZoneInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Application interceptors run in the order they are added, so logging sees each request
        // before the auth and time-zone interceptors act on it.
        builder.addInterceptor(defaultLoggingInterceptor)
        builder.addInterceptor(authInterceptor)
        builder.addInterceptor(timeZoneInterceptor)

        builder.connectTimeout(TIMEOUT_LIMIT, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT_LIMIT, TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT_LIMIT, TimeUnit.SECONDS)
        return builder.build()
    }
}
