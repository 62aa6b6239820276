/*
 * Payload of a chat notification, carrying only a URL string.
 */
package com.calsazo.domain.feature.notification.repository

data class ChatNotificationPayload(
    val url: String
)
