/*
 * Returns FeedChannel, typed as Any, from a no-argument function object.
 */
package app.template.messages

internal object FeedChannelProvider : () -> Any {
    override fun invoke(): Any {
        return FeedChannel
    }
}
