/*
 * Passes a channel status result to a thread blocked on the latch by storing it as an info and
 * error pair.
 */
package channel2

import chat.message.ChannelInfo
import callbacks.StatusCallback
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import net.gardanex.ApiException

class ResultLatchCallback(
    val result: Ref.ObjectRef<Any?>,
    val lock: CountDownLatch,
) : StatusCallback {
    override fun onStatusResult(info: ChannelInfo?, e: ApiException?) {
        result.element = Pair(info, e)
        lock.countDown()
    }
}
