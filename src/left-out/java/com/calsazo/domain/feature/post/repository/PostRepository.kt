package com.calsazo.domain.feature.post.repository

import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.LikeUserReqType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.post.model.RecentSearch
import com.calsazo.domain.feature.post.model.TempPost
import kotlinx.coroutines.flow.Flow

/**
 * Remote calls are suspend functions returning Result; draft, temp-post and recent-search
 * accessors are plain, non-suspending calls.
 */
interface PostRepository {
    // draft
    fun getDraftPosts(): List<TempPost>
    suspend fun updateDraft(userId: Long, title: String, mainText: String): Result<TempPost>

    // temp post
    fun getTempPost(): TempPost?
    fun hasTempPost(): Boolean
    /**
     * Failure comes back in the Result, so callers must check it rather than assume the temp post
     * was stored.
     */
    fun saveTempPost(tempPost: TempPost): Result<TempPost>
    fun clearCache()

    // search
    fun getRecentSearches(): Flow<List<RecentSearch>>
    /**
     * Returns Unit, unlike clearRecentSearches, so a failed single removal reaches no caller.
     */
    fun removeRecentSearch(keyword: String)
    fun clearRecentSearches(): Result<Unit>

    // post
    suspend fun fetchPosts(lastPostId: Long = 0, size: Int = 20): Result<List<Post>>
    suspend fun fetchRecommendedPosts(): Result<List<Post>>
    suspend fun fetchTrendingPosts(): Result<List<Post>>
    suspend fun fetchFollowingPosts(): Result<List<Post>>
    /**
     * Defaults: lastPostId cursor 0 and 20 posts per call.
     */
    suspend fun fetchFollowingFeed(lastPostId: Long = 0, size: Int = 20): Result<List<Post>>
    suspend fun updateCachedPost(post: Post): Result<Unit>
    /**
     * This cursor is nullable and defaults to null, not 0 as in fetchPosts.
     */
    suspend fun fetchUserPosts(
        lastPostId: Long? = null,
        size: Int = 20,
    ): Result<List<Post>>

    suspend fun createPost(userId: Long, title: String, mainText: String): Result<Unit>
    suspend fun updatePost(postId: Long, title: String, mainText: String): Result<Unit>
    suspend fun fetchPostDetail(postId: Long): Result<Post>
    suspend fun savePost(post: Post): Result<Post>
    suspend fun deletePost(postId: Long): Result<Unit>
    suspend fun likePost(postId: Long): Result<Unit>
    suspend fun unlikePost(postId: Long): Result<Unit>

    // comment
    suspend fun fetchPostComments(postId: Long): Result<List<PostComment>>
    suspend fun fetchCommentsPage(
        postId: Long,
        lastPostCommentId: Long,
    ): Result<Pair<List<PostComment>, Boolean>>

    suspend fun fetchPostLikes(postId: Long): Result<List<PublicUser>>

    suspend fun fetchCommentReplies(
        postCommentId: Long,
        lastPostCommentReplyId: Long,
    ): Result<Pair<List<PostComment>, Boolean>>

    /**
     * Takes the whole PostComment, whereas deleteComment takes only its id.
     */
    suspend fun deleteReply(postCommentReply: PostComment): Result<Unit>
    suspend fun deleteComment(postCommentId: Long): Result<Unit>
    suspend fun reportComment(postCommentReply: PostComment): Result<Unit>

    suspend fun fetchPostBookmarks(postId: Long): Result<List<PublicUser>>
    suspend fun fetchPostAuthor(postId: Long): Result<PublicUser>

    /**
     * Both paging parameters are nullable; size defaults to 20 but may be passed as null.
     */
    suspend fun fetchSearchUsers(
        keyword: String,
        lastPostId: Long? = null,
        size: Int? = 20,
    ): Result<List<PublicUser>>

    suspend fun fetchSearchResults(
        userId: Long,
        keyword: String,
        lastPostId: Long? = null,
    ): Result<List<Post>>

    suspend fun fetchSearchFeed(
        userId: Long,
        keyword: String,
        lastPostId: Long? = null,
    ): Result<List<Post>>

    /**
     * Here size is a Long defaulting to 40, unlike the Int sizes elsewhere.
     */
    suspend fun fetchLikedPosts(
        userId: Long,
        lastPostId: Long = 0,
        size: Long = 40,
    ): Result<List<Post>>

    suspend fun fetchLikeUsers(
        type: LikeUserReqType,
        postId: Long,
        userId: Long,
        size: Long = 20,
    ): Result<List<PublicUser>>

    suspend fun fetchBookmarkedPosts(userId: Long): Result<List<Post>>
    suspend fun fetchTaggedPosts(
        userId: Long,
        hashtag: String,
    ): Result<List<Post>>

    /**
     * No defaults: every call must name its lastUserId cursor and page size.
     */
    suspend fun fetchFollowers(
        userId: Long,
        lastUserId: Long,
        size: Long,
    ): Result<List<PublicUser>>

    suspend fun fetchCommunityFeed(
        userId: Long = 0,
        lastPostId: Long,
        size: Int = 40,
    ): Result<List<Post>>

    suspend fun fetchSpecificUserFeed(
        userId: Long,
        lastPostId: Long,
        size: Long = 40,
    ): Result<List<Post>>

    suspend fun fetchHashTaggedFeed(
        userId: Long,
        hashtag: String,
    ): Result<List<Post>>

    suspend fun fetchSearchPage(
        query: String,
        lastPostId: Long? = null,
        size: Int? = 40,
    ): Result<Pair<List<Post>, Boolean>>

    /**
     * Defaults: cursor 0 and 10 posts; the result pairs the page with a Boolean.
     */
    suspend fun fetchBoardPosts(
        boardType: BoardType,
        lastPostId: Long = 0,
        size: Int = 10,
    ): Result<Pair<List<Post>, Boolean>>
}
