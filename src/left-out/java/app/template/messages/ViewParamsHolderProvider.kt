/*
 * Returns ViewParamsHolder, typed as Any, from a no-argument function object.
 */
package app.template.messages

internal object ViewParamsHolderProvider : () -> Any {
    override fun invoke(): Any {
        return ViewParamsHolder
    }
}
