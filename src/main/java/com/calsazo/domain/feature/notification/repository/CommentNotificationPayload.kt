/*
 * Payload of a comment notification; parentCommentSeq may be null.
 */
package com.calsazo.domain.feature.notification.repository

data class CommentNotificationPayload(
    val feedSeq: Long,
    val parentCommentSeq: Long?,
    val feedCommentSeq: Long
)
