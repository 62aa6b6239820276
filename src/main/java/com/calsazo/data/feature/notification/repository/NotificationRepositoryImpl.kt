/*
 * Serves notification data by turning calls on a remote data source into Result values. It maps
 * response DTOs to domain models and builds request bodies from notification UUIDs. Most methods
 * wrap their work in runCatching, so exceptions from the network or from mapping come back as
 * failed Results instead of being thrown. sendCopyDreamNotification instead logs any error through
 * the log repository and returns nothing. Device registration asks the auth repository which
 * endpoint to use, and the payload parsers decode push-notification JSON with Gson into domain
 * payloads.
 */
package com.calsazo.data.feature.notification.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.notification.remote.ChatNotificationPayloadDto
import com.calsazo.data.feature.notification.remote.CommentNotificationPayloadDto
import com.calsazo.data.feature.notification.remote.FeedNotificationPayloadDto
import com.calsazo.data.feature.notification.remote.NotificationRemoteDataSource
import com.calsazo.data.feature.notification.remote.OtherProfileNotificationPayloadDto
import com.calsazo.data.feature.notification.remote.SetDeviceRequestDto
import com.calsazo.data.feature.notification.remote.UpdateNotificationRequestDto
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.notification.repository.ChatNotificationPayload
import com.calsazo.domain.feature.notification.repository.CommentNotificationPayload
import com.calsazo.domain.feature.notification.model.CalsazoNotification
import com.calsazo.domain.feature.notification.repository.FeedNotificationPayload
import com.calsazo.domain.feature.notification.repository.OtherProfileNotificationPayload
import com.calsazo.domain.feature.notification.repository.NotificationRepository
import com.google.gson.Gson

class NotificationRepositoryImpl(
    private val logRepository: LogRepository,
    private val notificationRemoteDataSource: NotificationRemoteDataSource,
    private val authRepository: AuthRepository
) : NotificationRepository {

    override suspend fun getSizeOfUnReadNotifications(): Result<Int> = runCatching {
        val response = notificationRemoteDataSource.fetchBadge()
        // A null data or badge field counts as 0 unread instead of a failure, so callers cannot
        // tell a missing badge from an empty inbox.
        response.data?.badge?.toInt() ?: 0
    }

    override suspend fun fetchNotifications(
        offset: Long,
        size: Long
    ): Result<List<CalsazoNotification>> = runCatching {
        val response = notificationRemoteDataSource.getNotifications(offset, size)
        // Unlike the badge count, a null data list becomes a failed Result, so an empty page and a
        // bad response stay distinguishable.
        val data = response.data ?: throw Exception("data is null")
        data.map { it.toCalsazoNotification() }
    }

    override suspend fun setReadNotifications(notifications: List<CalsazoNotification>): Result<Unit> = runCatching {
        // Only each notification's UUID is sent. An empty list still issues a request, carrying an
        // empty array.
        val body = UpdateNotificationRequestDto(notifications.map { it.notificationUUID }.toTypedArray())
        notificationRemoteDataSource.markNotificationsRead(body)
        // The explicit Unit fixes the Result type to Unit whatever the data source call returns.
        Unit
    }

    override suspend fun deleteNotifications(notifications: List<CalsazoNotification>): Result<Unit> = runCatching {
        // Builds the same UUID-array body as marking notifications read, but sends it to the
        // delete call.
        val body = UpdateNotificationRequestDto(notifications.map { it.notificationUUID }.toTypedArray())
        notificationRemoteDataSource.deleteNotifications(body)
        Unit
    }

    /**
     * Nothing is returned and no Result is produced, so callers never learn whether the
     * notification was sent.
     */
    override suspend fun sendCopyDreamNotification(notificationDataSeq: Long) {
        try {
            notificationRemoteDataSource.notifyFeedDream(notificationDataSeq)
        } catch (e: Throwable) {
            // Any Throwable from the remote call is caught here and only logged under this
            // method's name.
            logRepository.logError("sendCopyDreamNotification", e)
        }
    }

    override suspend fun allReadNotifications(): Result<Unit> = runCatching {
        notificationRemoteDataSource.readAllNotifications()
        Unit
    }

    override suspend fun setDevice(
        fcmToken: String,
        deviceUUID: String
    ): Result<Unit> = runCatching {
        // Signed-in users and guests register their device through different endpoints
        if (authRepository.isLoggedIn()) {
            // Both branches send the same body with the fixed platform tag "ANDROID"; only the
            // endpoint differs.
            val response = notificationRemoteDataSource.registerDevice(
                SetDeviceRequestDto("ANDROID", deviceUUID, fcmToken)
            )
            // The value extractData returns is discarded, so only an exception it throws can turn
            // the call into a failed Result.
            CommonResponse.extractData(response)
        } else {
            val response = notificationRemoteDataSource.registerPublicDevice(
                SetDeviceRequestDto("ANDROID", deviceUUID, fcmToken)
            )
            CommonResponse.extractData(response)
        }
        Unit
    }

    // Parsers for the JSON payloads carried by push notifications

    override fun parseChatNotificationPayload(payload: String): Result<ChatNotificationPayload> = runCatching {
        // A new Gson instance is created on every call. Malformed JSON throws inside runCatching
        // and is returned as a failed Result.
        Gson().fromJson(payload, ChatNotificationPayloadDto::class.java).toDomain()
    }

    override fun parseCommentNotificationPayload(payload: String): Result<CommentNotificationPayload> = runCatching {
        Gson().fromJson(payload, CommentNotificationPayloadDto::class.java).toDomain()
    }

    override fun parseFeedNotificationPayload(payload: String): Result<FeedNotificationPayload> = runCatching {
        Gson().fromJson(payload, FeedNotificationPayloadDto::class.java).toDomain()
    }

    override fun parseOtherProfileNotificationPayload(payload: String): Result<OtherProfileNotificationPayload> = runCatching {
        Gson().fromJson(payload, OtherProfileNotificationPayloadDto::class.java).toOtherProfileNotificationPayload()
    }
}
