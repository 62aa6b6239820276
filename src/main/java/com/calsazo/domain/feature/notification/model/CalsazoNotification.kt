/*
 * One notification for the domain layer, with sender details, payload text and read state.
 */
package com.calsazo.domain.feature.notification.model

import com.calsazo.domain.feature.post.model.PublicUser

import java.time.LocalDateTime

data class CalsazoNotification(
    val notificationUUID: String,
    val notificationDataSeq: Long,
    val notificationType: NotificationType,
    val senderUserSeq: Long,
    val senderNickname: String,
    val senderImage: String,
    val isSenderDeleted: Boolean,
    val isSenderBlock: Boolean,
    val message: String,
    val payload: String,
    val title: String,
    val body: String,
    val isRead: Boolean,
    val createdAt: LocalDateTime
) {
    /**
     * Builds the sender's PublicUser from the sender fields, keeping the block and deleted flags.
     */
    fun toPublicUser(): PublicUser {
        return PublicUser(
            seq = senderUserSeq,
            nickname = senderNickname,
            image = senderImage,
            isBlock = isSenderBlock,
            isDeleted = isSenderDeleted
        )
    }

    companion object {
        @JvmStatic
        fun markAsRead(notification: CalsazoNotification): CalsazoNotification {
            // Returns a copy with isRead true; the passed notification keeps its own flag.
            return notification.copy(isRead = true)
        }
    }
}
