/*
 * Runs one chat client session: it builds its collaborators lazily (stat collector, channel
 * manager, request queue, socket session, database holder) and registers itself and them with the
 * event dispatcher and with the app-state and network listener registries. Login sends a blocking
 * request and dispatches connecting and logged-in events, or logout and reset events,
 * synchronously. It then passes the resulting user and error to local-caching setup, which
 * notifies the caller. Dispatched events drive the caching jobs: a reconnect starts them and
 * re-enters open channels, a disconnect stops them, and a reset logs out and clears both caches. A
 * connection-state manager, while one is set, answers connection-state queries and carries
 * disconnects, and destroy tears down executors, collections, listeners and the database.
 */
package app.connect

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import androidx.compose.ui.node.b_2
import androidx.fragment.app.b0_2

import app.action.ChannelOpAction
import app.auth.AuthRequest
import app.auth.model.LoginInfo
import app.callback.ConnectCallback
import app.callback.ResultCallback
import app.callback3.ConnectingState
import app.callback3.ConnectionState
import app.callback3.InitializedState
import app.callback3.InternalDisconnectedState
import app.callback3.LoggedInState
import app.callback3.LoggedOutState
import app.callback3.LogoutState
import app.callback3.ReconnectingState
import app.channel.ChannelDb
import app.channel.ClearCache
import app.channel2.ChannelDao
import app.channel2.ChannelManager
import app.chat.sort.ConnectionStatus
import app.chat.sort.DbInitWaiter
import app.chat.sort.DisconnectCallback
import app.chat.sort.SendbirdChatCore
import app.chat.tasks.ChatTaskCallable
import app.command.Command
import app.command.CommandFactory
import app.command.events.ConnectedEvent
import app.command.events.ConnectingEvent
import app.command.events.DisconnectedEvent
import app.command.events.InternalDisconnectedEvent
import app.command.events.LoggedInEvent
import app.command.events.LoginEvent
import app.command.events.LogoutAllEvent
import app.command.events.ReconnectedEvent
import app.command.events.ReconnectedStateEvent
import app.command.events.ResetEvent
import app.command.events.SessionExpiredEvent
import app.command.events.SessionRefreshedEvent
import app.connect.model.ChatCallbacks
import app.connect.model.SessionEvent
import app.db.DbCleanupTask
import net.gardanex.ApiException
import app.event.EventDispatcher
import app.event.EventListener
import app.net.policy.CommandHandler
import app.json.JsonValue
import app.lambda.LazyInitializer
import app.logging.LogTag
import app.logging.Logger
import app.message.MessageFactory
import app.message2.MessageDaoImpl
import app.net.params.DatabaseOpenHelper
import app.net.params.JsonUtils
import app.network.ActivityTracker
import app.network.ListenerRegistry
import app.network.NetworkCallbackHolder
import app.network.NetworkMonitor
import app.network.SessionHandle
import app.network2.ApiManager
import app.network2.RequestQueue
import app.openchannel.EnterHandler
import app.openchannel.PublicChannel
import app.platform.ErrorCodes
import app.prefs.ApiHostPrefs
import app.prefs.PrefsStore
import app.provider.Provider
import app.push.AckedCacheStore
import app.push.PushTokenStatus
import app.realtime.WsSession
import chat.session.SessionManagerImpl
import app.chat.event.StatCollector
import app.task.ConnectionTask
import app.user.UserSession
import app.user.model.User2

import sdk.internal.ApiFailure
import sdk.internal.ApiSuccess
import sdk.internal.ExecutorFactory
import sdk.internal.SerialExecutor
import sdk.internal.TimestampRecorder

import kotlin.jvm.internal.Ref

import java.util.concurrent.BlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

import com.bumptech.glide.d_2
import com.calsazo.calsazo.feature.premium.viewmodel.ListTextFormatter
import com.google.android.gms.internal.measurement.j2_2
import com.sendbird.android.internal.stats.LocalCacheStat

/**
 * Session queries from SessionHandle are answered by delegating to sessionManager. Dispatcher
 * events arrive through onEvent from EventListener.
 */
class ChatMain(
    appId: String,
    applicationStateHandler: ActivityTracker,
    networkMonitor: NetworkMonitor,
    lifecycleHandler: ListenerRegistry,
    config: SdkClient,
    commandQueue: EventDispatcher,
    userStorage: UserSession,
    commandFactory: CommandFactory,
    requestQueueProvider: Provider,
    apiClientProvider: Provider,
    webSocketClientProvider: Provider,
    dbProvider: Provider
) : SessionHandle, EventListener, SdkHandle {
    /**
     * Null means no live connection. getConnectionState then reports CLOSED, and disconnect falls
     * back to deAuthenticateBlocking. createConnectionStateManager returns a new manager but does
     * not assign it here. disposeConnectionStateManager always resets this field to null.
     */
    @JvmField
    var connectionStateManager: ChatCallbacks? = null

    @JvmField
    val applicationStateHandler: ActivityTracker
    @JvmField
    val networkMonitor: NetworkMonitor
    @JvmField
    val lifecycleHandler: ListenerRegistry
    @JvmField
    val config: SdkClient
    @JvmField
    val commandQueue: EventDispatcher
    @JvmField
    val userStorage: UserSession
    @JvmField
    val sessionManager: SessionManagerImpl

    /**
     * Resolved as StatCollector by getTaskManager. The init block forces its creation when it
     * appends the local-cache stat and registers it with the dispatcher.
     */
    @JvmField
    val taskManagerLazy: Lazy<Any?>
    /**
     * Resolved as ChannelManager by getDataManager. It holds the collections, channel cache,
     * resend queue and runners that the caching and destroy methods work on.
     */
    @JvmField
    val dataManagerLazy: Lazy<Any?>
    @JvmField
    val apiClientLazy: Lazy<Any?>
    /**
     * Only destroy reads it, where it is cast to CommandHandler and shut down.
     */
    @JvmField
    val commandHandlerLazy: Lazy<Any?>
    /**
     * Each ChatCallbacks built by createConnectionStateManager receives this same WsSession
     * instance.
     */
    @JvmField
    val webSocketClientLazy: Lazy<Any?>
    /**
     * Resolved as RequestQueue. authenticateBlocking and createConnectionStateManager additionally
     * cast it to ApiManager, so the provider must yield that type for them to work.
     */
    @JvmField
    val requestQueueLazy: Lazy<Any?>
    /**
     * Executor that runs the ChatTaskCallable submitted by setupLocalCachingDataAndNotify.
     */
    @JvmField
    val dbExecutor: ExecutorService
    /**
     * Every disconnect call first cancels all work pending on this serial executor.
     */
    @JvmField
    val disconnectLock: SerialExecutor
    /**
     * Resolved as ChannelDb, whose database destroy closes as its final step.
     */
    @JvmField
    val databaseHolderLazy: Lazy<Any?>

    /**
     * Fields are assigned before anything reads them: the lazy initializers capture this, and
     * getRequestQueue and getTaskManager are called further down. TimestampRecorder marks scm0 to
     * scm8 bracket each setup step.
     */
    init {
        val sessionManager = SessionManagerImpl(config)
        this.applicationStateHandler = applicationStateHandler
        this.networkMonitor = networkMonitor
        this.lifecycleHandler = lifecycleHandler
        this.config = config
        this.commandQueue = commandQueue
        this.userStorage = userStorage
        this.sessionManager = sessionManager
        // None of these lazies build anything until first access. This block itself forces the
        // request queue, the task manager and the data manager.
        taskManagerLazy = lazy(ChatMainInitializer(this, 1))
        dataManagerLazy = lazy(ChatMainInitializer(this, 0))
        apiClientLazy = lazy(b_2(5, apiClientProvider, this, appId))
        commandHandlerLazy = lazy(LazyInitializer(this, 19, commandFactory))
        webSocketClientLazy = lazy(LazyInitializer(webSocketClientProvider, 22, this))
        requestQueueLazy = lazy(LazyInitializer(requestQueueProvider, 21, this))
        dbExecutor = ExecutorFactory.create("scm-dbt")
        disconnectLock = SerialExecutor(ExecutorFactory.create("scm-ce"))
        ExecutorFactory.create("scm-ce")
        databaseHolderLazy = lazy(LazyInitializer(dbProvider, 20, this))
        TimestampRecorder.mark("scm0")
        // Gives the session manager a back reference to this instance.
        sessionManager.owner = this
        TimestampRecorder.mark("scm1")
        applicationStateHandler.listeners.put(this)
        TimestampRecorder.mark("scm2")
        // Stores the same lazily created queue instance in the config, so the config and this
        // class share one request queue.
        config.requestQueue = getRequestQueue()
        TimestampRecorder.mark("scm3")
        // Records whether local caching was on at construction time as a stat.
        getTaskManager().appendStat(LocalCacheStat(config.useLocalCaching.get()))
        TimestampRecorder.mark("scm4")
        networkMonitor.listeners.put(this)
        TimestampRecorder.mark("scm5")
        networkMonitor.register(config.appConfig.context)
        TimestampRecorder.mark("scm6")
        networkMonitor.setConnected(null)
        TimestampRecorder.mark("scm7")
        // The request queue, session manager, data manager, user session, task manager and this
        // object are all registered. The state manager is registered later, per connection, in
        // createConnectionStateManager.
        commandQueue.register(getRequestQueue())
        commandQueue.register(sessionManager)
        commandQueue.register(getDataManager())
        commandQueue.register(userStorage)
        commandQueue.register(getTaskManager())
        commandQueue.register(this)
        // Only these five connection-lifecycle event types get an explicit order list, and each
        // one names sessionManager.
        commandQueue.setOrder(ConnectedEvent::class.java, listOf(sessionManager))
        commandQueue.setOrder(ConnectingEvent::class.java, listOf(sessionManager))
        commandQueue.setOrder(LoginEvent::class.java, listOf(sessionManager))
        commandQueue.setOrder(LoggedInEvent::class.java, listOf(sessionManager))
        commandQueue.setOrder(ReconnectedEvent::class.java, listOf(sessionManager))
        TimestampRecorder.mark("scm8")
    }

    override fun getSessionId(): String {
        return sessionManager.getSessionId()
    }

    override fun isActive(): Boolean {
        return sessionManager.isActive()
    }

    /**
     * Work in each branch finishes before callback() runs at the end. LogoutAllEvent,
     * SessionRefreshedEvent and SessionExpiredEvent take no action here beyond that callback.
     */
    override fun onEvent(command: Command, callback: () -> Unit) {
        Logger.devFormat("onEvent() called with: command = [$command]")
        if (command is ResetEvent) {
            handleLogout()
        } else if (command is DisconnectedEvent || command == InternalDisconnectedEvent) {
            Logger.debug("handleDisconnect : " + connectionStateManager?.cause)
            stopLocalCachingJobs(ClearCache.NONE)
        } else if (command is LogoutAllEvent) {
        } else if (command is ReconnectedStateEvent) {
            // Only ReconnectedEvent restarts caching and re-enters channels. The push-token retry
            // below runs for every ReconnectedStateEvent.
            if (command is ReconnectedEvent) {
                // The connect id is "Re-" plus a nanosecond timestamp, and only tags the log lines
                // of this caching run.
                startLocalCachingJobs(null, "Re-" + System.nanoTime())
                val channelMap = PublicChannel.enteredChannelMap
                val enteredChannels: List<PublicChannel>
                // The map is copied under its own lock, so the slow enter() calls below run
                // without holding it.
                synchronized(channelMap) {
                    enteredChannels = channelMap.values.toList()
                }
                Logger.devFormat(
                    ListTextFormatter.appendTo(
                        enteredChannels,
                        StringBuilder("Enter open channels: ")
                    )
                )
                // The re-enter flag is read through the core's ChatMain instance, not this.config.
                if (SendbirdChatCore.getChatMain(true).config.reenterOpenChannels) {
                    val notHasCachedChannels: MutableList<PublicChannel> = ArrayList()
                    for (channel in enteredChannels) {
                        try {
                            // Each enter is made synchronous: the handler stores any ApiException
                            // in the ref and counts the latch down. Channels are therefore
                            // re-entered one after another, and three channels mean three
                            // sequential round trips.
                            val latch = CountDownLatch(1)
                            val exception = Ref.ObjectRef<ApiException?>()
                            channel.enter(false, EnterHandler(exception, 0, latch))
                            latch.await()
                            val e = exception.element
                            // Rethrowing the stored error sends it into the same catch path as an
                            // exception thrown by enter itself.
                            if (e != null) {
                                throw e
                            }
                        } catch (ex: Exception) {
                            // Any exception, including an interrupted await, marks the channel as
                            // failed.
                            notHasCachedChannels.add(channel)
                        }
                    }
                    // Cached data is dropped only for channels that could not be re-entered, after
                    // all attempts finish.
                    for (channel in notHasCachedChannels) {
                        MessageFactory.removeCachedChannel(channel.channelUrl)
                    }
                }
            }
            val tokenStatus: AtomicReference<PushTokenStatus?> = AckedCacheStore.tokenStatus
            Logger.devFormat(">> SendbirdPushHelper::retryPendingAction() tokenStatus : $tokenStatus")
            // The pending token is registered only when the stored status is exactly
            // NeedToRegisterPushToken.
            if (tokenStatus.get() === PushTokenStatus.NeedToRegisterPushToken) {
                AckedCacheStore.registerPendingToken()
            }
        } else if (command is SessionRefreshedEvent) {
        } else if (command is SessionExpiredEvent) {
        }
        callback()
    }

    override fun schedule(i: Int): Future<*> {
        return sessionManager.schedule(i)
    }

    override fun isConnected(): Boolean {
        return sessionManager.isConnected()
    }

    override fun isPaused(): Boolean {
        return sessionManager.isPaused()
    }

    /**
     * Sends an AuthRequest synchronously on the ApiManager. Success parses the JSON body as an
     * object into LoginInfo, and failure rethrows the carried ApiException. For example, a null or
     * "" token sets skipServerJwt to true, while "abc" sets it to false.
     */
    @Throws(ApiException::class)
    fun authenticateBlocking(userId: String?, accessToken: String?): LoginInfo {
        val config = config
        val skipServerJwt = accessToken == null || accessToken.isEmpty()
        val request = AuthRequest(
            userId,
            config.appConfig.appId,
            accessToken,
            skipServerJwt,
            config.useLocalCaching.get(),
            ErrorCodes.snapshot()
        )
        val response = (getRequestQueue() as ApiManager).send(request)
        if (response is ApiSuccess) {
            return LoginInfo(config, (response.value as JsonValue).asObject())
        } else if (response is ApiFailure) {
            throw response.error
        } else {
            // A response that is neither ApiSuccess nor ApiFailure is not handled and ends in this
            // throw.
            throw b0_2(16, null)
        }
    }

    /**
     * Every outcome produces a (user, error) pair that is passed to
     * setupLocalCachingDataAndNotify. The handler is therefore reached through that method on
     * success and on failure alike.
     */
    fun authenticate(handler: ConnectCallback?, userId: String?, accessToken: String?, apiHost: String?) {
        val instance = sessionManager
        val currentUser = userStorage
        val result: Pair<User2?, ApiException?> = try {
            // ConnectingEvent is dispatched synchronously before the login request. LoggedInEvent
            // follows only after currentUser.login has stored the LoginInfo.
            commandQueue.dispatch(ConnectingEvent(userId, accessToken), sync = true, blocking = true)
            val loginInfo = authenticateBlocking(userId, accessToken)
            currentUser.login(loginInfo)
            val loggedInEvent = LoggedInEvent(
                loginInfo.sessionKey ?: loginInfo.fallbackSessionKey,
                loginInfo.sessionData,
                loginInfo
            )
            commandQueue.dispatch(loggedInEvent, sync = true, blocking = true)
            Pair(loginInfo.user, null)
        } catch (ex: ApiException) {
            var u: User2? = null
            val config = config
            val useLocalCaching = config.useLocalCaching.get()
            commandQueue.dispatch(LogoutAllEvent(), sync = true)
            if (!instance.isActive()) {
                commandQueue.dispatch(ResetEvent(SessionEvent.NORMAL), sync = true)
            } else if (useLocalCaching && !JsonUtils.isLogiError(ex) && currentUser.isLoggedIn()) {
                u = config.currentUser
            } else if (JsonUtils.isLogiError(ex)) {
                commandQueue.dispatch(ResetEvent(SessionEvent.LOGI_EXCEPTION), sync = true)
            }
            Logger.debug("++ report authenticate failed with current user, user=$u, e=$ex")
            Pair(u, ex)
        } catch (th: Throwable) {
            Logger.debug("++ report authenticate failed: $th")
            val e = ApiException(0, th)
            commandQueue.dispatch(LogoutAllEvent(), sync = true)
            if (!instance.isActive()) {
                commandQueue.dispatch(ResetEvent(SessionEvent.NORMAL), sync = true)
            }
            Pair(null, e)
        }

        setupLocalCachingDataAndNotify(
            result.first,
            apiHost,
            result.second,
            "a-" + System.nanoTime(), DeferredLoginCallback(handler, 0)
        )
    }

    /**
     * Builds a ChatCallbacks manager and sets the request queue's reconnectCallback to a reference
     * to the manager's reconnectIfDisconnected method. It then registers the manager with the
     * dispatcher. A later call replaces that callback with the newer manager's method.
     */
    fun createConnectionStateManager(str: String): ChatCallbacks {
        val connectionStateManager = ChatCallbacks(
            config,
            str,
            commandQueue,
            webSocketClientLazy.value as WsSession,
            userStorage,
            this,
            getTaskManager(),
            lifecycleHandler
        )
        val requestQueue = getRequestQueue()
        val kFunction = ReconnectCallbackRef(
            0,
            connectionStateManager,
            ChatCallbacks::class.java,
            "reconnectIfDisconnected",
            "reconnectIfDisconnected\$sendbird_release()V",
            0
        )
        (requestQueue as ApiManager).reconnectCallback = kFunction
        commandQueue.register(connectionStateManager)
        return connectionStateManager
    }

    /**
     * The log labels read differently from the values printed: "hasSessionKey" prints isActive(),
     * "hasSavedSessionKey" prints isConnected(), and "currentUser" prints whether the user is
     * null.
     */
    fun deAuthenticateBlocking(sessionEvent: SessionEvent) {
        val sb = StringBuilder(">> deAuthenticateBlocking(), reason: ").append(sessionEvent).append(
            ", hasSessionKey="
        )
        val instance = sessionManager
        sb.append(instance.isActive()).append(" hasSavedSessionKey=")
            .append(instance.isConnected())
            .append(", currentUser=")
        val config = config
        Logger.debug(sb.append(config.currentUser == null).toString())
        // A reset is dispatched only if some session state remains: an active or connected
        // session, or a current user. Otherwise the call does nothing.
        if (instance.isActive() || instance.isConnected() || config.currentUser != null) {
            commandQueue.dispatch(ResetEvent(sessionEvent), sync = true)
        }
    }

    /**
     * Teardown order: listeners and user dispatcher first, then caching jobs stopped with the
     * given clearCache, then the state manager disposed. Collections, sync managers, runners and
     * executors follow, then the command handler, then all listener registrations, and finally the
     * database is closed.
     */
    fun destroy(clearCache: ClearCache) {
        lifecycleHandler.clear()
        userStorage.dispatcher.shutdown()
        Logger.devFormat("SendbirdChatMain destroy called")
        stopLocalCachingJobs(clearCache)
        disposeConnectionStateManager()
        val dataManager: ChannelManager = getDataManager()
        Logger.devFormat("destroy")
        // Collections are copied and cleared under their lock, then each is disposed with true.
        synchronized(dataManager.collections) {
            val channelManagers = dataManager.collections.toList()
            dataManager.collections.clear()
            for (baseCollection in channelManagers) {
                baseCollection.dispose(true)
            }
        }
        val channelSyncManager = dataManager.channelCache()
        Logger.devFormat("stopSyncManagers() called")
        channelSyncManager.stopChannelSyncManagers()
        channelSyncManager.stopMessageSyncManagers()
        dataManager.syncRunner.shutdown()
        dataManager.refreshRunner.shutdown()
        dataManager.pollRunner.shutdown()
        dataManager.changeLogRunner.shutdown()
        dataManager.cleanupRunner.shutdown()
        // shutdownNow interrupts running tasks rather than letting them finish. The same applies
        // to the stat collector executor and each worker executor below.
        dataManager.executor.shutdownNow()
        val statCollector: StatCollector = getTaskManager()
        Logger.devFormat("destroy")
        statCollector.executor.shutdownNow()
        for (poolItem in statCollector.workers.values) {
            Logger.devFormat("destroy(" + poolItem.name + ")")
            poolItem.executor.shutdownNow()
            poolItem.store.clear()
        }
        (commandHandlerLazy.value as CommandHandler).shutdown()
        commandQueue.unregister(this)
        applicationStateHandler.listeners.remove(this)
        networkMonitor.listeners.remove(this)
        val networkMonitor: NetworkMonitor = networkMonitor
        // Unregistering a network callback that was never registered throws, so the failure is
        // only logged and the database is still closed.
        try {
            networkMonitor.connectivityManager.unregisterNetworkCallback(
                networkMonitor.networkCallbackLazy.value as NetworkCallbackHolder
            )
        } catch (e: Exception) {
            Logger.debug("unregisterNetworkCallback fails: " + e.message)
        }
        (databaseHolderLazy.value as ChannelDb).closeDb()
    }

    /**
     * The manager is unregistered before it is disposed, so it gets no further events. The field
     * is nulled even when it was already null.
     */
    fun disposeConnectionStateManager() {
        Logger.debug("destroy CSM: $connectionStateManager")
        val stateManager = connectionStateManager
        if (stateManager != null) {
            commandQueue.unregister(stateManager)
            stateManager.dispose()
        }
        connectionStateManager = null
    }

    /**
     * With a manager, a ConnectionTask runs on the manager's executor and this call blocks until
     * it finishes. A null future from submitSafely means there is nothing to wait on. Without a
     * manager, the session is reset if needed and the callback fires directly on this thread.
     */
    fun disconnect(sessionEvent: SessionEvent, disconnectCallback: DisconnectCallback) {
        disconnectLock.cancelAll(true)
        val stateManager = connectionStateManager
        Logger.devFormat("Disconnect - connectionStateManager exists:" + (stateManager != null))
        if (stateManager != null) {
            val task = ConnectionTask(11, stateManager, sessionEvent, disconnectCallback)
            val future = JsonUtils.submitSafely(stateManager.executor, task)
            future?.get()
        } else {
            deAuthenticateBlocking(sessionEvent)
            disconnectCallback.onDisconnected()
        }
    }

    fun getDataManager(): ChannelManager {
        return dataManagerLazy.value as ChannelManager
    }

    /**
     * Maps the manager's current state to a status. For example, LoggedInState gives OPEN,
     * ConnectingState gives CONNECTING, and a missing manager or a null state gives CLOSED. Any
     * other state type ends in the throw.
     */
    fun getConnectionState(): ConnectionStatus {
        val stateRef = connectionStateManager?.stateRef
        val state = if (stateRef == null) null else stateRef.get() as ConnectionState?
        val connectionStatus: ConnectionStatus
        if (state is LoggedInState) {
            connectionStatus = ConnectionStatus.OPEN
        } else if (state is ReconnectingState || state is ConnectingState) {
            connectionStatus = ConnectionStatus.CONNECTING
        } else if (state is InitializedState || state is InternalDisconnectedState || state is LoggedOutState || state is LogoutState || state == null) {
            connectionStatus = ConnectionStatus.CLOSED
        } else {
            throw b0_2(16, null)
        }
        return connectionStatus
    }

    fun getConfig(): SdkClient {
        return config
    }

    fun getRequestQueue(): RequestQueue {
        return requestQueueLazy.value as RequestQueue
    }

    fun getTaskManager(): StatCollector {
        return taskManagerLazy.value as StatCollector
    }

    /**
     * Clears the session token and user, disposes any manager, and stops caching with both DB and
     * memory cleared. Dispatching ResetEvent reaches this method through onEvent.
     */
    fun handleLogout() {
        Logger.debug("handleLogout()")
        val config = config
        config.sessionToken = ""
        config.currentUser = null
        if (connectionStateManager != null) {
            disposeConnectionStateManager()
        }
        stopLocalCachingJobs(ClearCache.DB_AND_MEMORY)
        d_2.v(PrefsStore)
    }

    /**
     * Synchronizing on the ChannelDb makes concurrent callers open the database only once. Both
     * the already-open path and the fresh-open path count down the waiter's latch, so a thread
     * waiting on it is released either way.
     */
    fun openDatabase(context: Context, dbInitResultHandler: DbInitWaiter) {
        val dataManager = getDataManager()
        val channelSyncManager = dataManager.channelCache()
        val channelDb = channelSyncManager.database as ChannelDb
        synchronized(channelDb) {
            Logger.logWithTag(LogTag.DB, ">> DB::open(), isOpened: " + channelDb.isOpened)
            Logger.devFormat(">> SendbirdChat database onStarted")
            if (channelDb.isOpened) {
                Logger.logWithTag(LogTag.DB, "++ database is already opened")
                Logger.devFormat(">> SendbirdChat database onCompleted")
                dbInitResultHandler.latch.countDown()
                return
            }
            val dbOpenHelper = DatabaseOpenHelper(context, dbInitResultHandler)
            // Writable and readable handles come from the same helper and are shared by the
            // channel DAO and the message DAO.
            val writer: SQLiteDatabase = dbOpenHelper.writableDatabase
            val reader: SQLiteDatabase = dbOpenHelper.readableDatabase
            channelDb.channelDao = ChannelDao(writer, reader)
            channelDb.messageDao = MessageDaoImpl(writer, reader)
            channelDb.openHelper = dbOpenHelper
            channelDb.isOpened = true
            Logger.devFormat(">> SendbirdChat database onCompleted")
            dbInitResultHandler.latch.countDown()
        }
    }

    /**
     * Saves the API host only when the login produced a user and a host was given.
     */
    fun setupLocalCachingDataAndNotify(
        user: User2?,
        apiHost: String?,
        e: ApiException?,
        connectId: String,
        resultCallback: ResultCallback?
    ) {
        val format = j2_2.k("[", connectId, "] >> setupLocalCachingDataAndNotify(). useLocalCaching: %s, e: %s")
        val config = config
        Logger.devFormat(
            format,
            config.useLocalCaching.get(),
            Log.getStackTraceString(e)
        )
        if (user != null && apiHost != null) {
            d_2.c0(ApiHostPrefs, "KEY_CURRENT_API_HOST", apiHost)
        }
        // Without local caching, the callback runs immediately on the calling thread.
        if (!config.useLocalCaching.get()) {
            resultCallback?.onResult(user, e)
            return
        }
        val handler = ChatTaskCallable(this, e, connectId, resultCallback, user, 2)
        // A null future from submitSafely means the task never ran, so the callback is invoked
        // here to still deliver the result.
        if (JsonUtils.submitSafely(dbExecutor, handler) == null && resultCallback != null) {
            resultCallback.onResult(user, e)
        }
    }

    /**
     * Does nothing when caching is off or the user is logged out. The DB load runs only while
     * cacheLoaded is false, and sync managers and the resender start only when e is null.
     */
    @Suppress("UNCHECKED_CAST")
    fun startLocalCachingJobs(e: ApiException?, connectId: String) {
        Logger.debug(
            "[" + connectId + "] startLocalCachingJobs(), exception: " + e +
                    ", useLocalCache: " + config.useLocalCaching.get() + ", isLoggedOut: " + config.isLoggedOut()
        )
        Logger.devFormat("[" + connectId + "] startLocalCachingJobs(), exception: " + Log.getStackTraceString(e))
        if (config.useLocalCaching.get() && !config.isLoggedOut()) {
            val dataManager = getDataManager()
            Logger.debug("[" + connectId + "] startLocalCachingJobs(), exception: " + e)
            Logger.devException(e)
            val hasLocalCache = dataManager.cacheLoaded.get()
            if (!hasLocalCache) {
                Logger.devFormat(j2_2.k("[", connectId, "] loading from db"))
                // First load: the channel cache fills from the DB, and pending messages are put
                // back into the resender's queue. cacheLoaded is then set, so later calls skip
                // this block until stopLocalCachingJobs resets it.
                dataManager.channelCache().loadFromDb(dataManager.cacheConfig.load())
                val loadChannelCache = dataManager.resendQueue().resender
                if (loadChannelCache != null) {
                    val pendingMessages = (loadChannelCache.dataManager as ChannelManager)
                        .channelCache().messageDao.loadPendingMessages()
                    (loadChannelCache.pendingQueue as BlockingQueue<Any?>).addAll(pendingMessages)
                }
                dataManager.cacheLoaded.set(true)
                val channelCache = dataManager.channelCache()
                // Empties the cache in the background once the database file exceeds the configured size.
                synchronized(channelCache) {
                    // Example: a 60 MB file with maxDbSizeBytes at 50 MB, while no emptying is
                    // underway, sets isEmptying and starts one cleanup thread. The flag keeps a
                    // later call from starting a second thread.
                    val dbSize = Ref.LongRef()
                    val context: Context = channelCache.config.appConfig.context
                    dbSize.element = context.getDatabasePath("sendbird_master.db").length()
                    Logger.debug(
                        "reduceDbSizeIfExceedsMaxSize. dbSize: " + dbSize.element + ", maxDbSizeB: " +
                                channelCache.maxDbSizeBytes + ", emptying: " + channelCache.isEmptying.get()
                    )
                    if (!channelCache.isEmptying.get() && dbSize.element > channelCache.maxDbSizeBytes) {
                        channelCache.isEmptying.set(true)
                        JsonUtils.startThread("ccm-rdsiems", DbCleanupTask(channelCache, 9, dbSize))
                    }
                }
            }
            // A null error means the login succeeded. After a failed login, only cached data is
            // loaded for offline reads.
            if (e == null) {
                dataManager.channelCache().startMessageSync(true)
                dataManager.channelCache().startChannelSyncManagers()
                val channelTaskQueue = dataManager.resendQueue()
                Logger.devFormat(
                    "startAutoResender() called. auto resender exists: " + (channelTaskQueue.resender != null)
                )
                val loadChannelCache = channelTaskQueue.resender
                if (loadChannelCache != null) {
                    synchronized(loadChannelCache) {
                        Logger.debugWithTag(
                            LogTag.AUTO_RESENDER,
                            "onConnected"
                        )
                        (loadChannelCache.connected as AtomicReference<Boolean>).set(true)
                        loadChannelCache.resume()
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun stopLocalCachingJobs(clearCache: ClearCache) {
        Logger.debug("stopLocalCachingJobs(), clearCache: $clearCache")
        val dataManager = getDataManager()
        Logger.debug("stopLocalCachingJobs() clearCache=$clearCache")
        val loadChannelCache = dataManager.resendQueue().resender
        if (loadChannelCache != null) {
            synchronized(loadChannelCache) {
                Logger.debugWithTag(
                    LogTag.AUTO_RESENDER, "onDisconnected"
                )
                (loadChannelCache.connected as AtomicReference<Boolean>).set(false)
                for (future in loadChannelCache.futures as List<Future<*>>) {
                    future.cancel(true)
                }
                (loadChannelCache.futures as MutableList<*>).clear()
            }
        }
        if (clearCache == ClearCache.MEMORY_ONLY || clearCache == ClearCache.DB_AND_MEMORY) {
            dataManager.channelCache().clearMemoryCache()
            // Resetting the flag makes the next startLocalCachingJobs reload from the DB.
            dataManager.cacheLoaded.set(false)
        }
        if (clearCache == ClearCache.DB_ONLY || clearCache == ClearCache.DB_AND_MEMORY) {
            val channelSyncManager = dataManager.channelCache()
            Logger.devFormat("stopSyncManagers() called")
            channelSyncManager.stopChannelSyncManagers()
            channelSyncManager.stopMessageSyncManagers()
            val loadChannelCache2 = dataManager.resendQueue().resender
            if (loadChannelCache2 != null) {
                synchronized(loadChannelCache2) {
                    Logger.debugWithTag(
                        LogTag.AUTO_RESENDER, "clearAll"
                    )
                    for (future in loadChannelCache2.futures as List<Future<*>>) {
                        future.cancel(true)
                    }
                    (loadChannelCache2.futures as MutableList<*>).clear()
                    // The queued messages are deleted from the message DAO. The deleted result is
                    // broadcast as a ChannelOpAction, and only then is the queue emptied.
                    val ownerCache = (loadChannelCache2.dataManager as ChannelManager).channelCache()
                    val clearMessages = (loadChannelCache2.pendingQueue as BlockingQueue<*>).toList()
                    val deletedMessages = ownerCache.messageDao.deleteMessages(clearMessages)
                    (loadChannelCache2.dataManager as ChannelManager).broadcast(ChannelOpAction(8, deletedMessages))
                    (loadChannelCache2.pendingQueue as BlockingQueue<*>).clear()
                }
            }
            Logger.devFormat("clearing db caches.")
            dataManager.channelCache().clearDbCache()
            // The changelog base timestamp is read before the prefs call and written back under
            // KEY_CHANGELOG_BASE_TS afterwards, so a non-null value read here is what remains
            // stored after this step.
            val changelogTs: Number? = PrefsStore.changelogBaseTs()
            d_2.v(PrefsStore)
            if (changelogTs != null) {
                val longValue = changelogTs.toLong()
                PrefsStore.preferences()?.edit()?.putLong("KEY_CHANGELOG_BASE_TS", longValue)?.apply()
            }
        }
    }
}
