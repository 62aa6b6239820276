/*
 * Formats a map entry as an indented "id = value" line, casting the key to PendingMessageHolder.
 */
package preferences

import kotlin.jvm.internal.Lambda

internal object EntryFormatter : Lambda<CharSequence>(1), (Map.Entry<*, *>) -> CharSequence {
    override fun invoke(entry: Map.Entry<*, *>): CharSequence =
        "  ${(entry.key as PendingMessageHolder).id} = ${entry.value}"
}
