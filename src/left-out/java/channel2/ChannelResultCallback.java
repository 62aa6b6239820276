/*
 * Receives the result of an open-channel lookup and routes it to one of four targets chosen by
 * kind, casting the stored target to match. Kind 0 re-wraps the channel and error in an
 * OpenChannelActionInvoker for another ChannelInfoCallback. Kind 1 drives a y0_2, and kind 2
 * stores the channel in a t3_2's D field and calls its z method. Any other kind forwards the error
 * to an optional ErrorListener and logs the leave.
 */
package channel2;

import android.content.Context;
import android.content.Intent;

import app.ui.listeners.ErrorListener;
import app.ui.logging.UiLogger;
import callbacks.ChannelInfoCallback;
import com.sendbird.uikit.activities.OpenChannelActivity;
import com.sendbird.uikit.fragments.t3_2;
import com.sendbird.uikit.fragments.y0_2;
import core.CoreUtils;
import executors.BackgroundExecutor;
import hashing.HashUtils;
import net.gardanex.ApiException;
import sdk.internal.SdkUtils;

public final class ChannelResultCallback implements ChannelInfoCallback {
    public final int kind;
    public final Object target;

    public ChannelResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChannelInfo(OpenChannel openChannel, ApiException apiException) {
        int i = this.kind;
        Object obj = this.target;
        if (i == 0) {
            SdkUtils.dispatchCallback((ChannelInfoCallback) obj, new OpenChannelActionInvoker(openChannel, apiException, 2));
        } else if (i != 1) {
            if (i != 2) {
                ErrorListener errorListener = (ErrorListener) obj;
                // The listener may be null, and the error passed to it may be null too. The leave
                // is logged in every case.
                if (errorListener != null) {
                    errorListener.onError(apiException);
                }
                UiLogger.info("++ leave channel");
            } else {
                t3_2 fragment = (t3_2) obj;
                fragment.D = openChannel;
                fragment.z();
            }
        } else {
            y0_2 y0 = (y0_2) obj;
            int i2 = y0_2.Q;
            // An error takes precedence over the channel: it is shown through r with a resource id
            // and logged, and no activity is started.
            if (apiException != null) {
                y0.r(2131952697);
                UiLogger.error(apiException);
            } else if (openChannel != null) {
                // OpenChannelActivity starts only when p() returns true and an activity is still
                // attached. The intent carries the channel URL and a theme id hashed from
                // BackgroundExecutor.current. The host's result is set to -1, Android's RESULT_OK,
                // before q() is called.
                if (y0.p() && y0.getActivity() != null) {
                    Context requireContext = y0.requireContext();
                    String str = openChannel.channelUrl;
                    int i3 = OpenChannelActivity.A;
                    int f = HashUtils.hash(BackgroundExecutor.current);
                    Intent intent = CoreUtils.createIntent(requireContext, OpenChannelActivity.class, "KEY_CHANNEL_URL", str);
                    intent.putExtra("KEY_THEME_RES_ID", f);
                    y0.startActivity(intent);
                    y0.getActivity().setResult(-1);
                    y0.q();
                }
            } else {
                y0.getClass();
            }
        }
    }
}
