/*
 * Delivers one file upload result (its name, index, file info and possible error) to a listener
 * that must be a FileUploadCallback; both kind branches make the same call.
 */
package channel2

import callbacks.FileSendListener
import com.sendbird.android.message.UploadableFileInfo
import net.gardanex.ApiException

class FileSendInvoker(
    val name: String,
    val index: Int,
    val info: UploadableFileInfo,
    val callback: ApiException?,
    val kind: Int,
) : Function1<FileSendListener, Unit> {
    private fun dispatch(listener: FileSendListener) {
        when (kind) {
            0 -> (listener as FileUploadCallback).onUploadResult(name, index, info, callback)
            else -> (listener as FileUploadCallback).onUploadResult(name, index, info, callback)
        }
    }
    override fun invoke(p1: FileSendListener) { dispatch(p1) }
}
