/*
 * Declares Retrofit POST endpoints under v2/dreams/sync. Each endpoint is a suspending call, is
 * marked LoginRequired, and returns a CommonResponse.
 */
package com.calsazo.data.feature.todo.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.todo.remote.request.TodoFullSyncRequestDto
import com.calsazo.data.feature.todo.remote.request.TodoPartialSyncRequestDto
import com.calsazo.data.feature.todo.remote.response.TodoSyncResponseDto
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.POST

interface TodoRemoteDataSource {
    /**
     * Sends no request body, and the response data may be null.
     */
    @LoginRequired
    @POST("v2/dreams/sync")
    suspend fun syncDreams(
    ): CommonResponse<TodoSyncResponseDto?>

    @LoginRequired
    @POST("v2/dreams/sync/full")
    suspend fun fullSyncDreams(
        @Body todoSyncRequestDto: TodoFullSyncRequestDto
    ): CommonResponse<TodoSyncResponseDto?>

    /**
     * The partial sync response data is typed Any?, so callers get no typed payload from it.
     */
    @LoginRequired
    @POST("v2/dreams/sync/partial")
    suspend fun partialSyncDreams(
        @Body todoSyncRequestDto: TodoPartialSyncRequestDto
    ): CommonResponse<Any?>
}
