/*
 * Holds one notification as read from the remote JSON, with each key bound through Moshi
 * annotations, and turns it into the domain CalsazoNotification. The identifier, sequence, type
 * and flag fields are required here, while the sender, text, payload and timestamp fields may be
 * null. The conversion replaces each missing value with a fixed default.
 */
package com.calsazo.data.feature.notification.remote

import com.calsazo.domain.feature.notification.model.CalsazoNotification
import com.calsazo.domain.feature.notification.model.NotificationType
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NotificationResponseDto(
    @Json(name = "notificationUUID") val notificationUUID: String,
    @Json(name = "notificationDataSeq") val notificationDataSeq: Long,
    @Json(name = "notificationType") val notificationType: String,
    @Json(name = "senderUserSeq") val senderUserSeq: Long?,
    @Json(name = "senderNickname") val senderNickname: String?,
    @Json(name = "senderImage") val senderImage: String?,
    @Json(name = "isSenderDeleted") val isSenderDeleted: Boolean,
    @Json(name = "isSenderBlock") val isSenderBlock: Boolean,
    @Json(name = "message") val message: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "body") val body: String?,
    @Json(name = "payload") val payload: String?,
    @Json(name = "isRead") val isRead: Boolean,
    @Json(name = "createdAt") val createdAt: String?,
) {
    /**
     * A null senderUserSeq becomes -1 and null strings become empty. createdAt becomes the current
     * time when DateUtil.parseDateTime yields null. NotificationType.valueOf throws
     * IllegalArgumentException unless notificationType exactly matches a constant name, so an
     * unknown type fails the whole conversion.
     */
    fun toCalsazoNotification() = CalsazoNotification(
        notificationUUID = notificationUUID,
        notificationDataSeq = notificationDataSeq,
        notificationType = NotificationType.valueOf(notificationType),
        senderUserSeq = senderUserSeq ?: -1L,
        senderNickname = senderNickname ?: "",
        senderImage = senderImage ?: "",
        isSenderDeleted = isSenderDeleted,
        isSenderBlock = isSenderBlock,
        message = message ?: "",
        payload = payload ?: "",
        title = title ?: "",
        body = body ?: "",
        isRead = isRead,
        createdAt = DateUtil.parseDateTime(createdAt) ?: LocalDateTime.now(),
    )
}
