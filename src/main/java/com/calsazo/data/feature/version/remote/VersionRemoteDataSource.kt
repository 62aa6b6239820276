/*
 * Declares two Retrofit GET calls, each wrapped in CommonResponse. One fetches versions filtered
 * by target and an optional versionNumber, where null omits that parameter. The other fetches
 * limitations.
 */
package com.calsazo.data.feature.version.remote

import com.calsazo.data.feature.CommonResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionRemoteDataSource {
    @GET("v1/versions")
    suspend fun fetchVersions(
        @Query("target") target: String,
        @Query("versionNumber") versionNumber: Int?,
    ): CommonResponse<VersionDto>

    @GET("v1/limitations")
    suspend fun fetchLimitations(): CommonResponse<LimitationDto>
}
