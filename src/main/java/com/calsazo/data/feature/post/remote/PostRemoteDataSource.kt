/*
 * Declares the Retrofit HTTP API for feeds, comments, replies, likes, reports, blocking, follows
 * and search. Each call is a suspend function whose method and path come from its annotation. Most
 * return a CommonResponse or CommonResponseCountable wrapper around response DTOs, while several
 * actions, such as like, report, block and follow, return Unit. Every call carries LoginRequired
 * except the trailing group, whose paths end in /public. Lists page either by a lastSeq cursor or
 * by a page number.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.CommonResponseCountable
import com.calsazo.data.feature.post.remote.request.BlockUserRequestDto
import com.calsazo.data.feature.post.remote.request.DeletePostRequestDto
import com.calsazo.data.feature.post.remote.request.InsertCommentReplyRequestDto
import com.calsazo.data.feature.post.remote.request.InsertCommentRequestDto
import com.calsazo.data.feature.post.remote.request.InsertPostRequestDto
import com.calsazo.data.feature.post.remote.request.ReportCommentRequestDto
import com.calsazo.data.feature.post.remote.request.ReportPostRequestDto
import com.calsazo.data.feature.post.remote.request.ReportUserRequestDto
import com.calsazo.data.feature.post.remote.request.SearchPostRequestDto
import com.calsazo.data.feature.post.remote.request.UpdateCommentRequestDto
import com.calsazo.data.feature.post.remote.request.UpdatePostRequestDto
import com.calsazo.data.feature.post.remote.response.BlockUserResponseDto
import com.calsazo.data.feature.post.remote.response.DeleteBlockedUserResponseDto
import com.calsazo.data.feature.post.remote.response.DeletePostResponseDto
import com.calsazo.data.feature.post.remote.response.EmotionUserResponseDto
import com.calsazo.data.feature.post.remote.response.FolloweeUserResponseDto
import com.calsazo.data.feature.post.remote.response.FollowerUserResponseDto
import com.calsazo.data.feature.post.remote.response.GetCommentReplyResponseDto
import com.calsazo.data.feature.post.remote.response.GetCommentResponseDto
import com.calsazo.data.feature.post.remote.response.InsertPostResponseDto
import com.calsazo.data.feature.post.remote.response.PostCommentReplyResponseDto
import com.calsazo.data.feature.post.remote.response.PostCommentResponseDto
import com.calsazo.data.feature.post.remote.response.SearchUserDto
import com.calsazo.data.feature.post.remote.response.SelectPostDetailResponseDto
import com.calsazo.data.feature.post.remote.response.SelectPostsResponseDto
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface PostRemoteDataSource {

    /**
     * Retrofit omits any query parameter whose argument is null, so a null lastSeq, size,
     * boardType or userSeq sends no such key at all.
     */
    @GET("v2/feeds")
    @LoginRequired
    suspend fun getPosts(@Query("lastSeq") lastSeq: Long?, @Query("size") size: Int?, @Query("boardType") boardType: String?, @Query("userSeq") userSeq: Long?): CommonResponseCountable<List<SelectPostsResponseDto>>

    /**
     * insertPost and updatePost both return InsertPostResponseDto.
     */
    @POST("v1/feeds")
    @LoginRequired
    suspend fun insertPost(@Body post: InsertPostRequestDto): CommonResponse<InsertPostResponseDto>

    /**
     * feedSeq is non-null, so it is sent on every call.
     */
    @GET("v2/feeds/detail")
    @LoginRequired
    suspend fun getPostDetail(@Query("feedSeq") feedSeq: Long): CommonResponse<SelectPostDetailResponseDto>

    @PUT("v1/feeds")
    @LoginRequired
    suspend fun updatePost(@Body post: UpdatePostRequestDto): CommonResponse<InsertPostResponseDto>

    /**
     * Retrofit's DELETE annotation cannot carry a body, so HTTP with hasBody = true is used to
     * send the DTO with a DELETE.
     */
    @HTTP(method = "DELETE", path = "v1/feeds", hasBody = true)
    @LoginRequired
    suspend fun deletePost(@Body feedSeq: DeletePostRequestDto): CommonResponse<DeletePostResponseDto>

    /**
     * feedSeq is required, and lastSeq and size are optional; size here is a Long, whereas
     * getPosts takes an Int.
     */
    @GET("v2/feeds/comments")
    @LoginRequired
    suspend fun getFeedComments(@Query("feedSeq") feedSeq: Long, @Query("lastSeq") lastSeq: Long?, @Query("size") size: Long?): CommonResponseCountable<List<GetCommentResponseDto>>

    @POST("v1/feeds/comments")
    @LoginRequired
    suspend fun insertComment(@Body request: InsertCommentRequestDto): CommonResponse<PostCommentResponseDto>

    /**
     * Returns the edited comment as GetCommentResponseDto, the same type that getFeedComments
     * lists.
     */
    @PUT("v1/feeds/comments")
    @LoginRequired
    suspend fun updateComment(@Body request: UpdateCommentRequestDto): CommonResponse<GetCommentResponseDto>

    /**
     * The comment seq is sent as a bare Long body rather than inside a DTO, encoded by whatever
     * converter Retrofit is configured with.
     */
    @HTTP(method = "DELETE", path = "v1/feeds/comments", hasBody = true)
    @LoginRequired
    suspend fun deleteComment(@Body feedCommentSeq: Long): CommonResponse<Long>

    @POST("v1/feeds/comments/reply")
    @LoginRequired
    suspend fun insertCommentReply(@Body request: InsertCommentReplyRequestDto): CommonResponse<PostCommentReplyResponseDto>

    /**
     * Reply edits reuse UpdateCommentRequestDto but return a reply DTO.
     */
    @PUT("v1/feeds/comments/reply")
    @LoginRequired
    suspend fun updateCommentReply(@Body request: UpdateCommentRequestDto): CommonResponse<GetCommentReplyResponseDto>

    @HTTP(method = "DELETE", path = "v1/feeds/comments/reply", hasBody = true)
    @LoginRequired
    suspend fun deleteCommentReply(@Body feedCommentSeq: Long): CommonResponse<Long>

    /**
     * With no return type, the call completes with Unit on a 2xx response, and Retrofit throws
     * HttpException on any other status.
     */
    @POST("v1/feeds/emotions/like")
    @LoginRequired
    suspend fun likePost(@Body feedSeq: Long)

    /**
     * Like lists page by page number, unlike feed and comment lists, which use a lastSeq cursor.
     */
    @GET("v1/feeds/emotions/like")
    @LoginRequired
    suspend fun getPostEmotionUsers(
        @Query("feedSeq") feedSeq: Long,
        @Query("page") page: Long?,
        @Query("size") size: Long?
    ): CommonResponseCountable<List<EmotionUserResponseDto>>

    /**
     * Shares its path with likePost and getPostEmotionUsers; only the HTTP method tells like, list
     * and unlike apart.
     */
    @HTTP(method = "DELETE", path = "v1/feeds/emotions/like", hasBody = true)
    @LoginRequired
    suspend fun unlikePost(@Body feedSeq: Long)

    /**
     * Comment likes follow the same POST, GET and DELETE pattern on one path, with feedCommentSeq
     * as the key.
     */
    @POST("v1/feeds/comments/emotions/like")
    @LoginRequired
    suspend fun likeComment(@Body feedCommentSeq: Long)

    @GET("v1/feeds/comments/emotions/like")
    @LoginRequired
    suspend fun getCommentEmotionUsers(
        @Query("feedCommentSeq") feedCommentSeq: Long,
        @Query("page") page: Long?,
        @Query("size") size: Long?
    ): CommonResponseCountable<List<EmotionUserResponseDto>>

    @HTTP(method = "DELETE", path = "v1/feeds/comments/emotions/like", hasBody = true)
    @LoginRequired
    suspend fun unlikeComment(@Body feedCommentSeq: Long)

    /**
     * Each report kind posts its own request DTO to a separate path under v1/reports and returns
     * nothing.
     */
    @POST("v1/reports/feeds")
    @LoginRequired
    suspend fun reportPost(@Body request: ReportPostRequestDto)

    @POST("v1/reports/feeds/comments")
    @LoginRequired
    suspend fun reportComment(@Body request: ReportCommentRequestDto)

    @POST("v1/reports/users")
    @LoginRequired
    suspend fun reportUser(@Body request: ReportUserRequestDto)

    /**
     * blockUser and unblockUser send the same BlockUserRequestDto, and only unblock returns a
     * body.
     */
    @POST("v1/users/block")
    @LoginRequired
    suspend fun blockUser(@Body request: BlockUserRequestDto)

    /**
     * Takes no paging parameters and returns the whole countable list.
     */
    @GET("v1/users/block")
    @LoginRequired
    suspend fun getBlockedUsers(): CommonResponseCountable<List<BlockUserResponseDto>>

    @HTTP(method = "DELETE", path = "v1/users/block", hasBody = true)
    @LoginRequired
    suspend fun unblockUser(@Body request: BlockUserRequestDto): CommonResponse<DeleteBlockedUserResponseDto>

    /**
     * The /me variants need no userSeq, while getFollowees and getFollowers below take it
     * explicitly.
     */
    @GET("v1/followees/me")
    @LoginRequired
    suspend fun getMyFollowees(@Query("page") page: Long?, @Query("size") size: Long?): CommonResponseCountable<List<FolloweeUserResponseDto>>

    @GET("v1/followers/me")
    @LoginRequired
    suspend fun getMyFollowers(@Query("page") page: Long?, @Query("size") size: Long?): CommonResponseCountable<List<FollowerUserResponseDto>>

    /**
     * The following feed pages by lastSeq, while hot and picked page by page number; hot takes an
     * Int size and picked a Long.
     */
    @GET("v1/feeds/following")
    @LoginRequired
    suspend fun getFollowingPosts(@Query("lastSeq") lastSeq: Long?, @Query("size") size: Int?): CommonResponseCountable<List<SelectPostsResponseDto>>

    @GET("v1/feeds/hot")
    @LoginRequired
    suspend fun getHotPosts(@Query("page") page: Long?, @Query("size") size: Int?): CommonResponseCountable<List<SelectPostsResponseDto>>

    @GET("v1/feeds/picked")
    @LoginRequired
    suspend fun getPickedPosts(@Query("page") page: Long?, @Query("size") size: Long?): CommonResponseCountable<List<SelectPostsResponseDto>>

    /**
     * follow and unfollow send userSeq as a bare Long body on the same path, told apart only by
     * method.
     */
    @POST("v1/follow")
    @LoginRequired
    suspend fun follow(@Body userSeq: Long)

    @HTTP(method = "DELETE", path = "v1/follow", hasBody = true)
    @LoginRequired
    suspend fun unfollow(@Body userSeq: Long)

    @GET("v1/followees")
    @LoginRequired
    suspend fun getFollowees(@Query("userSeq") userSeq: Long, @Query("page") page: Long?, @Query("size") size: Long?): CommonResponseCountable<List<FolloweeUserResponseDto>>

    /**
     * Takes no paging parameters.
     */
    @GET("v1/followees/me/feed-created")
    @LoginRequired
    suspend fun getFolloweesFeedCreated(): CommonResponseCountable<List<FolloweeUserResponseDto>>

    @GET("v1/followers")
    @LoginRequired
    suspend fun getFollowers(@Query("userSeq") userSeq: Long, @Query("page") page: Long?, @Query("size") size: Long?): CommonResponseCountable<List<FollowerUserResponseDto>>

    /**
     * From here on, no call carries LoginRequired; most match a call above with the same
     * parameters under a path ending in /public.
     */
    @GET("v2/feeds/public")
    suspend fun getPublicPosts(@Query("lastSeq") lastSeq: Long?, @Query("size") size: Int?, @Query("boardType") boardType: String?, @Query("userSeq") userSeq: Long?): CommonResponseCountable<List<SelectPostsResponseDto>>

    /**
     * Same query and response type as getPostDetail.
     */
    @GET("v2/feeds/detail/public")
    suspend fun getPublicPostDetail(@Query("feedSeq") feedSeq: Long): CommonResponse<SelectPostDetailResponseDto>

    @GET("v2/feeds/comments/public")
    suspend fun getPublicFeedComments(@Query("feedSeq") feedSeq: Long, @Query("lastSeq") lastSeq: Long?, @Query("size") size: Long?): CommonResponseCountable<List<GetCommentResponseDto>>

    @GET("v1/feeds/comments/emotions/like/public")
    suspend fun getPublicCommentEmotionUsers(
        @Query("feedCommentSeq") feedCommentSeq: Long,
        @Query("page") page: Long?,
        @Query("size") size: Long?
    ): CommonResponseCountable<List<EmotionUserResponseDto>>

    @GET("v1/feeds/emotions/like/public")
    suspend fun getPublicPostEmotionUsers(
        @Query("feedSeq") feedSeq: Long,
        @Query("page") page: Long?,
        @Query("size") size: Long?
    ): CommonResponseCountable<List<EmotionUserResponseDto>>

    @GET("v1/feeds/hot/public")
    suspend fun getPublicHotPosts(@Query("page") page: Long?, @Query("size") size: Int?): CommonResponseCountable<List<SelectPostsResponseDto>>

    @GET("v1/feeds/picked/public")
    suspend fun getPublicPickedPosts(@Query("page") page: Long?, @Query("size") size: Long?): CommonResponseCountable<List<SelectPostsResponseDto>>

    /**
     * Search sends a POST body instead of query parameters; the user search reuses
     * SearchPostRequestDto but returns SearchUserDto items.
     */
    @POST("v1/feeds/search/public")
    suspend fun searchPublicPosts(@Body request: SearchPostRequestDto): CommonResponseCountable<List<SelectPostsResponseDto>>

    @POST("v1/users/search/public")
    suspend fun searchPublicUsers(@Body request: SearchPostRequestDto): CommonResponseCountable<List<SearchUserDto>>

}
