/*
 * A profile's counters, each defaulting to zero, held in a serializable value object.
 */
package com.calsazo.domain.feature.user.model

import java.io.Serializable

data class ProfileStatistics(
    val feedCount: Long = 0,
    val likeCount: Long = 0,
    val dreamCount: Long = 0,
    val followerCount: Long = 0,
    val followeeCount: Long = 0,
) : Serializable {
    /**
     * Returns a copy and leaves this instance unchanged, so a follow must store
     * withFollowerCount(old.followerCount + 1).
     */
    fun withFollowerCount(followerCount: Long): ProfileStatistics {
        return this.copy(
            followerCount = followerCount
        )
    }
}
