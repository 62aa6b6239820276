/*
 * Stores a type code and two arguments. When invoked with two values, it casts the first to j0.m_2
 * and forwards it, together with arg1 and arg2 cast for that case, to one of six calls chosen by
 * type.
 */
package app.render

import h0.z1_2
import j0.r1_2
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import n1.z0_2

@Suppress("UNCHECKED_CAST")
class ComposableWrapper(
    val changed: Int,
    val type: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * The unchanged parameter is not used. Five branches pass j0.s_2.j(changed or 1), while type 4
     * ORs 1 onto j0.s_2.j(changed). Any type other than 0 to 4 takes the last call.
     */
    fun render(contentBlock: j0.m_2, unchanged: Int) {
        when (type) {
            0 -> androidx.compose.foundation.a_2.a(arg1 as v0.o_2, arg2 as (Any?) -> Unit, contentBlock, j0.s_2.j(changed or 1))
            1 -> z1_2.a(arg1 as t1.b0_2, arg2 as (j0.m_2, Int) -> Unit, contentBlock, j0.s_2.j(changed or 1))
            2 -> {
                val values = arg1 as Array<r1_2>
                // Arrays.copyOf gives the callee a new array rather than arg1 itself.
                gc.a0_2.b(Arrays.copyOf(values, values.size), arg2 as (j0.m_2, Int) -> Unit, contentBlock, j0.s_2.j(changed or 1))
            }
            3 -> gc.a0_2.a(arg1 as r1_2, arg2 as (j0.m_2, Int) -> Unit, contentBlock, j0.s_2.j(changed or 1))
            4 -> (arg1 as r0.d_2).a(arg2, contentBlock, j0.s_2.j(changed) or 1)
            else -> z0_2.a(arg1 as n1.w_2, arg2 as (j0.m_2, Int) -> Unit, contentBlock, j0.s_2.j(changed or 1))
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        render(p1 as j0.m_2, (p2 as Number).toInt())
    }
}
