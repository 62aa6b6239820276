/*
 * Retrofit interface for the discover endpoints; each suspend call issues a GET and returns the
 * response body converted to the declared DTO type.
 */
package com.calsazo.data.feature.discover.remote

import com.calsazo.data.feature.CommonResponseCountable
import retrofit2.http.GET

interface DiscoverRemoteDataSource {
    @GET("v1/discovers")
    suspend fun getDiscovers(
    ): DiscoverGoalResponseDto

    @GET("v1/curation/discovers/public")
    suspend fun getCuratedPublicDiscovers(): CommonResponseCountable<List<CuratedDiscoverResponseDto>>
}
