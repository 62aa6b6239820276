/*
 * Supplies shared completion actions picked by kind, exposed as fixed instances in the companion
 * object. Invoked with a CompletionCallback, kinds 0 and 2 report an error, and every other kind
 * except 11 reports success with null. Kind 11 instead takes a map and returns its values as a
 * list.
 */
package channel2

import app.logging.Logger
import net.gardanex.ErrorCodeException
import callbacks.CompletionCallback

class CompletionDispatcher(
    val kind: Int,
) : Function1<Any?, Any?> {
    companion object {
        val EMPTY_USER_IDS_ERROR = CompletionDispatcher(0)
        val NO_OP_1 = CompletionDispatcher(1)
        val EMPTY_MEMBER_IDS_ERROR = CompletionDispatcher(2)
        val NO_OP_3 = CompletionDispatcher(3)
        val NO_OP_4 = CompletionDispatcher(4)
        val NO_OP_5 = CompletionDispatcher(5)
        val NO_OP_6 = CompletionDispatcher(6)
        val NO_OP_7 = CompletionDispatcher(7)
        val NO_OP_8 = CompletionDispatcher(8)
        val NO_OP_9 = CompletionDispatcher(9)
        val NO_OP_10 = CompletionDispatcher(10)
        val MAP_VALUES = CompletionDispatcher(11)
        val NO_OP_12 = CompletionDispatcher(12)
        val NO_OP_13 = CompletionDispatcher(13)
        val NO_OP_14 = CompletionDispatcher(14)
        val NO_OP_15 = CompletionDispatcher(15)
        val NO_OP_16 = CompletionDispatcher(16)
        val NO_OP_17 = CompletionDispatcher(17)
        val NO_OP_18 = CompletionDispatcher(18)
        val NO_OP_19 = CompletionDispatcher(19)
        val NO_OP_20 = CompletionDispatcher(20)
        val NO_OP_21 = CompletionDispatcher(21)
        val NO_OP_22 = CompletionDispatcher(22)
    }
    private fun complete(callback: CompletionCallback) {
        when (kind) {
            0, 2 -> {
                // Both error kinds build the same exception, code 5 with the userIds message, log
                // it as a warning and then hand it to the callback.
                val apiException = ErrorCodeException(5, "userIds is empty.")
                Logger.warn(apiException.message)
                callback.onCompleted(apiException)
            }
            else -> callback.onCompleted(null)
        }
    }
    override fun invoke(input: Any?): Any? =
        if (kind != 11) complete(input as CompletionCallback)
        else (input as Map<*, *>).values.let { it.toList() }
}
