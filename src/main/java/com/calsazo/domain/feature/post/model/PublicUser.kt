/*
 * Serializable user profile carrying follow, block and deletion flags; every field is a val, so
 * the helpers return new copies or converted values instead of changing the receiver.
 */
package com.calsazo.domain.feature.post.model

import java.io.Serializable

/**
 * Every field has a default, so PublicUser() builds an empty profile; email, biography and tags
 * start empty but may still be null.
 */
data class PublicUser(
    val seq: Long? = null,
    val userId: String? = null,
    val email: String? = "",
    val nickname: String = "",
    val image: String = "",
    val biography: String? = "",
    val tags: List<String>? = listOf(),
    val isPrivateAccount: Boolean = false,
    val isFollowing: Boolean = false,
    val isBlock: Boolean = false,
    val isDeleted: Boolean = false,
) : Serializable {
    /**
     * Returns a copy with only isFollowing changed; the receiver keeps its old value.
     */
    fun withFollowing(following: Boolean): PublicUser = copy(isFollowing = following)

    /**
     * For the follow lists; PublicUser carries no dream count, so it is 0.
     */
    fun toFollowUser(): FollowUser = FollowUser(
        seq = seq,
        userId = userId ?: "",
        nickname = nickname,
        image = image,
        biography = biography,
        dreamCount = 0,
        isFollowing = isFollowing,
        isBlock = isBlock,
        isDeleted = isDeleted)
}
