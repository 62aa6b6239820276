/*
 * Delivers a batch result to a MultiResultCallback: the messages, deleted message ids, a flag, the
 * request id and a possible error. Kind does not change which arguments are passed.
 */
package channel2

import callbacks.MultiResultCallback
import com.sendbird.android.message.BaseMessage
import net.gardanex.ApiException

class MessageListInvoker(
    val messages: List<BaseMessage>,
    val deletedMessages: List<Long>,
    val flag: Boolean,
    val requestId: String,
    val error: ApiException?,
    val kind: Int,
) : Function1<MultiResultCallback, Unit> {
    private fun dispatch(multiResultCallback: MultiResultCallback) {
        when (kind) {
            0 -> multiResultCallback.onMultiResult(messages, deletedMessages, flag, requestId, error)
            else -> multiResultCallback.onMultiResult(messages, deletedMessages, flag, requestId, error)
        }
    }
    override fun invoke(multiResultCallback: MultiResultCallback) { dispatch(multiResultCallback) }
}
