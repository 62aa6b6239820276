/*
 * Contract for post data: a locally kept draft and recent-search history, plus suspend calls for
 * posts, comments, reports, blocks and follows. Draft and search members are plain calls or return
 * a Flow, while suspend members return Result, so failures arrive as values that callers must
 * unwrap.
 */
package com.calsazo.domain.feature.post.repository

import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.post.model.LikeUserReqType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.post.model.RecentSearch
import com.calsazo.domain.feature.post.model.TempPost
import kotlinx.coroutines.flow.Flow

interface PostRepository {
    // temp post
    fun getTempPost(): TempPost?
    fun saveTempPost(tempPost: TempPost): Result<Unit>
    fun hasTempPost(): Boolean
    /**
     * Unlike hasTempPost, this returns Result, so a failed deletion can be reported to the caller.
     */
    fun deleteTempPost(): Result<Unit>

    // feed tabs
    fun getDraftPosts(): List<FeedMainViewPagerCategory>

    // search
    fun getRecentSearches(): Flow<List<RecentSearch>>
    /**
     * Returns at once, so a failed single removal reaches no caller.
     */
    fun deleteRecentSearch(keyword: String)
    /**
     * Like deleteRecentSearch, this returns nothing, so in this interface the change is visible
     * only through the getRecentSearches Flow.
     */
    fun clearRecentSearches()
    /**
     * userSeq and pageSize are nullable here and in searchUsers, so callers may pass null for
     * either.
     */
    suspend fun searchPosts(keyword: String, userSeq: Long?, pageSize: Int?): Result<List<Post>>
    suspend fun searchUsers(keyword: String, userSeq: Long?, pageSize: Int?): Result<List<PublicUser>>

    // posts
    suspend fun insertPost(posting: Post): Result<Post>
    suspend fun updatePost(posting: Post): Result<Unit>
    suspend fun deletePost(postSeq: Long): Result<Unit>
    /**
     * Feeds page by lastSeq and pageSize; fetchHotPosts takes a nullable lastSeq and a limit, so
     * its first call can pass null, while the others need a value.
     */
    suspend fun fetchPosts(lastSeq: Long, pageSize: Int): Result<List<Post>>
    suspend fun fetchPostsByBoardType(boardType: BoardType, userSeq: Long, pageSize: Int): Result<List<Post>>
    suspend fun fetchPostsByUser(lastSeq: Long, userSeq: Long, pageSize: Int): Result<List<Post>>
    suspend fun fetchFollowingPosts(lastSeq: Long, pageSize: Int): Result<List<Post>>
    suspend fun fetchHotPosts(lastSeq: Long?, limit: Int): Result<List<Post>>
    /**
     * Takes no paging arguments, unlike the other feed fetches.
     */
    suspend fun fetchPickedPosts(): Result<List<Post>>
    suspend fun fetchPostDetailByPostSeq(postSeq: Long): Result<Post>
    suspend fun likePost(postSeq: Long): Result<Unit>
    suspend fun neutralizePost(postSeq: Long): Result<Unit>
    /**
     * pageSize is a Long here and in the comment and follow calls, but an Int in the post feeds.
     */
    suspend fun fetchPostEmotionUsers(likeUserReqType: LikeUserReqType, id: Long, userSeq: Long, pageSize: Long): Result<List<PublicUser>>

    // comments and replies
    suspend fun fetchComments(postSeq: Long, lastSeq: Long, pageSize: Long): Result<List<PostComment>>
    /**
     * Returns a list of comments rather than one comment, and commentSeq is nullable;
     * commentReplyPost follows the same shape.
     */
    suspend fun commentPost(feedSeq: Long, commentContent: String, commentSeq: Long?): Result<List<PostComment>>
    suspend fun updateComment(postSeq: Long, mainText: String): Result<PostComment>
    /**
     * Both deletes take the whole PostComment, while the update calls take only seqs.
     */
    suspend fun deleteComment(postComment: PostComment): Result<Unit>
    suspend fun commentReplyPost(feedCommentSeq: Long, mainText: String, feedCommentReplySeq: Long?): Result<List<PostComment>>
    suspend fun updateReplyComment(feedCommentReplySeq: Long, mainText: String): Result<PostComment>
    suspend fun deleteReplyComment(comment: PostComment): Result<Unit>
    suspend fun likeComment(commentSeq: Long): Result<Unit>
    suspend fun neutralizeComment(commentSeq: Long): Result<Unit>

    // reports and blocks
    suspend fun reportPost(postSeq: Long, targetType: String, reason: String): Result<Unit>
    suspend fun reportComment(commentSeq: Long, targetType: String, reason: String): Result<Unit>
    suspend fun reportUser(userSeq: Long, targetType: String, reason: String): Result<Unit>
    suspend fun blockUser(userSeq: Long): Result<Unit>
    suspend fun unblock(userSeq: Long): Result<Unit>
    suspend fun getBlockUsers(): Result<List<PublicUser>>

    // follows
    suspend fun followUser(userSeq: Long): Result<Unit>
    suspend fun unfollowUser(userSeq: Long): Result<Unit>
    /**
     * getMyFollowees and getMyFollowers page by pageSize alone, whereas getFollowings and
     * getFollowers also take lastSeq.
     */
    suspend fun getMyFollowees(userSeq: Long, pageSize: Long): Result<List<PublicUser>>
    suspend fun getMyFollowers(userSeq: Long, pageSize: Long): Result<List<PublicUser>>
    suspend fun getFollowings(userSeq: Long, pageSize: Long, lastSeq: Long): Result<List<PublicUser>>
    suspend fun getFollowers(userSeq: Long, pageSize: Long, lastSeq: Long): Result<List<PublicUser>>
    /**
     * Takes no arguments and returns users, not posts.
     */
    suspend fun getMyFolloweesRecentPosts(): Result<List<PublicUser>>
}
