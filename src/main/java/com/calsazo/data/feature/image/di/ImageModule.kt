/*
 * Builds the network client for image uploads. One OkHttpClient lives in the companion object and
 * is shared by every data source created here. It sends each request through
 * ImageRequestInterceptor and then a logging interceptor, with two-minute connect, write and read
 * timeouts. createCloudflareRemoteDataSource binds that client to a fixed base URL and a lenient
 * Gson converter.
 */
package com.calsazo.data.feature.image.di

import com.calsazo.data.feature.image.remote.CloudflareRemoteDataSource
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal interface ImageModule {
    companion object {
        private const val TIMEOUT_MINUTE = 2L

        private val gson = GsonBuilder().setLenient().create()

        private val interceptor = ImageRequestInterceptor()
        /**
         * Level.NONE makes this interceptor log nothing, so requests pass through it unchanged.
         */
        private val loggingInterceptor = HttpLoggingInterceptor().apply { level = Level.NONE }
        private val client =
            OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(loggingInterceptor)
                .connectTimeout(TIMEOUT_MINUTE, TimeUnit.MINUTES)
                .writeTimeout(TIMEOUT_MINUTE, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT_MINUTE, TimeUnit.MINUTES).build()

        /**
         * Each call builds a new Retrofit instance but reuses the same client, interceptors and
         * timeouts.
         */
        fun createCloudflareRemoteDataSource(): CloudflareRemoteDataSource =
            Retrofit.Builder()
                .baseUrl("https://upload.imagedelivery.net/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(CloudflareRemoteDataSource::class.java)
    }
}
