/*
 * Holds a user as shown in follow lists, with count and block state, and converts to a PublicUser
 * or to a copy with changed follow state.
 */
package com.calsazo.domain.feature.post.model

import java.io.Serializable

data class FollowUser(
    val seq: Long?,
    val userId: String,
    val nickname: String,
    val image: String,
    val biography: String?,
    val dreamCount: Int,
    val isFollowing: Boolean,
    val isBlock: Boolean,
    val isDeleted: Boolean
) : Serializable {
    /**
     * dreamCount and isBlock are dropped in this conversion.
     */
    fun toPublicUser(): PublicUser = PublicUser(
        seq = seq,
        userId = userId,
        nickname = nickname,
        image = image,
        biography = biography,
        isFollowing = isFollowing,
        isDeleted = isDeleted)

    fun withFollowing(isFollowing: Boolean): FollowUser = this.copy(isFollowing = isFollowing)
}
