/*
 * A one-argument function chosen by kind: kind 0 returns a ServiceType's value, and the companion
 * holds shared instances for kinds 0, 1 and 2.
 */
package chat.session

import hh_service.ServiceType
import kotlin.jvm.internal.Lambda

class ValueFunction(val kind: Int) :
    Function1<Any?, Any?>, Lambda<Any?>(1) {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as ServiceType).value
        else -> throw null!!
    }

    companion object {
        val GETTER_INSTANCE = ValueFunction(0)
        val FIRST_INSTANCE = ValueFunction(1)
        val SECOND_INSTANCE = ValueFunction(2)
    }
}
