/*
 * Maps type to a callback action tied to one target message. Type 0 tests whether an item shares
 * the target's reqId, and 1 forwards the target to a broadcast. The others deliver an
 * ErrorCodeException with code 8 naming the target: to a CompletionCallback for 2 and 5, to an
 * AckSink with a null result for 3, and to an ErrorCallback for 4 and any other value.
 */
package app.message2

import app.channel2.BroadcastInternal
import net.gardanex.ErrorCodeException
import chat.message.BaseMessage2
import callbacks.AckSink
import callbacks.CompletionCallback
import callbacks.ErrorCallback

class SyncCallbackLambda(val target: BaseMessage2, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (type) {
        // Used as a predicate, this mode returns a Boolean; every other mode returns Unit.
        0 -> (item as BaseMessage2).reqId == target.reqId
        1 -> {
            (item as BroadcastInternal).onMessage(target)
            Unit
        }
        2 -> {
            onError(item as CompletionCallback)
            Unit
        }
        3 -> {
            (item as AckSink).onResult(
                null,
                ErrorCodeException(8, "lateinit properties are not initialized.($target)")
            )
            Unit
        }
        4 -> {
            onErrorResult(item as ErrorCallback)
            Unit
        }
        5 -> {
            onError(item as CompletionCallback)
            Unit
        }
        else -> {
            onErrorResult(item as ErrorCallback)
            Unit
        }
    }

    fun onError(callback: CompletionCallback) {
        callback.onCompleted(
            ErrorCodeException(8, "lateinit properties are not initialized.($target)")
        )
    }

    fun onErrorResult(callback: ErrorCallback) {
        callback.onResult(ErrorCodeException(8, "lateinit properties are not initialized.($target)"))
    }
}
