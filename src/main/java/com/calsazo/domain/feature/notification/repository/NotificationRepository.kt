/*
 * Every server call but sendCopyDreamNotification wraps its outcome in a Result, while the four
 * parse methods are plain non-suspending functions that each turn a payload string into one of the
 * payload types.
 */
package com.calsazo.domain.feature.notification.repository

import com.calsazo.domain.feature.notification.model.CalsazoNotification

/**
 * The signed-in user's notifications on the server, this device's push registration, and the
 * payloads that push notifications carry.
 */
interface NotificationRepository {
    suspend fun getSizeOfUnReadNotifications(): Result<Int>
    suspend fun fetchNotifications(offset: Long, size: Long): Result<List<CalsazoNotification>>
    suspend fun setReadNotifications(notifications: List<CalsazoNotification>): Result<Unit>
    suspend fun deleteNotifications(notifications: List<CalsazoNotification>): Result<Unit>
    suspend fun sendCopyDreamNotification(notificationDataSeq: Long)
    suspend fun allReadNotifications(): Result<Unit>
    /**
     * Pairs the FCM push token with this device's UUID in one registration call.
     */
    suspend fun setDevice(fcmToken: String, deviceUUID: String): Result<Unit>
    fun parseChatNotificationPayload(payload: String): Result<ChatNotificationPayload>
    fun parseCommentNotificationPayload(payload: String): Result<CommentNotificationPayload>
    fun parseFeedNotificationPayload(payload: String): Result<FeedNotificationPayload>
    fun parseOtherProfileNotificationPayload(payload: String): Result<OtherProfileNotificationPayload>
}
