/*
 * Wraps two one-argument functions and a mode. Mode 0 builds a ChainedStep with a fresh id taken
 * from the shared counter, while every other mode calls first and then second with the same value.
 */
package chat.channel.ops

import kotlin.jvm.internal.Lambda

class ChainedAction(val first: (Any?) -> Any?, val second: (Any?) -> Any?, val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun runBoth(value: Any?) {
        when (mode) {
            1, 2 -> {
                first(value)
                second(value)
            }
            else -> {
                first(value); second(value)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val request = p1 as ChainRequest
                // Incrementing under CountPreferenceParser.lock keeps ids distinct across threads;
                // the value from before the increment becomes the id.
                val id = synchronized(CountPreferenceParser.lock) { CountPreferenceParser.counter++ }
                return ChainedStep(id, request, first, second)
            }
            1, 2 -> {
                runBoth(p1)
                return Unit
            }
            else -> {
                runBoth(p1)
                return Unit
            }
        }
    }
}
