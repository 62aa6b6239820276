/*
 * L() runs a kind-0 DispatchLambda through m1.g_2.v, then passes whatever it left in the ObjectRef
 * to j2_2.t; d0 does nothing.
 */
package app.render

import com.google.android.gms.internal.measurement.j2_2
import kotlin.jvm.internal.Ref

// Modifier 节点: L() 通过 DispatchLambda(kind=0) 读取值.
class MeasureNode : v0.n_2(), m1.m_2, m1.f1_2 {
    override fun d0() {}

    override fun L() {
        val releaseRef = Ref.ObjectRef<Any?>()
        m1.g_2.v(this, DispatchLambda(releaseRef, 0, this))
        j2_2.t(releaseRef.element)
    }
}
