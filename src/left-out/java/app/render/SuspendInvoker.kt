/*
 * Suspending block that only calls owner.i0(), ignoring its scope argument.
 */
package app.render

class SuspendInvoker(
    val owner: y.q0_2
) : suspend (nq.c0_2) -> Unit {

    override suspend fun invoke(scope: nq.c0_2) {
        owner.i0()
    }
}
