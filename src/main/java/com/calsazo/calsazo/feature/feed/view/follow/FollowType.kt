/*
 * Chooses the following or follower list; Serializable so it fits in a Bundle.
 */
package com.calsazo.calsazo.feature.feed.view.follow

import java.io.Serializable

enum class FollowType : Serializable {
    FOLLOWING,
    FOLLOWER
}
