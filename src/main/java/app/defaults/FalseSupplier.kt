/*
 * Supplies a constant false on every call and holds no state.
 */
package app.defaults

object FalseSupplier : () -> Boolean {
    override fun invoke() = false
}
