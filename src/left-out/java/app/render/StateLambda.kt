/*
 * One-argument callback whose kind picks the body. Kind 1 reads a number from callback and passes
 * it as a Float to d1.h_2.u; other kinds may clear a BooleanRef.
 */
package app.render

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// 内部 Lambda: kind=1 -> 以回调返回的数值调用 d1.h_2.u; 其它 -> 满足条件时把标记置为 false.
class StateLambda(
    @JvmField val kind: Int,
    @JvmField val threshold: Long,
    @JvmField val callback: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(updateArgs: Any?) {
        if (this.kind == 1) {
            d1.h_2.u(
                updateArgs as d1.h_2,
                this.threshold,
                0L,
                ((this.callback as () -> Any?).invoke() as Number).toFloat(),
                118,
            )
        } else {
            val targetChannel = updateArgs as vg.m0_2
            val activeChunk = targetChannel.K()
            // The flag is only ever cleared, never set, so once it is false it stays false across
            // invocations.
            if (activeChunk != null && activeChunk.a(this.threshold)) {
                (this.callback as Ref.BooleanRef).element = false
            }
        }
    }
}
