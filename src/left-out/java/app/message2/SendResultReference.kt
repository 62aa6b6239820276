/*
 * Routes a four-argument callback to the sender's success or failure handling, chosen by the id
 * fixed at construction. Ids 0 and 2 cast the third argument to Boolean and go to the companion's
 * dispatchSucceeded. Id 1, and any other id such as 3, cast it to SendbirdException and call
 * onSendMessageFailed. The receiver and the first two arguments must be non-null, or !! throws.
 */
package app.message2

import channel2.BaseChannel
import com.sendbird.android.exception.SendbirdException
import chat.message.BaseMessage

class SendResultReference(private val receiver: MessageSender?,
    private val id: Int) : Function4<BaseChannel?, BaseMessage?, Any?, Any?, Unit> {
    fun dispatchSendFailed(
        p0: BaseChannel,
        p1: BaseMessage,
        p2: SendbirdException,
        p3: Any?,
    ) {
        receiver!!.onSendMessageFailed(p0, p1, p2, p3)
    }

    fun dispatchSendSucceeded(
        p0: BaseChannel,
        p1: BaseMessage,
        p2: Boolean,
        p3: Any?,
    ) {
        // The argument order changes here: the receiver is passed second and the Boolean last.
        MessageSender.Companion.dispatchSucceeded(p0, receiver!!, p1, p3, p2)
    }

    public override fun invoke(
        p1: BaseChannel?,
        p2: BaseMessage?,
        p3: Any?,
        p4: Any?,
    ) {
        when (id) {
            0 -> dispatchSendSucceeded(p1!!,
                p2!!,
                p3 as Boolean,
                p4)

            1 -> dispatchSendFailed(p1!!,
                p2!!,
                p3 as SendbirdException,
                p4)

            2 -> dispatchSendSucceeded(p1!!,
                p2!!,
                p3 as Boolean,
                p4)

            else -> dispatchSendFailed(p1!!,
                p2!!,
                p3 as SendbirdException,
                p4)
        }
    }
}
