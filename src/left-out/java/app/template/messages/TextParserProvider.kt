/*
 * Returns TextParser, typed as Any, from a no-argument function object.
 */
package app.template.messages

internal object TextParserProvider : () -> Any {
    override fun invoke(): Any {
        return TextParser
    }
}
