/*
 * Converts one comment record from the post-comments response into the domain PostComment, and
 * replaces each missing field with zero, an empty string or false, so that the domain model never
 * holds nulls except for its author.
 */
package com.calsazo.data.feature.post.remote

import com.calsazo.data.feature.post.remote.UserDto.Companion.toUser
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.post.model.PostComment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentsResponseDto(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "dateRegistered") val dateRegistered: String?,
    @Json(name = "dateUpdated") val dateUpdated: String?,
    @Json(name = "user") val user: UserDto?,
    @Json(name = "comment") val comment: String?,
    @Json(name = "postId") val postId: Long?,
    @Json(name = "deleted") val deleted: Boolean?,
) {
    companion object {
        /**
         * isMine compares the author's id with myId, so it is also true when both are null. The
         * author is mapped once and reused.
         */
        fun PostCommentsResponseDto.toPostComment(myId: Long?): PostComment {
            val author: User? = user?.toUser()
            // For dateRegistered, any text from the first dot onward is dropped, so "12:30:45.120"
            // becomes "12:30:45"; a value with no dot is kept whole.
            return PostComment(
                id = id ?: 0,
                dateRegistered = try { dateRegistered?.substringBefore(".") ?: "" } catch (e: Exception) { "" },
                dateUpdated = dateUpdated ?: "",
                user = author,
                postId = postId ?: 0,
                comment = comment ?: "",
                deleted = deleted ?: false,
                isMine = user?.id == myId
            )
        }
    }
}
