/*
 * Base for work that loads off the main thread and reports back: each instance owns a kind-0
 * LoaderTask that calls load and then posts the outcome through the shared main-looper Handler.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import net.gardanex.ApiException;

public abstract class AsyncTask {
    public static final TaskCompanion Companion = new TaskCompanion();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LoaderTask task = new LoaderTask(this, 0);

    public abstract void deliver(ApiException error, Object result);

    public abstract Object load() throws IOException, InterruptedException, ExecutionException, ApiException;
}
