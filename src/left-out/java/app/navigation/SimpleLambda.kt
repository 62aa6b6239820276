/*
 * Acts as a one-argument function switched by kind: kind 0 casts its argument to g4.b_2 and
 * returns a new NavigationViewModel, and any other kind returns a Pair's first element as String?.
 */
package app.navigation

import kotlin.jvm.internal.Lambda

class SimpleLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> { p as g4.b_2; NavigationViewModel() }
            else -> { val it = p as Pair<*, *>; it.first as String? }
        }
    }
    companion object {
        @JvmField val VIEW_MODEL_INITIALIZER = SimpleLambda(0)
        @JvmField val TAG_SELECTOR = SimpleLambda(1)
    }
}
