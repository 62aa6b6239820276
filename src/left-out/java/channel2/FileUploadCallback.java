/*
 * Turns an upload-result call into a dispatch to a wrapped FileSendListener. onUploadResult checks
 * the required arguments, bundles them with a flag chosen from kind into an UploadResultDispatch,
 * and hands that to SdkUtils.dispatchCallback along with the wrapped listener.
 */
package channel2;

import callbacks.FileSendListener;
import com.sendbird.android.message.UploadableFileInfo;
import kotlin.jvm.internal.Intrinsics;
import net.gardanex.ApiException;
import sdk.internal.SdkUtils;

/**
 * Being a FileSendListener itself, it can be passed wherever a listener is expected while
 * forwarding to another.
 */
public final class FileUploadCallback implements FileSendListener {
    public final FileSendListener callback;
    /**
     * Fixed at construction: 0 takes the first branch and every other value takes the default
     * branch.
     */
    public final int kind;

    public FileUploadCallback(FileSendListener fileSendListener, int i) {
        this.kind = i;
        this.callback = fileSendListener;
    }

    /**
     * Both kinds require non-null requestId and uploadableFileInfo, and apiException is passed
     * through unchecked. Kind 0 passes 1 to UploadResultDispatch and any other kind passes 0.
     * Nothing else differs between the branches.
     */
    public final void onUploadResult(String requestId, int i, UploadableFileInfo uploadableFileInfo, ApiException apiException) {
        FileSendListener fileSendListener = this.callback;
        switch (this.kind) {
            case 0:
                // The checks run before the dispatch, so a null requestId or uploadableFileInfo
                // throws here and the wrapped listener receives nothing.
                Intrinsics.checkNotNullParameter(requestId, "requestId");
                Intrinsics.checkNotNullParameter(uploadableFileInfo, "uploadableFileInfo");
                SdkUtils.dispatchCallback(fileSendListener, new UploadResultDispatch(requestId, i, uploadableFileInfo, apiException, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(requestId, "requestId");
                Intrinsics.checkNotNullParameter(uploadableFileInfo, "uploadableFileInfo");
                SdkUtils.dispatchCallback(fileSendListener, new UploadResultDispatch(requestId, i, uploadableFileInfo, apiException, 0));
                return;
        }
    }
}
