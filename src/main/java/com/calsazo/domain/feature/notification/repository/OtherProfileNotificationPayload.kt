/*
 * Payload of an other-profile notification, carrying only the userSeq.
 */
package com.calsazo.domain.feature.notification.repository

data class OtherProfileNotificationPayload(
    val userSeq: Long
)
