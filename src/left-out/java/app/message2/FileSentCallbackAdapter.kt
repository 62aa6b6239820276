/*
 * Forwards an upload result and flag to onFileMessageSent, treating the receiver as FileSendData
 * when kind is 0 and as MultipleFilesSendData otherwise.
 */
package app.message2

import sdk.internal.Either

class FileSentCallbackAdapter(
    private val receiver: SendData,
    private val kind: Int,
) : (Either, Boolean) -> Unit {
    override fun invoke(p1: Either, p2: Boolean) {
        when (kind) {
            0 -> (receiver as FileSendData).onFileMessageSent(p1, p2)
            else -> (receiver as MultipleFilesSendData).onFileMessageSent(p1, p2)
        }
    }
}
