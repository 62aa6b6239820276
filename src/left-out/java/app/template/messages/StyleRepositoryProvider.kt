/*
 * Returns StyleRepository, typed as Any, from a no-argument function object.
 */
package app.template.messages

internal object StyleRepositoryProvider : () -> Any {
    override fun invoke(): Any {
        return StyleRepository
    }
}
