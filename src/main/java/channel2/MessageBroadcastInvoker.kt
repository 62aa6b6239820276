package channel2

import callbacks.ResultHandler
import com.sendbird.android.message.UserMessage
import net.gardanex.ApiException

/**
 * Delivers a single message result and optional error to each ResultHandler it is applied to.
 */
class MessageBroadcastInvoker(
    val message: UserMessage?,
    val callback: ApiException?,
    val kind: Int,
) : Function1<ResultHandler, Unit> {
    private fun dispatch(resultHandler: ResultHandler) {
        when (kind) {
            0 -> resultHandler.onResult(message, callback)
            1 -> resultHandler.onResult(message, callback)
            else -> resultHandler.onResult(message, callback)
        }
    }
    override fun invoke(p1: ResultHandler) { dispatch(p1) }
}
