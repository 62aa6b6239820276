/*
 * Declares one multipart POST whose whole path comes from the caller. Because encoded = true, the
 * url value is inserted as given, without percent-escaping.
 */
package com.calsazo.data.feature.image.remote

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

internal interface CloudflareRemoteDataSource {

    @Multipart
    @POST("{url}")
    suspend fun uploadFile(
        @Path(value = "url", encoded = true) url: String,
        @Part file: MultipartBody.Part,
    ): CloudflareUploadResponse
}
