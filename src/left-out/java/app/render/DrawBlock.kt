/*
 * Draw callback taking one scope argument: it calls the scope's a() first, then passes the stored
 * node, packed offset and size, 0f and drawParams to d1.h_2.l.
 */
package app.render

import kotlin.jvm.internal.Lambda

// 内部 Lambda: 先调用作用域的 a(), 再以给定位置/尺寸调用 d1.h_2.l.
class DrawBlock(
    @JvmField val layoutNode: b1.t_2,
    @JvmField val offsetPacked: Long,
    @JvmField val sizePacked: Long,
    @JvmField val drawParams: d1.f_2,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(drawScope: Any?) {
        val scope = (drawScope as d1.e_2) as m1.k0_2
        scope.a()
        d1.h_2.l(scope, this.layoutNode, this.offsetPacked, this.sizePacked, 0.0f, this.drawParams, 104)
    }
}
