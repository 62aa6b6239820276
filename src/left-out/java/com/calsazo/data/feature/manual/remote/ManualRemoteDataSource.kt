/*
 * Declares two Retrofit suspend POST calls, both marked LoginRequired: one fetches the item list,
 * the other uploads items as the request body.
 */
package com.calsazo.data.feature.manual.remote

import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.POST

interface ManualRemoteDataSource {

    @LoginRequired
    @POST("/item/select")
    suspend fun fetchItems(): List<ManualResponseDto>

    @LoginRequired
    @POST("/item/insertorupdatefromlist")
    suspend fun uploadItems(@Body items: List<ManualRequestDto>)
}
