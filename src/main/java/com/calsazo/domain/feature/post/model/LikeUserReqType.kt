/*
 * Names whether a like-user request concerns a feed post or a comment.
 */
package com.calsazo.domain.feature.post.model

enum class LikeUserReqType {
    FEED,
    COMMENT
}
