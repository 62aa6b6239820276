/*
 * Returns ColorParser, typed as Any, from a no-argument function object.
 */
package app.template.messages

internal object ColorParserProvider : () -> Any {
    override fun invoke(): Any {
        return ColorParser
    }
}
