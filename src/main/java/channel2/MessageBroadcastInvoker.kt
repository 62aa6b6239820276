/*
 * Delivers a user message and possible error to a ResultHandler when invoked, one call per
 * handler; the kind value does not change the call made.
 */
package channel2

import callbacks.ResultHandler
import com.sendbird.android.message.UserMessage
import net.gardanex.ApiException

class MessageBroadcastInvoker(
    val message: UserMessage?,
    val error: ApiException?,
    val kind: Int,
) : Function1<ResultHandler, Unit> {
    private fun dispatch(resultHandler: ResultHandler) {
        when (kind) {
            0 -> resultHandler.onResult(message, error)
            1 -> resultHandler.onResult(message, error)
            else -> resultHandler.onResult(message, error)
        }
    }
    override fun invoke(resultHandler: ResultHandler) { dispatch(resultHandler) }
}
