/*
 * Declares the Retrofit call that sends a list of dreams and suspends until the server answers
 * with generated goals wrapped in CommonResponse.
 */
package com.calsazo.data.feature.ai.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.ai.remote.request.CreateGoalRequest
import com.calsazo.data.feature.ai.remote.response.CreateGoalResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface AiRemoteDataSource {

    @POST("v2/ai/goal-set/from-dream")
    suspend fun createGoalsFromDreams(
        @Body dreams: CreateGoalRequest
    ): CommonResponse<CreateGoalResponse>
}
