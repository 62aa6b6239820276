/*
 * Returns BorderParser, typed as Any, from a no-argument function object.
 */
package app.template.messages

internal object BorderParserProvider : () -> Any {
    override fun invoke(): Any {
        return BorderParser
    }
}
