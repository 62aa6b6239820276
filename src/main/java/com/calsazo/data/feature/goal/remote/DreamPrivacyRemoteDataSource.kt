package com.calsazo.data.feature.goal.remote

import com.calsazo.data.feature.CommonResponseCountable
import com.calsazo.data.feature.goal.remote.request.DreamPrivacyRequestDto
import com.calsazo.data.feature.goal.remote.request.DreamPrivacyRequestListDto
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * The dream privacy call of GoalRemoteDataSource, which stays in src/left-out: its sync call takes
 * request and response types written for another dream model. Written from
 * TodoGoalRepositoryImpl.updateDreamPrivacy.
 */
interface DreamPrivacyRemoteDataSource {
    @PUT("v1/dreams/privacy")
    @LoginRequired
    suspend fun setDreamPrivacy(
        @Body request: DreamPrivacyRequestListDto,
    ): CommonResponseCountable<List<DreamPrivacyRequestDto>>
}
