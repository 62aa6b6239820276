/*
 * Adapts a completion callback to one of four reactions chosen by mode, and casts target and
 * payload to the types that mode expects. Modes 0 and 1 store the error for whoever waits on a
 * CountDownLatch. Mode 2 notifies an error listener and logs, and any other mode posts the message
 * and error to a view model.
 */
package channel2

import android.util.Pair
import app.log.Logger
import app.ui.listeners.ErrorListener
import app.ui.viewmodel.MessageDeleteViewModel
import callbacks.CompletionCallback
import chat.message.BaseMessage2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import net.gardanex.ApiException

class ResultHandler : CompletionCallback {
    @JvmField val target: Any?
    @JvmField val mode: Int
    @JvmField val payload: Any?

    constructor(target: Any?, mode: Int, payload: Any?) {
        this.target = target
        this.mode = mode
        this.payload = payload
    }

    override fun onCompleted(exception: ApiException?) {
        when(mode) {
            0 -> {
                // The error, or null, is stored before countDown, so a thread released by the
                // latch sees it.
                val ref = target as Ref.ObjectRef<ApiException?>
                val latch = payload as CountDownLatch
                ref.element = exception
                latch.countDown()
            }
            1 -> {
            val reference = target as AtomicReference<ApiException?>
            val latch = payload as CountDownLatch
            // Only a non-null error is stored, so a null completion keeps any earlier value in the
            // reference.
            if (exception != null)
                reference.set(exception)
            latch.countDown()
            }
            2 -> {
                // A null listener skips the notification, but the deletion is still logged.
                val listener = target as ErrorListener?
                val message = payload as BaseMessage2?
                if (listener != null) {
                    listener.onError(exception)
                }
                Logger.log("++ deleted message : %s", message)
            }
            else -> {
                val viewModel = target as MessageDeleteViewModel
                val message = payload as BaseMessage2
                viewModel.deleteResult.postValue(Pair.create<BaseMessage2, ApiException>(message, exception))
            }
        }
    }

}
