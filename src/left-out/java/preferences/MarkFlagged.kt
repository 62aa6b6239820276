/*
 * Wraps a transform so that its result, cast to SyncState, gets its flag set true.
 */
package preferences

internal fun markFlagged(
    block: suspend BaseMessage.() -> BaseMessage
): suspend (BaseMessage) -> BaseMessage = { message ->
    message.block().also { (it as SyncState).flag.set(true) }
}
