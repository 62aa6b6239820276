/*
 * Runs one of three batch writes against MessageDaoImpl for a single channel, chosen by type: 0
 * removes unsent copies of resent messages, 1 applies poll updates to stored user messages, and
 * any other value upserts every item. The items list is cast to the element type the chosen mode
 * expects.
 */
package app.message2

import app.poll.Poll
import chat.message.BaseMessage2
import chat.message.SendStatus
import chat.message.UserMessage

class BatchOperationLambda(val items: List<Any?>, val dao: MessageDaoImpl, val channelUrl: String, val type: Int) : Function0<Any?> {
    private fun updatePolls(): Any {
        // Each poll is matched to a stored message by its messageId. Only a UserMessage whose
        // updatePoll reports a change is written back.
        for (message in items as List<Poll>) {
            val target = dao.getMessage(message.messageId, channelUrl)
            if (target is UserMessage) {
                if (target.updatePoll(message)) {
                    dao.upsert(target, channelUrl)
                }
            }
        }
        return Unit
    }

    private fun deleteResentMessages(): Any {
        // Yields one Boolean per item. It is true when at least one row with that requestId and a
        // status other than SUCCEEDED was removed.
        return items.map { request ->
            val message = request as BaseMessage2
            val rowsAffected = dao.delete(
                "sendbird_message_table",
                "channel_url = ? AND request_id = ? AND NOT sending_status = ?",
                arrayOf(channelUrl, message.requestId, SendStatus.SUCCEEDED.value)
            )
            rowsAffected >= 1
        }
    }

    private fun upsertAll(): Any {
        for (message in (items as List<BaseMessage2>)) {
            dao.upsert(message, channelUrl)
        }
        return true
    }

    override fun invoke(): Any? = when (type) {
        0 -> {
            deleteResentMessages()
        }
        1 -> {
            updatePolls()
        }
        else -> {
            upsertAll()
        }
    }
}
