/*
 * Sends the device's current default time zone ID, read fresh for each request, as a Time-Zone
 * header on every request passing through.
 */
package com.calsazo.data.global.remote

import okhttp3.Interceptor
import okhttp3.Response
import java.util.TimeZone

internal class TimeZoneInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .addHeader("Time-Zone", TimeZone.getDefault().id)
            .build()

        return chain.proceed(newRequest)
    }
}
