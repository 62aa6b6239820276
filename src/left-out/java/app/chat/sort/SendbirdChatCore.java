/*
 * Static entry point for the chat SDK, holding one shared ChatMain plus the initialized and
 * databaseReady flags that isInitialized combines. initWithConfig normalizes the cache settings
 * and calls initInternal. initInternal either updates the existing ChatMain in place when the
 * settings match, or shuts down and recreates the two per-init executors and queues a DbSetupTask
 * on cmceExecutor. setupDatabase opens the database, waits for it, then sets databaseReady and
 * notifies the listener, or on failure falls back to no caching or a full teardown. The other
 * methods reach the instance through getChatMain, which can block while setup is pending and
 * throws when no instance exists.
 */
package app.chat.sort;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

import app.channel.CacheDbHelper;
import app.channel.CacheStorageMode;
import app.channel2.ChangelogType;
import app.channel2.ChannelManager;
import app.channel4.MessageCollection;
import channel2.GroupChannel;
import app.connect.AppState;
import app.connect.ChatMain;
import app.connect.ChatMainRef;
import app.connect.SdkClient;
import app.logging.InternalLogLevel;
import app.logging.Logger;
import app.network.ActivityTracker;
import app.net.params.JsonUtils;
import app.params.BaseMessageListParams;
import app.params.InitParams;
import app.params.MessageCollectionCreateParams;
import app.params.MessageListParams;
import app.tasks.DispatchTask;
import callbacks.BaseChannelHandler;
import callbacks.ChannelEventDefaults;
import callbacks.ChannelListLoadHandler;
import callbacks.CollectionHandler;
import callbacks.GroupChannelEventHandler;
import callbacks.LifecycleListener;
import channel.cache.LocalCacheConfig;
import channel.cache.CacheEvictionPolicy;
import store.AckedCacheStore;
import users.User2;
import state.SessionState;
import kotlin.text.StringsKt;
import net.gardanex.ApiException;
import net.zetetic.database.sqlcipher.SQLiteDatabaseCorruptException;
import org.json.JSONException;
import org.json.JSONObject;
import prefs.AppPrefs;
import prefs.DevicePrefs;
import prefs.PrefsStore;
import push.PushEventType;
import sdk.internal.ExecutorFactory;
import sdk.internal.Either;
import sdk.internal.Left;
import sdk.internal.Right;
import sdk.internal.SdkUtils;
import sdk.internal.StateFlag;
import sdk.internal.TimestampRecorder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import db.DatabaseUtils;
import dispatch.CallbackTask;
import worker.WorkerThread;
import sync.WaitTask;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.d_2;

public abstract class SendbirdChatCore {
    /**
     * Set to null by initInternal on a rebuild and by the corrupt-database teardown; getChatMain
     * throws while it is null.
     */
    public static ChatMain chatMain;
    /**
     * Set to true when setupDatabase finishes, including on its no-cache fallback; initInternal
     * resets it only when caching is requested.
     */
    public static boolean databaseReady;
    /**
     * Set at the end of initInternal before database setup has completed, so on its own it does
     * not mean the instance is usable; cleared by the corrupt-database teardown.
     */
    public static boolean initialized;
    /**
     * Final and created once for the class, unlike the two per-init executors; markAsDelivered
     * queues delivery receipts here.
     */
    public static final ExecutorService workExecutor = ExecutorFactory.createSingleThreadExecutor("sbc_we");
    public static final ActivityTracker lifecycleCallbacks = new ActivityTracker();
    /**
     * ceExecutor and cmceExecutor are shut down and recreated on each init whose settings differ;
     * cmceExecutor runs the DbSetupTask and the waits queued by getChatMain.
     */
    public static ExecutorService ceExecutor = null;
    public static ExecutorService cmceExecutor = null;

    public static final void addChannelHandler(String str, BaseChannelHandler baseChannelHandler) {
        Intrinsics.checkNotNullParameter(str, "identifier");
        Logger.devFormat("id: " + str + ", handler: " + baseChannelHandler);
        // An empty identifier is ignored. The handler goes into one of three maps by its type,
        // checked in this order; a handler of none of these types is not stored.
        if (str.length() == 0) {
            return;
        }
        ChannelManager channelManager = getChatMain(true).getDataManager();
        channelManager.getClass();
        if (baseChannelHandler instanceof ChannelListLoadHandler) {
            channelManager.messageTasks.put(str, baseChannelHandler, false);
        } else if (baseChannelHandler instanceof GroupChannelEventHandler) {
            channelManager.primaryTasks.put(str, baseChannelHandler, false);
        } else if (baseChannelHandler instanceof ChannelEventDefaults) {
            channelManager.deferredTasks.put(str, baseChannelHandler, false);
        }
    }

    public static final void addConnectionHandler(String str, ChangelogType changelogType) {
        Intrinsics.checkNotNullParameter(str, "identifier");
        Logger.devFormat("id: " + str + ", handler: " + changelogType);
        if (str.length() == 0) {
            return;
        }
        getChatMain(true).lifecycleHandler.put(str, changelogType, false);
    }

    /**
     * Deletes the local cache database and returns null on success. It returns an ApiException
     * with code 800700 when deletion reports false, or one wrapping any throwable raised along the
     * way. A null chatMain2 is looked up through getChatMain(false); if none exists, it returns
     * null without deleting anything.
     */
    public static ApiException clearCachedDataBlocking(Context context, ChatMain chatMain2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger.error("clearCachedDataBlocking");
        ApiException apiException = null;
        Either either;
        try {
            PrefsStore store = PrefsStore.INSTANCE;
            // The changelog base timestamp is read before d_2.v(store) and, when present, written
            // back under KEY_CHANGELOG_BASE_TS afterwards.
            Number num2 = store.getChangelogBaseTs();
            d_2.v(store);
            if (num2 != null) {
                long longValue = num2.longValue();
                SharedPreferences preferences = store.getPreferences();
                if (preferences != null) {
                    SharedPreferences.Editor edit = preferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor preference = edit.putLong("KEY_CHANGELOG_BASE_TS", longValue);
                        if (preference != null) {
                            preference.apply();
                        }
                    }
                }
            }
            if (chatMain2 == null) {
                try {
                    // This lookup may wait up to 7 seconds on cmceExecutor when init has run but
                    // no instance is set yet.
                    chatMain2 = getChatMain(false);
                } catch (Exception e) {
                    Logger.devFormat("clearCachedDataBlocking: chatMain is not initialized yet. " + e.getMessage());
                    return null;
                }
            }
            // Caching jobs are stopped and the helper's database closed before the database file
            // is deleted.
            chatMain2.stopLocalCachingJobs(CacheStorageMode.DB_ONLY);
            ((CacheDbHelper) chatMain2.databaseHolderLazy.getValue()).closeDb();
            either = new Left(Boolean.valueOf(DatabaseUtils.deleteDatabase(context)));
        } catch (Throwable th) {
            Logger.devFormat("Exception in deleting database. " + Log.getStackTraceString(th));
            either = new Right(new ApiException(0, th));
        }
        // Left carries the deletion result and Right the wrapped failure; any other Either type
        // throws.
        if (either instanceof Left) {
            if (!((Boolean) ((Left) either).value).booleanValue()) {
                apiException = new ApiException("Failed to clear cached data.", 800700);
            }
        } else {
            if (!(either instanceof Right)) {
                throw new NoWhenBranchMatchedException();
            }
            apiException = (ApiException) ((Right) either).value;
        }
        return apiException;
    }

    /**
     * Builds a MessageCollection from a newly built params object and registers it in the channel
     * manager's disposables.
     */
    public static final MessageCollection createChannelCollection(MessageCollectionCreateParams messageCollectionCreateParams) {
        MessageListParams copiedParams = MessageListParams.copyWithMask(messageCollectionCreateParams.messageListParams, 0, 1023);
        MessageCollectionCreateParams messageCollectionCreateParams2 = new MessageCollectionCreateParams(messageCollectionCreateParams.startingPoint, messageCollectionCreateParams.channel, messageCollectionCreateParams.messageCollectionHandler, copiedParams);
        messageCollectionCreateParams2.active = messageCollectionCreateParams.active;
        ChatMain chatMain2 = getChatMain(true);
        ChannelManager channelManager = chatMain2.getDataManager();
        GroupChannel groupChannel = messageCollectionCreateParams2.channel;
        ChatMainRef chatMainRef = new ChatMainRef(chatMain2, 1);
        channelManager.getClass();
        Intrinsics.checkNotNullParameter(groupChannel, "channel");
        BaseMessageListParams baseMessageListParams = messageCollectionCreateParams2.messageListParams;
        // Non-positive page sizes fall back to 40 on the params object the collection receives;
        // for example, previousResultSize 0 becomes 40 while nextResultSize 15 stays 15.
        if (baseMessageListParams.previousResultSize <= 0) {
            Logger.warn("-- warning (previous size is set the default value)");
            baseMessageListParams.previousResultSize = 40;
        }
        if (baseMessageListParams.nextResultSize <= 0) {
            Logger.warn("-- warning (next size is set the default value)");
            baseMessageListParams.nextResultSize = 40;
        }
        SdkClient sdkClient = channelManager.context;
        User2 currentUser = channelManager.context.session;
        String userId;
        // With no current user, or a user with a null id, the collection is built with the user id
        // no_user.
        if (currentUser == null || (userId = currentUser.userId) == null) {
            userId = "no_user";
        }
        MessageCollection messageCollection = new MessageCollection(sdkClient, channelManager, channelManager.getLocalStore(), channelManager.statsCollectorManager, chatMainRef, userId, groupChannel, messageCollectionCreateParams2);
        messageCollection.setMessageHandler(messageCollectionCreateParams2.messageCollectionHandler);
        // The collection is added while holding the disposables monitor.
        synchronized (channelManager.disposables) {
            channelManager.disposables.add(messageCollection);
        }
        return messageCollection;
    }

    public static final AppInfo getCacheStats() {
        return getChatMain(true).config.config;
    }

    /**
     * Any failure, including the not-initialized exception from getChatMain, is reported as
     * CLOSED.
     */
    public static final ConnectionState getConnectionState() {
        try {
            return getChatMain(true).getConnectionState();
        } catch (Exception unused) {
            return ConnectionState.CLOSED;
        }
    }

    /**
     * Returns null instead of throwing when no instance exists.
     */
    public static final User2 getCurrentUser() {
        try {
            return getChatMain(true).config.session;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Synchronized on the class, so it cannot overlap markAsDelivered or another call of this
     * method.
     */
    public static final synchronized void initWithConfig(InitParams initParams, LifecycleListener lifecycleListener) {
        TimestampRecorder timestampRecorder = TimestampRecorder.INSTANCE;
        timestampRecorder.record("chat_init_start");
        LocalCacheConfig localCacheConfig = initParams.localCacheConfig;
        Intrinsics.checkNotNullParameter(localCacheConfig, "<this>");
        // The cache size is clamped to at least 64; for example, 10 becomes 64 and 200 stays 200.
        long max = Math.max(localCacheConfig.maxSize, 64L);
        LocalCacheConfig normalizedConfig;
        // A custom clear order without a comparator is replaced by MESSAGE_COLLECTION_ACCESSED_AT;
        // otherwise the order is kept.
        if (localCacheConfig.clearOrder == CacheEvictionPolicy.CUSTOM && localCacheConfig.customClearOrderComparator == null) {
            Logger.warn("LocalCacheConfig.clearOrder is set to 'custom', but the LocalCacheConfig.customClearOrderComparator was not set. SDK will use default clearOrder.");
            normalizedConfig = LocalCacheConfig.copyWith$default(localCacheConfig, max, CacheEvictionPolicy.MESSAGE_COLLECTION_ACCESSED_AT, 17);
        } else {
            normalizedConfig = LocalCacheConfig.copyWith$default(localCacheConfig, max, null, 29);
        }
        InitParams withLocalCacheConfig = InitParams.withLocalCacheConfig(initParams, normalizedConfig);
        SessionState sessionState = initParams.sessionState;
        Intrinsics.checkNotNullParameter(sessionState, "<set-?>");
        withLocalCacheConfig.sessionState = sessionState;
        // On the rebuild path initInternal clears the recorded timestamps, which drops the
        // chat_init_start entry recorded above.
        initInternal(withLocalCacheConfig, lifecycleListener);
        timestampRecorder.record("chat_init_done");
    }

    public static void initInternal(InitParams initParams, LifecycleListener lifecycleListener) {
        InternalLogLevel logLevel2;
        // The caller's log level is applied only while the current minimum is above DEV in order,
        // so a minimum already at DEV or lower is kept.
        if (Logger.minLevel.getOrder$sendbird_release() > InternalLogLevel.DEV.getOrder$sendbird_release()) {
            LogLevel logLevel22 = initParams.logLevel;
            Intrinsics.checkNotNullParameter(logLevel22, "value");
            InternalLogLevel.Companion.getClass();
            switch (logLevel22) {
                case VERBOSE:
                    logLevel2 = InternalLogLevel.VERBOSE;
                    break;
                case DEBUG:
                    logLevel2 = InternalLogLevel.DEBUG;
                    break;
                case INFO:
                    logLevel2 = InternalLogLevel.INFO;
                    break;
                case WARN:
                    logLevel2 = InternalLogLevel.WARN;
                    break;
                case ERROR:
                    logLevel2 = InternalLogLevel.ERROR;
                    break;
                case NONE:
                    logLevel2 = InternalLogLevel.NONE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullParameter(logLevel2, "value");
            if (logLevel2 == InternalLogLevel.INTERNAL) {
                logLevel2 = InternalLogLevel.VERBOSE;
            }
            Logger.minLevel = logLevel2;
        }
        Logger.info("init: " + initParams);
        // A blank app id ends init at once: the listener gets an InitCallback built with 0, and no
        // flag, executor or instance changes.
        if (StringsKt.isBlank(initParams.appId)) {
            Logger.error("App ID should contain a valid value.");
            SdkUtils.dispatchCallback(lifecycleListener, new InitCallback(lifecycleListener, 0));
            return;
        }
        ChatMain chatMain2 = chatMain;
        Logger.debug("previous chatMain exists: " + (chatMain2 != null));
        boolean z = true;
        // The existing instance is reused only when app id, cache config, session state and DNS
        // fallback all match and useCaching equals the config's connected flag; any difference
        // falls through to the full rebuild.
        if (chatMain2 != null && chatMain2.config != null) {
            SdkClient config = chatMain2.config;
            InitParams initParams2 = config.settings;
            String appId = initParams2.appId;
            boolean z2 = false;
            if (Intrinsics.areEqual(initParams.appId, appId) && Intrinsics.areEqual(initParams.localCacheConfig, initParams2.localCacheConfig) && Intrinsics.areEqual(initParams.sessionState, initParams2.sessionState) && initParams.useDnsFallback == initParams2.useDnsFallback) {
                if (initParams.useCaching == config.connected.get()) {
                    z2 = true;
                }
            }
            if (z2) {
                Logger.debug("Same appId(" + initParams2.appId + ") & useCaching value(" + initParams2.useCaching + ") & localCacheConfig(" + initParams2.localCacheConfig + ").");
            }
            if (z2) {
                Logger.debug("same init. isDbOpened = " + ((CacheDbHelper) chatMain2.databaseHolderLazy.getValue()).isOpen + ", isDatabaseSetupFinished = " + databaseReady);
                SdkClient config2 = chatMain2.config;
                config2.getClass();
                // The reuse path copies log level, foreground flag, app version, a copy of the
                // cache config and session state into the stored settings without recreating
                // anything.
                config2.trySetConnected(initParams.useCaching);
                InitParams initParams3 = config2.settings;
                initParams3.getClass();
                initParams3.logLevel = initParams.logLevel;
                initParams3.isForeground = initParams.isForeground;
                initParams3.appVersion = initParams.appVersion;
                initParams3.localCacheConfig = LocalCacheConfig.copyWith$default(initParams.localCacheConfig, 0L, null, 31);
                initParams3.sessionState = initParams.sessionState;
                // Only a foreground init marks the tracker as foreground; a background init leaves
                // its state as it was.
                if (!initParams.isForeground) {
                    z = false;
                }
                if (z) {
                    lifecycleCallbacks.markForeground();
                }
                // With caching on and setup still pending, the listener is reached through a task
                // queued on cmceExecutor behind the setup task. Otherwise it is called at once.
                if (initParams.useCaching && !databaseReady) {
                    ExecutorService executorService = cmceExecutor;
                    if (executorService != null) {
                        JsonUtils.submit(executorService, new CallbackTask(lifecycleListener, 4));
                    }
                } else {
                    SdkUtils.dispatchCallback(lifecycleListener, new InitCallback(lifecycleListener, 2));
                }
                return;
            }
        }
        // Rebuild path: the previous executors are shut down and replaced with new ones named by
        // the current time, and the static instance is cleared. The old instance is still handed
        // to DbSetupTask below.
        ExecutorService executorService2 = cmceExecutor;
        if (executorService2 != null) {
            JsonUtils.shutdown(executorService2);
        }
        ExecutorService executorService3 = ceExecutor;
        if (executorService3 != null) {
            JsonUtils.shutdown(executorService3);
        }
        chatMain = null;
        cmceExecutor = ExecutorFactory.createSingleThreadExecutor("sbc_cmce_" + System.currentTimeMillis());
        ceExecutor = ExecutorFactory.createSingleThreadExecutor("sbc_ce_" + System.currentTimeMillis());
        CountPreferenceParser countPreferenceParser = CountPreferenceParser.INSTANCE;
        new WorkerThread(countPreferenceParser).start();
        Context context = initParams.context;
        try {
            Context applicationContext = context.getApplicationContext();
            // Lifecycle callbacks are unregistered from the application with any failure ignored;
            // this method does not register them again.
            Application application = (Application) (applicationContext instanceof Application ? applicationContext : null);
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        } catch (Exception unused) {
        }
        // The tracker is reset to inactive and BACKGROUND.
        ActivityTracker activityTracker = lifecycleCallbacks;
        StateFlag activityFlag = activityTracker.activityFlag;
        synchronized (activityFlag) {
            activityFlag.set(false);
        }
        activityTracker.state.set(AppState.BACKGROUND);
        PrefsStore prefsStore = PrefsStore.INSTANCE;
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        // Each store starts its own init thread only if its instance is still null, checked under
        // that store's monitor.
        synchronized (prefsStore) {
            if (PrefsStore.instance == null) {
                JsonUtils.startThread("lcp_init", new DispatchTask(prefsStore, 16, applicationContext2));
            }
        }
        DevicePrefs devicePrefs = DevicePrefs.INSTANCE;
        Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        synchronized (devicePrefs) {
            if (DevicePrefs.instance == null) {
                JsonUtils.startThread("ulcp_init", new DispatchTask(devicePrefs, 17, applicationContext3));
            }
        }
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        Context applicationContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        synchronized (appPrefs) {
            if (AppPrefs.instance == null) {
                JsonUtils.startThread("alcp_init", new DispatchTask(appPrefs, 15, applicationContext4));
            }
        }
        // databaseReady is reset only when caching is requested; without caching it keeps its
        // previous value.
        if (initParams.useCaching) {
            databaseReady = false;
        }
        TimestampRecorder timestampRecorder = TimestampRecorder.INSTANCE;
        synchronized (timestampRecorder) {
            TimestampRecorder.timestamps.clear();
        }
        // initialized is set right after queuing, before setup has run. isInitialized still
        // depends on databaseReady, which without caching may already be true from an earlier
        // init.
        JsonUtils.submit(cmceExecutor, new DbSetupTask(chatMain2, context, initParams, lifecycleListener, 0));
        initialized = true;
        timestampRecorder.record("INIT_FINISHED");
    }

    public static final boolean isInitialized() {
        return initialized && databaseReady;
    }

    public static void markAsDelivered(Map map) {
        JSONObject jSONObject;
        synchronized (SendbirdChatCore.class) {
            Logger.devFormat(">> markAsDelivered(). data : " + map);
            // A payload without the sendbird key, with a null value there, or with text that is
            // not a JSON object ends the call after a log line.
            if (!map.containsKey("sendbird")) {
                Logger.debug("Push notification payload does not contain sendbird payload.");
                return;
            }
            try {
                String str = (String) map.get("sendbird");
                jSONObject = str != null ? new JSONObject(str) : null;
            } catch (JSONException e) {
                Logger.devException(e);
                jSONObject = null;
            }
            if (jSONObject == null) {
                Logger.warn("Push notification payload's 'sendbird' key is not in JSON format.");
                return;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject("channel");
            String optString = optJSONObject != null ? optJSONObject.optString("channel_url") : null;
            // message_id defaults to 0 when absent; a missing or blank channel_url stops the call
            // with a warning.
            long optLong = jSONObject.optLong("message_id");
            if (optString != null && !StringsKt.isBlank(optString)) {
                // A null value from AckedCacheStore for the delivery-receipt type ends the call
                // silently; otherwise the receipt task is queued on workExecutor.
                String value = AckedCacheStore.getValue(jSONObject, PushEventType.DELIVERY_RECEIPT);
                if (value == null) {
                    return;
                }
                JsonUtils.submit(workExecutor, new DeliveryReceiptTask(null, optString, optLong, value));
                return;
            }
            Logger.warn("'sendbird' object does not contain channelUrl. channelObj: " + optJSONObject);
        }
    }

    public static final BaseChannelHandler getChannelHandler(String str) {
        Intrinsics.checkNotNullParameter(str, "identifier");
        // An empty identifier gives null without touching the instance.
        return str.length() == 0 ? null : getChatMain(true).getDataManager().getKeyedTask(str, false);
    }

    public static final CollectionHandler getCollectionHandler(String str) {
        Intrinsics.checkNotNullParameter(str, "identifier");
        if (str.length() == 0) {
            return null;
        }
        // take is used to fetch the handler registered under the identifier, and the result is
        // cast to CollectionHandler.
        return (CollectionHandler) getChatMain(true).lifecycleHandler.take(str);
    }

    /**
     * z only controls whether a database that is not ready is logged as an error; the instance is
     * returned either way. When init has run but no instance is set, a WaitTask is queued on
     * cmceExecutor and awaited for up to 7 seconds, with timeouts and errors ignored, before the
     * instance is read again.
     */
    public static ChatMain getChatMain(boolean z) {
        if (chatMain == null && initialized) {
            try {
                Future future = JsonUtils.submit(cmceExecutor, new WaitTask(1));
                if (future != null) {
                    future.get(7L, TimeUnit.SECONDS);
                }
            } catch (Exception unused) {
            }
        }
        ChatMain chatMain2 = chatMain;
        if (chatMain2 != null) {
            if (!databaseReady && z) {
                Logger.error("SendbirdChat db setup is not finished yet.");
            }
            return chatMain2;
        }
        Logger.error("SendbirdChat instance hasn't been initialized yet. Try SendbirdChat.init().");
        throw new RuntimeException("SendbirdChat instance hasn't been initialized yet. Try SendbirdChat.init().");
    }

    /**
     * Sets autoBackgroundDetection to z. With z true, enabled becomes false when the tracker is
     * not in FOREGROUND, for example while BACKGROUND, and true otherwise; with z false, enabled
     * is set to true.
     */
    public static final void setAppInForeground(boolean z) {
        ActivityTracker activityTracker = lifecycleCallbacks;
        activityTracker.autoBackgroundDetection = z;
        if (z) {
            ChatMain chatMain2 = getChatMain(true);
            boolean z2 = true;
            if (activityTracker.autoBackgroundDetection && activityTracker.state.get() != AppState.FOREGROUND) {
                z2 = false;
            }
            chatMain2.config.enabled = z2;
            return;
        }
        getChatMain(true).config.enabled = true;
    }

    /**
     * Opens the database and waits up to 60 seconds on a one-count latch passed to openDatabase
     * inside a DbInitWaiter. On success it stores the app id, commits AppPrefs, sets databaseReady
     * and dispatches SUCCESS. A timeout throws ApiException 800700 into the catch below.
     */
    public static final Unit setupDatabase(ChatMain chatMain2, Context context, String str, LifecycleListener lifecycleListener) {
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(chatMain2, "$main");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(str, "$appId");
        Intrinsics.checkNotNullParameter(lifecycleListener, "$handler");
        try {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            chatMain2.openDatabase(applicationContext, new DbInitWaiter(lifecycleListener, countDownLatch));
            if (!countDownLatch.await(60L, TimeUnit.SECONDS)) {
                throw new ApiException("Db initialize took more than 60 seconds.", 800700);
            }
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            appPrefs.updateAppId(str);
            chatMain2.getConfig().getSettings().isReady().getClass();
            appPrefs.commit();
            databaseReady = true;
            SdkUtils.dispatchCallback(lifecycleListener, Repository.SUCCESS);
        } catch (Throwable th) {
            try {
                // A corrupt-database error tears everything down and reports DbErrorCallback 0.
                // Every other throwable, including one escaping this teardown, takes the no-cache
                // path after the inner catch.
                if (th instanceof SQLiteDatabaseCorruptException) {
                    // Clearing initialized first lets getChatMain(false) skip the 7-second wait
                    // and throw at once when no instance is set; that failure is ignored.
                    initialized = false;
                    CacheStorageMode cacheStorageMode2 = CacheStorageMode.MEMORY_ONLY;
                    Intrinsics.checkNotNullParameter(cacheStorageMode2, "clearCache");
                    try {
                        ChatMain currentMain = getChatMain(false);
                        currentMain.destroy(cacheStorageMode2);
                        Context context2 = currentMain.config.settings.context;
                        Application application = (Application) (!(context2 instanceof Application) ? null : context2);
                        if (application != null) {
                            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                        }
                    } catch (Exception unused) {
                    }
                    initialized = false;
                    databaseReady = false;
                    chatMain = null;
                    Logger.warn("++ SQLiteDatabaseCorruptException occurred. It's highly likely that the password was wrong:\n" + Log.getStackTraceString(th));
                    SdkUtils.dispatchCallback(lifecycleListener, new DbErrorCallback(0, th));
                    return unit;
                }
            } catch (Throwable th2) {
                Logger.devFormat("++ th: " + Log.getStackTraceString(th));
            }
            // Fallback: caching is turned off and cached data deleted, yet databaseReady is still
            // set to true so isInitialized can pass; then DbErrorCallback 1 reports the cause.
            Logger.warn("++ Changing to useLocalCache=false mode from exception:\n" + Log.getStackTraceString(th));
            chatMain2.getConfig().trySetConnected(false);
            clearCachedDataBlocking(context, chatMain2);
            databaseReady = true;
            SdkUtils.dispatchCallback(lifecycleListener, new DbErrorCallback(1, th));
        }
        return unit;
    }
}
