/*
 * Shared helpers for the SDK's internal code, centred on dispatchCallback. It runs a result
 * handler on the executor or Handler chosen by the chat core's connect config, or posts it to the
 * mainHandler Handler while the core is uninitialized. fileSize borrows a single-use thread from
 * ExecutorFactory. The static fields hold process-wide values read elsewhere.
 */
package sdk.internal;

import android.os.Handler;

import app.chat.sort.SendbirdChatCore;
import collections.MapUtils;
import files.FileSizeTask;
import functions.ResultHandler;
import http.ContentType;
import app.channel4.SwitchedFunction;
import lang.LazyValue;
import lang.Pair2;
import app.logging.InternalLogLevel;
import app.logging.LogTag;
import logging.Logger;
import mime.ContentTypeParser;
import app.dispatch.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;
import stats.LogCategory;
import app.connect.ConnectConfig;
import threading.DefaultAction;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

public abstract class SdkUtils {

    /**
     * Read through getValue and cast to Handler wherever dispatchCallback posts work.
     */
    public static final LazyValue mainHandler = new LazyValue(PendingMessageHolder.INSTANCE);

    public static final ContentType jsonRequestBody = ContentTypeParser.parse("application/json; charset=utf-8");

    /**
     * Set once when the class initializes; being an AtomicLong, it can be read or replaced safely
     * from any thread.
     */
    public static final AtomicLong startTimeMillis = new AtomicLong(System.currentTimeMillis());

    /**
     * Maps each of three flag keys to the log categories it governs: the request key covers two,
     * the local cache key two, and the notification stats key one.
     */
    public static final Map logPublishSettings = MapUtils.mapOf(new Pair2[]{new Pair2("allow_sdk_request_log_publish", KotlinHelpers.listOf(new LogCategory[]{LogCategory.API_RESULT, LogCategory.WS_CONNECT})), new Pair2("allow_sdk_feature_local_cache_log_publish", KotlinHelpers.listOf(new LogCategory[]{LogCategory.FEATURE_LOCAL_CACHE, LogCategory.FEATURE_LOCAL_CACHE_EVENT})), new Pair2("allow_sdk_noti_stats_log_publish", KotlinHelpers.listOfSingle(LogCategory.NOTIFICATION_STATS))});

    /**
     * Only null is rejected; the id is inserted verbatim, so "abc" gives the host api-abc under
     * the fixed domain.
     */
    public static final String buildBaseUrl(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        return "https://api-" + appId + ".sendbird.com";
    }

    public static final void dispatchCallback(Object result, ResultHandler callback) {
        // Captured before any thread hop, so the task carries the dispatching caller's stack.
        StackTraceElement[] printStacktrace = Thread.currentThread().getStackTrace();
        // A null result drops the call silently and the handler never runs.
        if (result == null) {
            return;
        }
        // Once the core is initialized its connect config decides the thread; before that, the
        // handler is always posted to mainHandler.
        if (SendbirdChatCore.initialized) {
            ConnectConfig connectConfig = SendbirdChatCore.getChatMain(true).context.connectConfig;
            TaskRunnable task = new TaskRunnable(19, callback, result, printStacktrace);
            switch (connectConfig.threadMode) {
                // Runs the task on the ExecutorService held in the config's retryPolicy lazy
                // value.
                case NEW_THREAD:
                    ((ExecutorService) connectConfig.retryPolicy.getValue()).execute(task);
                    return;
                // Wraps the task in a CallbackTask with DefaultAction and posts it to mainHandler.
                case UI_THREAD:
                    ((Handler) mainHandler.getValue()).post(new CallbackTask(0, task, DefaultAction.INSTANCE));
                    return;
                // Any other thread mode returns without running the handler.
                default:
                    return;
            }
        }
        ((Handler) mainHandler.getValue()).post(new CallbackTask(0, callback, new SwitchedFunction(result, 13, printStacktrace)));
    }

    public static final int fileSize(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // A new executor with the fi-sz prefix is made for each call and shut down in finally on
        // both the success and failure paths.
        ExecutorService createSingleThreadExecutor = ExecutorFactory.createSingleThreadExecutor("fi-sz");
        try {
            // get blocks the caller until FileSizeTask finishes; the Number it returns is narrowed
            // to int.
            Object obj = createSingleThreadExecutor.submit(new FileSizeTask(file, 9)).get();
            Intrinsics.checkNotNullExpressionValue(obj, "{\n        executorServic…h().toInt() }.get()\n    }");
            return ((Number) obj).intValue();
        } catch (Exception e) {
            LogTag defaultTag = Logger.defaultTag;
            Intrinsics.checkNotNullParameter(defaultTag, "tag");
            String tag = defaultTag.tag();
            Intrinsics.checkNotNullParameter(tag, "tag");
            Logger.log(InternalLogLevel.DEBUG, tag, "Failed to calculate the file size\n".concat(Logger.stackTraceOf(e)));
            return 0;
        } finally {
            createSingleThreadExecutor.shutdown();
        }
    }
}
