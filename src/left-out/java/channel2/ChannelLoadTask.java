/*
 * Runs as a Callable that loads one channel through ChannelManager.getChannel with the stored
 * type, URL and refresh flag. It then wraps either the channel or the ApiException in a result
 * object for the kind and passes it to SdkUtils.dispatchCallback. The kind picks both the cast on
 * the channel and the cast on the stored callback: 0 pairs FeedChannel with ChannelResultHandler,
 * 1 pairs GroupChannel with ChannelCallback, 2 pairs OpenChannel with ChannelInfoCallback, and any
 * other value pairs OpenChannel with CompletionCallback.
 */
package channel2;

import java.util.concurrent.Callable;

import app.channel2.ChannelManager;
import app.chat.sort.ErrorDispatch;
import app.render.MultiLambda;
import callbacks.ChannelCallback;
import callbacks.ChannelInfoCallback;
import callbacks.CompletionCallback;
import handlers.ChannelResultHandler;
import net.gardanex.ApiException;
import sdk.internal.SdkUtils;

/* Loads a channel and hands the channel or the error to the callback that the kind expects. */
public final class ChannelLoadTask implements Callable {
    public final int kind;
    public final ChannelManager channelManager;
    public final ChannelType channelType;
    public final String channelUrl;
    public final boolean refresh;
    public final Object callback;

    /**
     * Arguments are stored as given: str is the channel URL, z is the refresh flag passed to
     * getChannel, obj is the callback and i is the kind. Nothing is checked here, so a callback
     * that does not match the kind only fails when execute casts it.
     */
    public ChannelLoadTask(ChannelManager channelManager, ChannelType channelType2, String str, boolean z, Object obj, int i) {
        this.kind = i;
        this.channelManager = channelManager;
        this.channelType = channelType2;
        this.channelUrl = str;
        this.refresh = z;
        this.callback = obj;
    }

    @Override
    public final Object call() {
        ln.s_2 unit = ln.s_2.a;
        int i = this.kind;
        if (i == 0) {
            execute();
        } else if (i == 1) {
            execute();
        } else if (i == 2) {
            execute();
        } else {
            execute();
        }
        return unit;
    }

    public final void execute() {
        int i = this.kind;
        Object obj = this.callback;
        boolean z = this.refresh;
        String str = this.channelUrl;
        ChannelManager channelManager = this.channelManager;
        ChannelType channelType2 = this.channelType;
        // Each branch has the same shape. A successful load builds the result with the channel and
        // no error, and an ApiException builds it with a null channel and that error. Any other
        // exception is rethrown from execute without reaching the callback, and that includes a
        // ClassCastException when the channel is not the expected subtype.
        if (i == 0) {
            MultiLambda result;
            try {
                BaseChannel channel = channelManager.getChannel(channelType2, false, str, z, false);
                result = new MultiLambda((FeedChannel) channel, 27, null);
            } catch (Exception e) {
                if (!(e instanceof ApiException)) {
                    throw e;
                }
                result = new MultiLambda(null, 27, (ApiException) e);
            }
            SdkUtils.dispatchCallback((ChannelResultHandler) obj, result);
        } else if (i == 1) {
            ChannelActionInvoker result;
            try {
                BaseChannel channel2 = channelManager.getChannel(channelType2, false, str, z, false);
                result = new ChannelActionInvoker((GroupChannel) channel2, null, 1);
            } catch (Exception e2) {
                if (!(e2 instanceof ApiException)) {
                    throw e2;
                }
                result = new ChannelActionInvoker(null, (ApiException) e2, 1);
            }
            SdkUtils.dispatchCallback((ChannelCallback) obj, result);
        } else if (i == 2) {
            OpenChannelActionInvoker result;
            try {
                BaseChannel channel3 = channelManager.getChannel(channelType2, false, str, z, false);
                result = new OpenChannelActionInvoker((OpenChannel) channel3, null, 1);
            } catch (Exception e3) {
                if (!(e3 instanceof ApiException)) {
                    throw e3;
                }
                result = new OpenChannelActionInvoker(null, (ApiException) e3, 1);
            }
            SdkUtils.dispatchCallback((ChannelInfoCallback) obj, result);
        } else {
            ErrorDispatch result;
            try {
                BaseChannel channel4 = channelManager.getChannel(channelType2, false, str, z, false);
                // the cast checks that the loaded channel is an open channel
                OpenChannel openChannel = (OpenChannel) channel4;
                // This branch's success result holds only a null error, so the CompletionCallback
                // learns that the load worked but does not receive the channel.
                result = new ErrorDispatch(null, 6);
            } catch (Exception e4) {
                if (!(e4 instanceof ApiException)) {
                    throw e4;
                }
                result = new ErrorDispatch((ApiException) e4, 6);
            }
            SdkUtils.dispatchCallback((CompletionCallback) obj, result);
        }
    }
}
