/*
 * Retrofit API for feeds, like history, likes and reports, all sent as POST requests that carry
 * their ids as headers rather than in a body. The interface is deprecated, so callers get a
 * warning pointing to PostRemoteDataSource. Calls marked LoginRequired are the writes: saving a
 * feed, liking or neutralizing it, and filing or cancelling a report.
 */
package com.calsazo.data.feature.feed.remote

import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@Deprecated("Use PostRemoteDataSource instead")
interface FeedRemoteDataSource {
    @POST("/feed/publicselect")
    suspend fun fetchFeeds(): List<FetchFeedsResponseDto>

    /**
     * Both values go out as headers. The server decides which feeds follow, and the result is
     * parsed into its own DTO type rather than FetchFeedsResponseDto.
     */
    @POST("/feed/publicselectbyidandcount")
    suspend fun fetchMoreFeeds(
        @Header("id") id: Long,
        @Header("count") count: Int
    ): List<FetchMoreFeedsResponseDto>

    @POST("/feed/publicselectbyuserid")
    suspend fun fetchFeedByUserId(
        @Header("userid") userId: Long
    ): List<FetchFeedByUserIdResponseDto>

    /**
     * The body has the same type that fetchFeeds returns, so a fetched feed can be edited and sent
     * back. A Unit return drops the response body, but a non-2xx status still throws.
     */
    @LoginRequired
    @POST("/feed/insertorupdate")
    suspend fun insertOrUpdateFeed(
        @Body feed: FetchFeedsResponseDto
    )

    @POST("/likehistory/publicselectbyfeedid")
    suspend fun fetchLikeHistoryByFeedId(
        @Header("feedid") feedId: Long
    ): List<FetchLikeHistoryByFeedIdResponseDto>

    @POST("/likehistory/publicselectbyuserid")
    suspend fun fetchLikeHistoryByUserId(
        @Header("userid") userId: Long
    ): List<FetchLikeHistoryByUserIdResponseDto>

    @POST("/likehistory/publicselectbyfanid")
    suspend fun fetchLikeHistoryByFanId(
        @Header("fanid") fanId: Long
    ): List<FetchLikeHistoryByFanIdResponseDto>

    /**
     * Returns the parsed ClapFeedResponseDto, whose fields may all be null.
     */
    @LoginRequired
    @POST("/feed/privatelike")
    suspend fun likeFeed(
        @Header("feedid") feedId: Long
    ): ClapFeedResponseDto

    @LoginRequired
    @POST("/feed/privateneutral")
    suspend fun neutralizeFeed(
        @Header("feedid") feedId: Long
    ): NeutralizeFeedResponseDto

    /**
     * Retrofit leaves out a header whose value is null, so a report without a comment sends only
     * feedid.
     */
    @LoginRequired
    @POST("/report/feed")
    suspend fun reportFeed(
        @Header("feedid") feedId: Long,
        @Header("comment") comment: String? = null
    )

    @LoginRequired
    @POST("/cancel/report/feed")
    suspend fun cancelReportFeed(
        @Header("feedid") feedId: Long,
        @Header("comment") comment: String? = null
    )

    @LoginRequired
    @POST("/report/user")
    suspend fun reportUser(
        @Header("userid") userId: Long,
        @Header("comment") comment: String? = null
    )

    @LoginRequired
    @POST("/cancel/report/user")
    suspend fun cancelReportUser(
        @Header("userid") userId: Long,
        @Header("comment") comment: String? = null
    )
}
