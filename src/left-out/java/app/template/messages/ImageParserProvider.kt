/*
 * Returns ImageParser, typed as Any, from a no-argument function object.
 */
package app.template.messages

internal object ImageParserProvider : () -> Any {
    override fun invoke(): Any {
        return ImageParser
    }
}
