/*
 * Declares the Retrofit calls for syncing history: a login-marked POST that returns response DTOs,
 * and one that sends a list of request DTOs as its body.
 */
package com.calsazo.data.feature.history.remote

import com.calsazo.data.global.remote.LoginRequired

import retrofit2.http.Body
import retrofit2.http.POST

interface HistoryRemoteDataSource {

    @LoginRequired
    @POST("/itemhistory")
    suspend fun fetchHistories(): List<HistoryResponseDto>

    @LoginRequired
    @POST("/itemhistory/insertorupdatefromlist")
    suspend fun uploadHistories(@Body histories: List<HistoryRequestDto>)
}
