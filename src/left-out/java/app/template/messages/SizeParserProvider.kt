/*
 * Returns SizeParser, typed as Any, from a no-argument function object.
 */
package app.template.messages

internal object SizeParserProvider : () -> Any {
    override fun invoke(): Any {
        return SizeParser
    }
}
