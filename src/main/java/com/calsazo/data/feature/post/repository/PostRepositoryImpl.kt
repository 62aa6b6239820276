/*
 * Implements the post repository by delegating feeds, post and comment edits, likes, follows,
 * blocks, reports and searches to the remote data source, and keeping drafts and recent searches
 * on the device. Nearly every network method is wrapped in runCatching, so a thrown exception,
 * including the explicit ones raised when a response carries null data, comes back as a failed
 * Result instead of propagating. For reads, authRepository.isLoggedIn() chooses between
 * authenticated and public endpoints. userRepository.getUser() supplies the current user's seq,
 * which is used to map comments and to filter private or own posts. A single post draft lives as
 * Gson JSON in one preferences entry, while recent searches go through the local search data
 * source.
 */
package com.calsazo.data.feature.post.repository

import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.data.feature.post.local.RecentSearchEntity
import com.calsazo.data.feature.post.local.SearchLocalDataSource
import com.calsazo.data.feature.post.remote.PostRemoteDataSource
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
import com.calsazo.data.feature.post.remote.response.GetCommentResponseDto
import com.calsazo.data.feature.post.remote.response.InsertPostResponseDto.Companion.toPost
import com.calsazo.data.feature.post.remote.response.SelectPostsResponseDto
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.post.model.LikeUserReqType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.feature.post.model.PostComment
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.domain.feature.post.model.Section
import com.calsazo.domain.feature.post.model.TempPost
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.feature.user.repository.UserRepository
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Holds no state of its own; all data comes from the five injected collaborators, and the draft
 * always uses the same "post_draft" preferences key.
 */
class PostRepositoryImpl(
    private val preferencesRepository: PreferencesRepository,
    private val postRemoteDataSource: PostRemoteDataSource,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val searchLocalDataSource: SearchLocalDataSource,
) : PostRepository {

    /**
     * Reads the stored draft JSON and parses it with a new Gson instance; an empty stored string
     * means there is no draft, so null is returned without parsing.
     */
    override fun getTempPost(): TempPost? {
        val jsonString: String = preferencesRepository.getValue("", "post_draft")
        return if (jsonString.isNotEmpty()) {
            Gson().fromJson(jsonString, TempPost::class.java)
        } else {
            null
        }
    }
    
    /**
     * Serialises the draft to JSON and overwrites the single "post_draft" slot, so saving replaces
     * any earlier draft; a failure in putValue becomes a failed Result.
     */
    override fun saveTempPost(tempPost: TempPost): Result<Unit> = runCatching {
        preferencesRepository.putValue(Gson().toJson(tempPost), "post_draft")
    }

    /**
     * Uses the same emptiness test as getTempPost but never parses the JSON, so it only reports
     * that some non-empty string is stored.
     */
    override fun hasTempPost(): Boolean {
        val jsonString: String = preferencesRepository.getValue("", "post_draft")
        return jsonString.isNotEmpty()
    }

    /**
     * Sends null as the first request field and the post's board type by enum name; a response
     * without data throws before the current user is read.
     */
    override suspend fun insertPost(posting: Post): Result<Post> = runCatching {
        val insertPostResponse =
            postRemoteDataSource.insertPost(
                InsertPostRequestDto(
                    null,
                    posting.boardType.name,
                    posting.title,
                    posting.images,
                    posting.mainText,
                    posting.isPrivate
                )
            ).data ?: throw Exception("response data is null")
        // The post is already created before the user is fetched. If getUser() throws, the
        // Result fails even though the insert went through.
        val user = userRepository.getUser()
        insertPostResponse.toPost(user)
    }

    override suspend fun updatePost(posting: Post): Result<Unit> = runCatching {
        // When seq is null, let is skipped, no request is made, and the Result still succeeds.
        posting.seq?.toLong()?.let {
            postRemoteDataSource.updatePost(
                UpdatePostRequestDto(
                    it,
                    posting.boardType.name,
                    posting.title,
                    posting.images,
                    posting.mainText,
                    posting.isPrivate
                )
            )
        }
        // Ending in Unit makes the Result hold no value whether the update call ran or was
        // skipped.
        Unit
    }

    /**
     * Accepts a response only when its code's decimal text starts with "2": 200 or 204 pass, while
     * 404 throws "response code is not 2xx". A passing response with null data still fails.
     */
    override suspend fun deletePost(postSeq: Long): Result<Unit> = runCatching {
        (postRemoteDataSource.deletePost(
            DeletePostRequestDto(postSeq)
        ).takeIf { it.code.toString().startsWith("2") }
            ?: throw Exception("response code is not 2xx"))
            .data ?: throw Exception("response data is null")
    }

    /**
     * Removes the current like from a post by calling unlikePost; the response is discarded, so
     * success only means nothing threw.
     */
    override suspend fun neutralizePost(postSeq: Long): Result<Unit> = runCatching {
        postRemoteDataSource.unlikePost(postSeq)
    }

    /**
     * The response is mapped using the current user's seq, so getUser() runs only after the edit
     * has been sent, and a failure there fails the Result even though the edit was saved.
     */
    override suspend fun updateComment(postSeq: Long, mainText: String): Result<PostComment> = runCatching {
        val postResponseDto =
            postRemoteDataSource.updateComment(
                UpdateCommentRequestDto(postSeq, mainText)
            ).data ?: throw Exception("data is null")
        postResponseDto.toPostComment(userRepository.getUser().seq)
    }

    /**
     * Blocking and unblocking both send a BlockUserRequestDto holding only the target seq; they
     * differ only in which data source method is called.
     */
    override suspend fun blockUser(userSeq: Long): Result<Unit> = runCatching {
        postRemoteDataSource.blockUser(
            BlockUserRequestDto(userSeq)
        )
    }

    override suspend fun unblock(userSeq: Long): Result<Unit> = runCatching {
        postRemoteDataSource.unblockUser(
            BlockUserRequestDto(userSeq)
        )
    }

    override suspend fun reportComment(commentSeq: Long, targetType: String, reason: String): Result<Unit> = runCatching {
        postRemoteDataSource.reportComment(
            ReportCommentRequestDto(commentSeq, targetType, reason)
        )
    }

    /**
     * Starts a new IO coroutine scope and returns at once, so the caller is not told when the
     * deletion finishes or whether it failed.
     */
    override fun clearRecentSearches() {
        CoroutineScope(Dispatchers.IO).launch {
            searchLocalDataSource.deleteAll()
        }
    }

    /**
     * Each blocked entry is converted with toPublicUser(); null data fails the Result instead of
     * returning an empty list.
     */
    override suspend fun getBlockUsers(): Result<List<PublicUser>> = runCatching {
        val blockUsers =
            postRemoteDataSource.getBlockedUsers()
                .data ?: throw Exception("data is null")
        blockUsers.map { it.toPublicUser() }
    }

    /**
     * Clears the draft by writing an empty string to the slot rather than removing it, which is
     * the value getTempPost and hasTempPost treat as no draft.
     */
    override fun deleteTempPost(): Result<Unit> = runCatching {
        preferencesRepository.putValue("", "post_draft")
    }

    /**
     * Follow and unfollow pass only the user seq and discard the response, so success just means
     * the call did not throw.
     */
    override suspend fun unfollowUser(userSeq: Long): Result<Unit> = runCatching {
        postRemoteDataSource.unfollow(userSeq)
    }

    override suspend fun followUser(userSeq: Long): Result<Unit> = runCatching {
        postRemoteDataSource.follow(userSeq)
    }

    /**
     * When isLoggedIn() returns true the getPosts endpoint is used, otherwise getPublicPosts; the
     * same switch on that boolean picks the endpoint in every fetch below.
     */
    override suspend fun fetchPostsByBoardType(boardType: BoardType, userSeq: Long, pageSize: Int): Result<List<Post>> = runCatching {
        (if(authRepository.isLoggedIn()) {
            // The board type goes in the third argument, and the fourth, which fetchPostsByUser
            // fills with an author seq, stays null; the method's userSeq fills the first position.
            postRemoteDataSource.getPosts(
                userSeq,
                pageSize,
                boardType.name,
                null
            )
        } else{
            postRemoteDataSource.getPublicPosts(
                userSeq,
                pageSize,
                boardType.name,
                null
            )
        }).data?.map { SelectPostsResponseDto.toPost(it) } ?: throw Exception("data is null")
    }

    override suspend fun fetchPickedPosts(): Result<List<Post>> = runCatching {
        (if(authRepository.isLoggedIn()){
            // Offset 0 and size 100 are fixed, so callers cannot page through picked posts.
            postRemoteDataSource.getPickedPosts(0,100)
        } else{
            postRemoteDataSource.getPublicPickedPosts(0,100)
        }).data?.map { SelectPostsResponseDto.toPost(it) } ?: throw Exception("data is null")
    }

    /**
     * A null feedCommentSeq and a response with null data both fail with the same "data is null"
     * message, so the two cases cannot be told apart from the Result.
     */
    override suspend fun deleteReplyComment(comment: PostComment): Result<Unit> = runCatching {
        (comment.feedCommentSeq?.toLong()?.let { postRemoteDataSource.deleteCommentReply(it)?.data ?: throw Exception("data is null") } ?: throw Exception("data is null"))
    }

    /**
     * Logged in, a private post survives only when its author is the current user: with current
     * seq 3, a private post by user 7 is dropped and one by user 3 is kept. Deleted posts are then
     * removed after mapping, so a page can hold fewer than pageSize posts.
     */
    override suspend fun fetchPosts(lastSeq: Long, pageSize: Int): Result<List<Post>> = runCatching {
        (if (authRepository.isLoggedIn()) {
            // Private posts are kept only when they belong to the current user
            postRemoteDataSource.getPosts(lastSeq, pageSize, null, null).data?.filter {
                // getUser() runs once per post in the page, not once per call.
                !(it.user.seq != userRepository.getUser().seq  && it.isPrivate)
            }
        } else {
            // Logged out, every private post is dropped regardless of its author.
            postRemoteDataSource.getPublicPosts(lastSeq, pageSize, null, null).data?.filter {
                !it.isPrivate
            }
        })?.map { SelectPostsResponseDto.toPost(it) }?.filter { !it.isDeleted } ?: throw Exception("data is null")
    }

    /**
     * The list type picks the feed or comment endpoint, and isLoggedIn() then picks the non-public or
     * public variant. Both mappings share one null check on data.
     */
    override suspend fun fetchPostEmotionUsers(likeUserReqType: LikeUserReqType, id: Long, userSeq: Long, pageSize: Long): Result<List<PublicUser>> = runCatching {
        when(likeUserReqType) {
            LikeUserReqType.FEED -> {
                if (authRepository.isLoggedIn()) {
                    postRemoteDataSource.getPostEmotionUsers(id, userSeq, pageSize)
                } else {
                    postRemoteDataSource.getPublicPostEmotionUsers(id, userSeq, pageSize)
                }
            }
            LikeUserReqType.COMMENT -> {
                if (authRepository.isLoggedIn()) {
                    postRemoteDataSource.getCommentEmotionUsers(id, userSeq, pageSize)
                } else {
                    postRemoteDataSource.getPublicCommentEmotionUsers(id, userSeq, pageSize)
                }
            }
        }.data?.let {
            it.map { emotionUser -> emotionUser.toPublicUser() }
        } ?: throw Exception("data is null")
    }

    override suspend fun likePost(postSeq: Long): Result<Unit> = runCatching {
        postRemoteDataSource.likePost(postSeq)
    }

    override suspend fun neutralizeComment(commentSeq: Long): Result<Unit> = runCatching {
        postRemoteDataSource.unlikeComment(commentSeq)
    }

    /**
     * Runs three filters after mapping: deleted posts go, then private posts, then posts whose
     * author is the current user. A post whose user is null is kept.
     */
    override suspend fun fetchFollowingPosts(lastSeq: Long, pageSize: Int): Result<List<Post>> = runCatching {
        (if (authRepository.isLoggedIn()) {
            postRemoteDataSource.getFollowingPosts(lastSeq, pageSize).data
                ?.map { SelectPostsResponseDto.toPost(it) }?.filter { !it.isDeleted }?.filter { !it.isPrivate }
                // The current user's own posts are left out
                ?.filter { post -> post.user?.let { it.seq != userRepository.getUser().seq } ?: true }
        } else {
            // Logged-out callers get a failed Result with "not logged in", and no network request
            // is made.
            throw Exception("not logged in")
        }) ?: throw Exception("data is null")
    }

    /**
     * lastSeq is nullable here and is passed to either endpoint unchanged.
     */
    override suspend fun fetchHotPosts(lastSeq: Long?, limit: Int): Result<List<Post>> = runCatching {
        (if(authRepository.isLoggedIn()) {
            postRemoteDataSource.getHotPosts(lastSeq, limit)
        } else {
            postRemoteDataSource.getPublicHotPosts(lastSeq, limit)
        }).data?.map { SelectPostsResponseDto.toPost(it) } ?: throw Exception("data is null")
    }

    /**
     * Each follow entry becomes a PublicUser through toFollowUser() and then toPublicUser(), the
     * same two-step mapping used by the follower and followee lists below.
     */
    override suspend fun getMyFolloweesRecentPosts(): Result<List<PublicUser>> = runCatching {
        postRemoteDataSource.getFolloweesFeedCreated().data?.map { followInfo ->
            followInfo.toFollowUser().toPublicUser()
        }
            ?: throw Exception("data is null")
    }

    /**
     * Returns the replies list carried in the response after the insert, each mapped against the
     * current user's seq, rather than only the new reply.
     */
    override suspend fun commentReplyPost(
        feedCommentSeq: Long,
        mainText: String,
        feedCommentReplySeq: Long?
    ): Result<List<PostComment>> = runCatching {
        // A reply response with null data or null replies fails the Result.
        postRemoteDataSource.insertCommentReply(
            InsertCommentReplyRequestDto(
                feedCommentSeq,
                mainText,
                feedCommentReplySeq
            )
        ).data?.replies?.map { it.toPostComment(userRepository.getUser().seq) } ?: throw Exception("data is null")
    }

    /**
     * Like commentReplyPost, returns the comments list from the insert response, and null data or
     * a null comments list fails the Result; commentSeq is passed through as given, even when
     * null.
     */
    override suspend fun commentPost(feedSeq: Long, commentContent: String, commentSeq: Long?): Result<List<PostComment>> = runCatching {
        postRemoteDataSource.insertComment(
            InsertCommentRequestDto(
                feedSeq,
                commentContent,
                commentSeq
            )
        ).data?.comments?.map { it.toPostComment(userRepository.getUser().seq) }
            ?: throw Exception("data is null")
    }

    /**
     * Uses the same request type as updateComment, but the seq is sent to the reply endpoint and
     * the mapped reply is returned.
     */
    override suspend fun updateReplyComment(feedCommentReplySeq: Long, mainText: String): Result<PostComment> = runCatching {
        val commentReply = postRemoteDataSource.updateCommentReply(
            UpdateCommentRequestDto(
                feedCommentReplySeq,
                mainText
            )
        ).data ?: throw Exception("data is null")
        commentReply.toPostComment(userRepository.getUser().seq)
    }

    /**
     * Passes only userSeq and pageSize; no last-seq cursor is given to this endpoint.
     */
    override suspend fun getMyFollowees(userSeq: Long, pageSize: Long): Result<List<PublicUser>> = runCatching {
        postRemoteDataSource.getMyFollowees(userSeq, pageSize)
            .data?.let {
                it.map { followInfo ->
                    followInfo.toFollowUser().toPublicUser()
                }
            }
            ?: throw Exception("data is null")
    }

    /**
     * Passes lastSeq as the second argument and pageSize as the third, which is the reverse of
     * this method's own parameter order.
     */
    override suspend fun getFollowers(userSeq: Long, pageSize: Long, lastSeq: Long): Result<List<PublicUser>> = runCatching {
        postRemoteDataSource.getFollowers(userSeq, lastSeq, pageSize)
            .data?.map { followInfo ->
                followInfo.toFollowUser().toPublicUser()
            } ?: throw Exception("data is null")
    }

    /**
     * Reports for users, posts and comments send the target seq, targetType and reason unchanged,
     * and they discard the response.
     */
    override suspend fun reportUser(userSeq: Long, targetType: String, reason: String): Result<Unit> = runCatching {
        postRemoteDataSource.reportUser(
            ReportUserRequestDto(userSeq, targetType, reason)
        )
    }

    override suspend fun reportPost(postSeq: Long, targetType: String, reason: String): Result<Unit> = runCatching {
        postRemoteDataSource.reportPost(
            ReportPostRequestDto(postSeq, targetType, reason)
        )
    }

    /**
     * Works like deleteReplyComment but calls deleteComment; a null seq and null response data
     * produce the same error message.
     */
    override suspend fun deleteComment(postComment: PostComment): Result<Unit> = runCatching {
        (postComment.feedCommentSeq?.toLong()?.let {
            postRemoteDataSource.deleteComment(it)?.data
                ?: throw Exception("data is null")
        } ?: throw Exception("data is null"))
    }

    /**
     * Delegates to getFollowees with lastSeq before pageSize, and maps the result the same way as
     * getFollowers.
     */
    override suspend fun getFollowings(userSeq: Long, pageSize: Long, lastSeq: Long): Result<List<PublicUser>> = runCatching {
        postRemoteDataSource.getFollowees(userSeq, lastSeq, pageSize)
            .data?.map { followInfo ->
                followInfo.toFollowUser().toPublicUser()
            } ?: throw Exception("data is null")
    }

    override suspend fun likeComment(commentSeq: Long): Result<Unit> = runCatching {
        postRemoteDataSource.likeComment(commentSeq)
    }

    /**
     * A blank keyword fails before anything is stored, so blank searches are never recorded. A
     * valid keyword is saved with the current time in milliseconds before the network call, which
     * means it stays in the history even if the search then fails.
     */
    override suspend fun searchPosts(keyword: String, userSeq: Long?, pageSize: Int?): Result<List<Post>> = runCatching {
        if (keyword.isBlank()) {
            throw Exception("keyword is blank")
        }
        searchLocalDataSource.insert(
            RecentSearchEntity(keyword, System.currentTimeMillis())
        )
        // This always uses the public search endpoint, whatever isLoggedIn() returns.
        postRemoteDataSource.searchPublicPosts(
            SearchPostRequestDto(
                keyword,
                userSeq,
                pageSize
            )
        ).data?.map { SelectPostsResponseDto.toPost(it) } ?: throw Exception("data is null")
    }

    /**
     * The author seq goes in the fourth argument of getPosts. The privacy rule matches fetchPosts,
     * so a logged-in user sees their own private posts on their own profile but not another
     * author's private posts.
     */
    override suspend fun fetchPostsByUser(lastSeq: Long, userSeq: Long, pageSize: Int): Result<List<Post>> = runCatching {
        (if (authRepository.isLoggedIn()) {
            // Private posts are kept only when they belong to the current user
            postRemoteDataSource.getPosts(lastSeq, pageSize, null, userSeq).data
                ?.filter {
                    !(it.user.seq != userRepository.getUser().seq  && it.isPrivate)
                }
        } else {
            postRemoteDataSource.getPublicPosts(lastSeq, pageSize, null, userSeq).data
                ?.filter {
                    !it.isPrivate
                }
        })?.map { SelectPostsResponseDto.toPost(it) }?.filter { !it.isDeleted } ?: throw Exception("data is null")
    }

    override suspend fun getMyFollowers(userSeq: Long, pageSize: Long): Result<List<PublicUser>> = runCatching {
        postRemoteDataSource.getMyFollowers(
            userSeq,
            pageSize
        ).data?.map { followInfo ->
            followInfo.toFollowUser().toPublicUser()
        } ?: throw Exception("data is null")
    }

    /**
     * Loads one post from the authenticated or public detail endpoint and converts it with the
     * response's own toPost(); missing data fails the Result.
     */
    override suspend fun fetchPostDetailByPostSeq(postSeq: Long): Result<Post> = runCatching {
        (if (authRepository.isLoggedIn()) {
            postRemoteDataSource.getPostDetail(postSeq)
        } else {
            postRemoteDataSource.getPublicPostDetail(postSeq)
        }).data?.toPost() ?: throw Exception("data is null")
    }

    /**
     * The local suspend helper can call getUser() because it runs inside the suspending
     * runCatching block.
     */
    override suspend fun fetchComments(postSeq: Long, lastSeq: Long, pageSize: Long): Result<List<PostComment>> = runCatching {
        // Each comment is followed by its replies in a single list
        suspend fun flatten(comments: List<GetCommentResponseDto>): List<PostComment> {
            val flattened = mutableListOf<PostComment>()
            for (comment in comments) {
                // getUser() runs for every comment and every reply. Comment A with replies r1 and
                // r2, followed by comment B with none, yields [A, r1, r2, B].
                flattened.add(comment.toPostComment(userRepository.getUser().seq))
                comment.replies?.forEach { reply ->
                    flattened.add(reply.toPostComment(userRepository.getUser().seq))
                }
            }
            return flattened
        }

        // Only the top-level list is null-checked here; a comment with null replies simply adds no
        // entries.
        val comments = (if (authRepository.isLoggedIn()) {
            postRemoteDataSource.getFeedComments(postSeq, lastSeq, pageSize)
        } else {
            postRemoteDataSource.getPublicFeedComments(postSeq, lastSeq, pageSize)
        }).data ?: throw Exception("data is null")
        flatten(comments)
    }

    override suspend fun searchUsers(keyword: String, userSeq: Long?, pageSize: Int?): Result<List<PublicUser>> = runCatching {
        // Only letters, digits and underscores of the lowercased keyword are sent
        val query = keyword.trim().lowercase(Locale.ROOT)
            .filter { it.isLetterOrDigit() || it == '_' }
        // For example, "  Hello World!_1 " becomes "helloworld_1". A keyword made only of symbols
        // produces an empty query, and that query is still sent, and unlike searchPosts nothing is
        // saved to recent searches.
        postRemoteDataSource.searchPublicUsers(
            SearchPostRequestDto(
                query,
                userSeq,
                pageSize
            )
        ).data?.map { it.toPublicUser() } ?: throw Exception("data is null")
    }

    /**
     * Converts each list the local source emits, so collectors receive a new RecentSearch list
     * every time the stored searches change in that stream.
     */
    override fun getRecentSearches() =
        searchLocalDataSource.observeRecentSearches()
            .map {
                it.map(RecentSearchEntity::toRecentSearch)
            }

    /**
     * Like clearRecentSearches, launches on a new IO scope and returns before the keyword is
     * deleted, with no result or error passed back.
     */
    override fun deleteRecentSearch(keyword: String) {
        CoroutineScope(Dispatchers.IO).launch {
            searchLocalDataSource.delete(keyword)
        }
    }

    /**
     * Returns a fixed list of nine feed tabs with ids 0 to 8. The first three are set by section
     * (home, following, hot), and the other six by board type, each with a fixed English
     * description; nothing is read from storage.
     */
    override fun getDraftPosts(): List<FeedMainViewPagerCategory> =
        listOf(
            FeedMainViewPagerCategory(
                id = 0,
                section = Section.HOME,
                description = "Handpicked content just for you."
            ),
            FeedMainViewPagerCategory(
                id = 1,
                section = Section.FOLLOWING,
                description = "See what your friends are up to."
            ),
            FeedMainViewPagerCategory(
                id = 2,
                section = Section.HOT,
                description = "Today’s most popular stories."
            ),
            FeedMainViewPagerCategory(
                id = 3,
                boardType = BoardType.USER_PLANS,
                description = "Share your plans with other users."
            ),
            FeedMainViewPagerCategory(
                id = 4,
                boardType = BoardType.MOTIVATION,
                description = "Spread positivity and inspiration."
            ),
            FeedMainViewPagerCategory(
                id = 5,
                boardType = BoardType.TIPS,
                description = "Share your knowledge and expertise."
            ),
            FeedMainViewPagerCategory(
                id = 6,
                boardType = BoardType.ROUTINE,
                description = "Track your daily progress."
            ),
            FeedMainViewPagerCategory(
                id = 7,
                boardType = BoardType.REFLECTION,
                description = "Think back on your experiences."
            ),
            FeedMainViewPagerCategory(
                id = 8,
                boardType = BoardType.GENERAL,
                description = "Start a new discussion."
            )
        )
}
