package app.chat

import com.bumptech.glide.d_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import app.chat.m0_2
import app.chat.m4_2

/** Collector that forwards each value together with [index]; [variant] selects the target. */
class SuspendingFlowWrapper(
    @JvmField val target: Any?,
    @JvmField val index: Int,
    @JvmField val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                (target as d_2).a0(index, value)
                // Yielding after every update keeps a fast upstream from starving other
                // coroutines.
                yield()
            }
            // This variant only accepts m4_2 values.
            1 -> (target as FlowCollector<Any?>).emit(m0_2(index, value as m4_2))
            else -> {
                (target as Channel<Any?>).send(IndexedValue(index, value))
                // Lets the other collectors run between updates.
                yield()
            }
        }
    }
}
