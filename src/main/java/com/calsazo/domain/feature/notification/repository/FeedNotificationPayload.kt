/*
 * Payload of a feed notification, naming the feed by feedSeq.
 */
package com.calsazo.domain.feature.notification.repository

data class FeedNotificationPayload(
    val feedSeq: Long
)
