/*
 * Declares two GET calls that return CommonResponse wrappers: one fetches image asset lists, the
 * other fetches an upload URL. Only the upload-URL call carries the LoginRequired annotation.
 */
package com.calsazo.data.feature.image.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.GET

internal interface ImageRemoteDataSource {

    @GET("v1/images/assets")
    suspend fun fetchImages(): CommonResponse<GetImagesResult>

    @LoginRequired
    @GET("v1/images/upload-url")
    suspend fun fetchUploadUrl(): CommonResponse<GetUrlResult>
}
