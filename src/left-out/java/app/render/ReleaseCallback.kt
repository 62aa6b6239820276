/*
 * Single-argument callback that casts its argument to the drawing scope type and calls a();
 * INSTANCE is the shared arity-1 instance.
 */
package app.render

import kotlin.jvm.internal.Lambda

// 内部 Lambda: 对传入的绘制作用域调用 a().
class ReleaseCallback(arity: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    override fun invoke(releaseTarget: Any?) {
        ((releaseTarget as d1.e_2) as m1.k0_2).a()
    }

    companion object {
        @JvmField
        val INSTANCE: ReleaseCallback = ReleaseCallback(1)
    }
}
