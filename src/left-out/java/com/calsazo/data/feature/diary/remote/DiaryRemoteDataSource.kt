package com.calsazo.data.feature.diary.remote

import `as`.a_2
import `as`.o_2
import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.global.remote.LoginRequired

interface DiaryRemoteDataSource {
    /**
     * Sends the full sync request; the reply comes wrapped in CommonResponse.
     */
    @o_2("v1/diary/sync/full")
    @LoginRequired
    suspend fun syncFull(@a_2 syncRequestDto: DiarySyncRequestDto): CommonResponse<DiarySyncResponseDto>
}
