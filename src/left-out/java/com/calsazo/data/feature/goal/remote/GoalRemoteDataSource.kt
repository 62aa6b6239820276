/*
 * Declares the suspending remote calls for goals, which the paths call dreams. One call sends a
 * sync request and returns a sync result. The other sends privacy settings in bulk. Both are
 * marked LoginRequired.
 */
package com.calsazo.data.feature.goal.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.CommonResponseCountable
import com.calsazo.data.feature.goal.remote.request.DreamPrivacyRequestDto
import com.calsazo.data.feature.goal.remote.request.DreamPrivacyRequestListDto
import com.calsazo.data.feature.goal.remote.request.GoalSyncRequestDto
import com.calsazo.data.feature.goal.remote.response.GoalSyncResponseDto
import com.calsazo.data.global.remote.LoginRequired
import ln.a_2
import ln.o_2
import retrofit2.http.PUT

interface GoalRemoteDataSource {
    @o_2("v1/dreams/sync")
    @LoginRequired
    suspend fun syncGoals(
        @a_2 request: GoalSyncRequestDto,
    ): CommonResponse<GoalSyncResponseDto>

    /**
     * The response reuses the request item type inside a countable envelope, unlike the plain
     * envelope that sync returns.
     */
    @PUT("v1/dreams/privacy")
    @LoginRequired
    suspend fun setDreamPrivacy(
        @a_2 request: DreamPrivacyRequestListDto,
    ): CommonResponseCountable<List<DreamPrivacyRequestDto>>
}
