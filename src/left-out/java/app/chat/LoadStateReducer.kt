package app.chat

import kotlin.jvm.internal.Lambda
import app.chat.a_2
import app.chat.b_2
import app.chat.v0_2

/** Single-argument callbacks over a load state holder; [variant] selects the behaviour. */
class LoadStateReducer(@JvmField val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each variant casts arg to its own type, so a caller passing the wrong type gets a
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> {
            (arg as () -> Any?).invoke()
            Unit
        }
        1 -> Unit
        2 -> {
            val states = arg as b_2
            states.a(v0_2.APPEND, 3)
            states.a(v0_2.PREPEND, 3)
            Unit
        }
        // Yields null when no entry qualifies, otherwise the entry's a and b as a pair.
        3 -> {
            val states = arg as b_2
            // First pending request that is not a refresh and whose load type is unblocked.
            val request = states.c.firstOrNull { entry ->
                val type = (entry as a_2).a
                type != v0_2.REFRESH && states.a[type.ordinal] == 1
            } as a_2?
            request?.let { Pair(it.a, it.b) }
        }
        else -> {
            // Refresh entries are only picked up here, as the b of the first one, or null.
            val states = arg as b_2
            (states.c.firstOrNull { (it as a_2).a == v0_2.REFRESH } as a_2?)?.b
        }
    }

    companion object {
        @JvmField
        val INVOKER = LoadStateReducer(0)
    }
}
