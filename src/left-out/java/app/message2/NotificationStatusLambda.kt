/*
 * Marks messages of one channel created before createdAt with a given notification status. It goes
 * through MessageDaoImpl when type is 0 and through FallbackMessageDao otherwise. Both paths write
 * each changed message back and report true.
 */
package app.message2

import app.dao.ChannelDatabase
import chat.message.MessageStatus
import chat.message.SendStatus

class NotificationStatusLambda(
    val dbHandle: ChannelDatabase,
    val channelUrl: String,
    val createdAt: Long,
    val notificationStatus: MessageStatus,
    val type: Int
) : Function0<Any?> {
    private fun updateNotificationStatusFallback(): Boolean {
        val dao = dbHandle as FallbackMessageDao
        dao.loadMessagesBefore(
            channelUrl,
            createdAt,
            notificationStatus
        ).forEach { message ->
            message.notificationStatus = notificationStatus
            dao.upsert(message, channelUrl)
        }
        return true
    }

    private fun updateNotificationStatus(): Boolean {
        val dao = dbHandle as MessageDaoImpl
        // Only SUCCEEDED messages created strictly before createdAt whose stored status differs
        // are selected, so rows already marked are not rewritten. The status string goes through
        // appendWhereEscapeString, while the Long timestamp is inlined directly.
        val queryBuilder = MessageDaoImpl.createBaseQuery(channelUrl, SendStatus.SUCCEEDED)
        queryBuilder.appendWhere(" AND ")
        queryBuilder.appendWhere("created_at < $createdAt")
        queryBuilder.appendWhere(" AND ")
        queryBuilder.appendWhere("notification_message_status != ")
        queryBuilder.appendWhereEscapeString(notificationStatus.value)
        dao.queryMessages(queryBuilder, null, -1).forEach { message ->
            message.notificationStatus = notificationStatus
            dao.updateMessage(message, channelUrl)
        }
        return true
    }

    override fun invoke(): Any? = when (type) {
        0 -> {
            updateNotificationStatus()
        }

        else -> {
            updateNotificationStatusFallback()
        }
    }
}
