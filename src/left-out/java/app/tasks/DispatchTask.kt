/*
 * Runs one of twenty or so unrelated background jobs, chosen by the integer type and fed by the
 * two untyped values first and second, which each branch casts to the types it needs. A type whose
 * values don't match those casts throws ClassCastException from call(). The jobs cover animation
 * asset loading, starting a messaging service, preference migration and cache clearing, group
 * channel paging with changelog merging, parent message lookup, database size eviction, async
 * changelog loaders, preference file binding and stat collection. Depending on the branch, call()
 * returns a loaded result, an int status code, a Boolean, null or Unit.
 */
package app.tasks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.f_2
import app.callback3.ConnectionState
import app.channel.CacheStorageMode
import app.channel.ChannelCallback
import app.channel.ChannelManager
import app.channel2.ChannelChangeLogsHolder
import app.channel4.BaseMessageCollection
import app.channel4.ChangelogListener
import app.channel4.ChannelEventType
import app.channel4.GroupChannelCacheUpsertResults
import app.channel4.GroupChannelCollection
import app.channel4.MessageCollection
import app.channel4.SwitchedFunction
import app.chat.dispatch.DispatchLambda
import app.chat.event.StatCollector
import app.chat.event.StatCollectorState
import app.chat.sort.AppInfo
import app.chat.sort.SendbirdChatCore
import app.chat.tasks.ChangelogHolder
import app.chat.tasks.ChatResultCallback
import app.chat.tasks.WakefulHelper
import app.command.Command
import app.connect.ChatMain
import app.event.EventListener
import app.event.EventSource
import app.lifecycle.CollectionState
import app.logging.Logger
import app.message2.MessageRepository
import app.params.InitParams
import app.prefs.DevicePrefs
import app.prefs.LifecyclePrefs
import app.prefs.PrefsStore
import app.render.MultiLambda
import app.session.ChatCallbacks
import app.sync.KeyDigester
import app.net.params.JsonUtils
import callbacks.MemberListCallback
import channel.cache.CacheEvictionPolicy
import channel.cache.CachedChannelInfo
import channel2.GroupChannel
import chat.message.BaseMessage2
import chat.message.SendStatus
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.j2_2
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.LocalCacheStat
import kotlin.jvm.internal.Ref
import net.gardanex.ApiException
import sdk.internal.Right
import sdk.internal.SdkUtils
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * One class covers every job, so the meaning of first and second depends entirely on type; callers
 * must pair them exactly as the matching branch of call() casts them.
 */
class DispatchTask(
    val first: Any?,
    val type: Int,
    val second: Any?,
) : Callable<Any?> {

    /**
     * Pages group channels into a GroupChannelCollection and always reports to the
     * MemberListCallback in second, passing both the new channels and any error. The local
     * finish() runs in the outer finally, so the handler is notified on success, on a caught
     * exception and on disposal.
     */
    private fun loadMore2() {
        val collection = first as GroupChannelCollection
        val handler = second as MemberListCallback
        val list = ArrayList<GroupChannel>()
        // Stays null on success; the inner catch stores a wrapped ApiException here, and finish()
        // hands it to the callback together with whatever channels were gathered before the
        // failure.
        val errorRef = Ref.ObjectRef<Any?>()

        // runs whether loading succeeded or failed, so the handler is always notified
        fun finish() {
            collection.updateChangelogBaseTs(list)
            // needMore is true only when the server still reports more changes and no channel ids
            // are held yet, so a later call knows it should keep loading.
            collection.needMore.set(collection.hasMoreChanges.get() && collection.channelIds.isEmpty())
            // Only the first load after creation moves the lifecycle from CREATED to INITIALIZED,
            // records the cache stat and requests changelogs; later loads skip straight to the
            // callback.
            if (collection.getLifecycle() == CollectionState.CREATED) {
                collection.setLifecycle(CollectionState.INITIALIZED)

                Logger.debug("is initial loadMore()")
                collection.statCollectorManager.collect(
                    LocalCacheStat(
                        collection.context.cacheEnabled.get(),
                        LocalCacheStat.CollectionInterfaceStat(true),
                    )
                )

                Logger.debug("Calling changelogs after loadMore. fetchChanges=${collection.hasMore}")
                // The latch is counted down by the SwitchedFunction handler, which also stores its
                // upsert results in upsertResultsRef, so this thread can block until changelogs
                // arrive.
                val latch = CountDownLatch(1)
                val upsertResultsRef = Ref.ObjectRef<GroupChannelCacheUpsertResults?>()
                val changelogsHandler = SwitchedFunction(upsertResultsRef, 2, latch)
                collection.requestChangeLogs2(changelogsHandler, collection.hasMore)
                // Changelogs are always requested, but the thread waits for them only when hasMore
                // is set, and never longer than 10 seconds. A timeout or an interrupt leaves
                // upsertResultsRef null, and the merge below is then skipped.
                if (collection.hasMore) {
                    try {
                        Logger.devFormat("fetch changelogs result: ${latch.await(10, TimeUnit.SECONDS)}, cacheUpsertResults: ${upsertResultsRef.element}")
                    } catch (e: Exception) {
                        Logger.debug("waiting changelogs interrupted")
                    }
                    // Added channels are appended and the whole list is re-sorted with the
                    // collection's comparator; deleted channels are then removed, so a channel
                    // both loaded here and deleted by a changelog never reaches the handler.
                    upsertResultsRef.element?.apply {
                        if (!addedChannels.isEmpty()) {
                            list.addAll(addedChannels)
                            list.sortWith(collection.channelOrderComparator)
                        }
                        list.removeAll(deletedChannels)
                    }
                }
            }
            // Runs after all merging, so the handler sees the final list and the error, if any.
            SdkUtils.dispatchCallback(handler, DispatchLambda(15, errorRef, list, collection))
        }

        try {
            // The inner try turns any exception into errorRef; the outer finally makes sure
            // finish() still runs even if that conversion itself throws.
            try {
                if (collection.isDisposed) {
                    // A disposed collection never fetches; this exception is caught just below and
                    // reaches the handler wrapped in errorRef.
                    throw ApiException(
                        "Collection has been disposed.",
                        800600
                    )
                }
                if (collection.hasMoreChanges.get()) {
                    Logger.debug(">> GroupChannelCollection::loadMore(${collection.instanceId}) hasMore=${collection.hasMoreChanges.get()}")
                    // Keeps fetching pages while the server reports more, nothing new has been
                    // found yet and the network is up. For example, a page of three channels that
                    // are all already held leaves list empty, so another page is fetched; a page
                    // with one unseen channel ends the loop.
                    do {
                        val result = collection.channelRepository.fetchChannels(
                            collection.getFilteredChannels().firstOrNull()
                        )
                        collection.hasMoreChanges.set(result.first)
                        val loadedChannels = result.second as List<GroupChannel>
                        val newChannels = ArrayList<GroupChannel>()
                        // The check against channelIds runs under that set's lock, so channels
                        // added by other threads at the same moment are not counted twice.
                        synchronized(collection.channelIds) {
                            for (channel in loadedChannels) {
                                if (!collection.channelIds.contains(channel)) {
                                    newChannels.add(channel)
                                }
                            }
                        }
                        list.addAll(newChannels)
                        if (!loadedChannels.isEmpty()) {
                            // Every loaded channel is passed on, duplicates included; only the
                            // handler's list is limited to channels that were new.
                            collection.addChannels(loadedChannels)
                        }
                        Logger.debug("++ load next result(${collection.instanceId}) hasMore=${collection.hasMoreChanges}, result size=${loadedChannels.size}, filteredSize=${list.size}, limit=${collection.query.limit}")

                    } while (collection.hasMoreChanges.get() && list.isEmpty() && collection.context.hasNetwork())

                }
            } catch (e: Exception) {
                errorRef.element = ApiException(0, e)
            }
        } finally {
            finish()
        }
    }

    /**
     * Returns a value only for types 0, 1, 3, 5 and 18; type 2 and some early exits return null,
     * and every other path falls through to Unit.
     */
    override fun call(): Any? {
        when (type) {
            0 -> {
                val view = first as LottieAnimationView
                val key = second as String
                // Loads the asset named by second for the animation view; a third argument of
                // "asset_" plus the name is passed only when the view has cacheComposition set,
                // otherwise null.
                return if (view.cacheComposition) {
                    CompositionLoader.loadAsset(view.context, key, "asset_$key")
                } else {
                    CompositionLoader.loadAsset(view.context, key, null)
                }
            }
            1 -> {
                return CompositionLoader.loadStream(first as InputStream, second as String)
            }
            2 -> {
                val digester = first as KeyDigester
                val callable = second as Callable<*>
                // The latch is counted down in finally, so a thread waiting on digester.latch is
                // released even when the callable throws; the exception still propagates out of
                // call() and result is then left unset.
                try {
                    digester.result = callable.call()
                } finally {
                    val latch = digester.latch
                    latch?.countDown()
                }
                return null
            }
            3 -> {
                val context = first as Context
                val intent = second as Intent
                // Queues the incoming intent on the shared holder, then starts the messaging
                // service with a fresh action intent limited to this app's package.
                val starter = ChangelogHolder.getInstance()
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service")
                }
                starter.pendingIntents.offer(intent)
                val serviceIntent = Intent("com.google.firebase.MESSAGING_EVENT")
                serviceIntent.setPackage(context.packageName)
                // The resolved class name is cached in starter.token under the holder's lock, so
                // the package manager is asked only until one resolution succeeds. A service from
                // another package, or a failed resolve, yields null, and the intent is then sent
                // without a class name.
                val className: String? = synchronized(starter) {
                    if (starter.token != null) {
                        starter.token
                    } else {
                        val resolveService = context.packageManager.resolveService(serviceIntent, 0)
                        val serviceInfo = resolveService?.serviceInfo
                        if (serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement")
                            null
                        } else if (context.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                            // A name starting with "." is relative to the package; for example,
                            // ".MsgService" in package "com.example.app" becomes
                            // "com.example.app.MsgService".
                            if (serviceInfo.name.startsWith(".")) {
                                starter.token = context.packageName + serviceInfo.name
                            } else
                                starter.token = serviceInfo.name
                            starter.token
                        } else {
                            Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name)
                            null
                        }
                    }
                }
                if (className != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: " + className)
                    }
                    serviceIntent.setClassName(context.packageName, className)
                }
                // Returns -1 when a service component was started, 404 when startService returned
                // null, 401 on SecurityException and 402 on IllegalStateException; other
                // exceptions propagate.
                return try {
                    val service: ComponentName?
                    if (starter.hasWakeLockPermission(context)) {
                        service = WakefulHelper.startWakefulService(context, serviceIntent)
                    } else {
                        service = context.startService(serviceIntent)
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed")
                    }
                    if (service == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                        404
                    } else -1
                } catch (e: SecurityException) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
                    401
                } catch (e: IllegalStateException) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: $e")
                    402
                }
            }

            4 -> {
                // Moves preference values from the local cache store to the lifecycle store, then
                // decides whether stored data must be cleared before initialization continues.
                val initParams = first as InitParams
                val main = second as ChatMain

                // migrate sendbird pref
                val localCachePrefs = PrefsStore
                // Each of the three keys is read from PrefsStore and passed to LifecyclePrefs
                // under the same key only when the read returned non-null, so missing keys leave
                // LifecyclePrefs unchanged.
                val appId = d_2.K(localCachePrefs, "KEY_CURRENT_APPID")
                val lifecyclePrefs = LifecyclePrefs
                if (appId != null) {
                    d_2.c0(lifecyclePrefs, "KEY_CURRENT_APPID", appId)
                }
                val sqlcipherEnabled = d_2.D(localCachePrefs, "KEY_SQLCIPHER_ENABLED")
                if (sqlcipherEnabled != null) {
                    d_2.b0(lifecyclePrefs, "KEY_SQLCIPHER_ENABLED", sqlcipherEnabled)
                }
                val apiHost = d_2.K(localCachePrefs, "KEY_CURRENT_API_HOST")
                if (apiHost != null) {
                    d_2.c0(lifecyclePrefs, "KEY_CURRENT_API_HOST", apiHost)
                }

                val savedSqlcipherEnabled = d_2.D(lifecyclePrefs, "KEY_SQLCIPHER_ENABLED")
                val os = initParams.context
                // Cached data is cleared only when the saved SQLCipher flag is present and true;
                // null or false skips the clear.
                if (savedSqlcipherEnabled != null && false != savedSqlcipherEnabled) {
                    Logger.info("SqlcipherConfig has changed. Use sqlcipher:$savedSqlcipherEnabled -> false. Clear cached data and re-initialize db.")
                    SendbirdChatCore.clearCachedDataBlocking(os, main)
                }

                val savedAppId = d_2.K(lifecyclePrefs, "KEY_CURRENT_APPID")
                Logger.info(j2_2.j("savedAppId: ", savedAppId))
                // A missing or empty saved app id counts as a first run and clears nothing; only a
                // different non-empty id triggers cleanup.
                if (!savedAppId.isNullOrEmpty() && savedAppId != initParams.appId) {
                    Logger.warn("-- The previous app id and current app id is not matched.")
                    Logger.devFormat("isDatabaseSetupFinished: ${SendbirdChatCore.databaseSetupFinished}")
                    // Before database setup has finished, the data is cleared in a blocking call;
                    // afterwards, local caching jobs are stopped and both preference stores are
                    // passed to d_2.v instead.
                    if (!SendbirdChatCore.databaseSetupFinished) {
                        SendbirdChatCore.clearCachedDataBlocking(os, main)
                    } else {
                        main.stopLocalCachingJobs2(CacheStorageMode.DB_AND_MEMORY)
                        d_2.v(localCachePrefs)
                        d_2.v(lifecyclePrefs)
                    }
                }
            }
            5 -> {
                val context2 = first as Context
                val main2 = second as ChatMain
                // Both preference stores are passed to d_2.v before the blocking clear, whose
                // result is returned as the task result.
                d_2.v(PrefsStore)
                d_2.v(LifecyclePrefs)
                return SendbirdChatCore.clearCachedDataBlocking(
                    context2,
                    main2
                )
            }
            6 -> {
                val collection = first as BaseMessageCollection
                val message = second as BaseMessage2
                // Finds the parent message in the memory cache first, and in the database only
                // when local caching is enabled.
                var parent = collection.messageCache.getMessageByKey(message.getParentKey())
                Logger.devFormat("parent from mem: ${parent?.messageId}")
                if (parent == null && collection.context.cacheEnabled.get()) {
                    parent = collection.db.messageDao()
                        .getMessageByCreatedAt(message.getParentKey(), message.requestId)
                    Logger.devFormat("parent from db: ${parent?.messageId}")
                }

                // The parent found is used only when its messageId matches the message's parent
                // key, since the database lookup also uses requestId.
                if (parent != null && message.getParentKey() == parent.messageId) {
                    val parentMessage = message.parentMessage
                    // An existing parent is replaced only if it is not newer than the one found;
                    // for example, an existing createdAt of 100 and a found 150 replace it, while
                    // an existing 200 is kept. The callback below fires whether or not anything
                    // changed.
                    if (parentMessage == null || parentMessage.createdAt <= parent.createdAt) {
                        Logger.devFormat("BaseMessage::applyParentMessage(). parentMessageId: ${parent.messageId}")
                        message.parentMessage = parent
                    }
                }
                SdkUtils.dispatchCallback(collection, MultiLambda(collection, 29, message))
            }

            7 -> loadMore2()

            8 -> {
                val collection = first as MessageCollection
                val message = second as BaseMessage2
                // The removal event is sent only for messages present in the collection's cache,
                // with the collection's channel cast to GroupChannel.
                if (collection.messageCache.containsMessage(message)) {
                    collection.onMessagesRemoved(
                        ChannelEventType.EVENT_MESSAGE_FEEDBACK_UPDATED,
                        collection.channel as GroupChannel, listOf(message)
                    )
                }
            }

            9 -> {
                val manager = first as ChannelManager
                val dbSize = second as Ref.LongRef

                // Evicts cached messages channel by channel until the database size tracked in the
                // shared LongRef falls to maxCacheBytes; the ref is updated in place, so the
                // caller sees the final size.
                val allChannels = manager.channelDao.getAllChannels().filterIsInstance(GroupChannel::class.java)
                val settings = manager.context.settings
                val cacheSettings = settings.localCacheConfig
                Logger.debug("emptying the db. currentSize: ${dbSize.element}, maxSize set: ${cacheSettings.maxSizeMB}MB, order: ${cacheSettings.evictionPolicy}")
                try {
                    // CUSTOM falls back to the manager's default comparator when no comparator is
                    // configured.
                    val selector = when (cacheSettings.evictionPolicy) {
                        CacheEvictionPolicy.CUSTOM -> cacheSettings.comparator ?: manager.defaultComparator
                        CacheEvictionPolicy.DEFAULT -> manager.defaultComparator
                    }
                    val db = manager.messageDao
                    // Only channels with at least one SUCCEEDED message are candidates, sorted
                    // with the selector so that the first entry is evicted first.
                    val candidates = allChannels.map { ch ->
                        CachedChannelInfo(
                            ch,
                            db.countMessagesByStatus(ch.channelUrl, SendStatus.SUCCEEDED)
                        )
                    }
                        .filter { it.cachedMessageCount > 0 }.sortedWith(selector).toMutableList()
                    Logger.debug("total channels: ${allChannels.size}, channels sorted to deletion: ${candidates.size}")
                    if (candidates.isNotEmpty()) {
                        val deletedChannels = ArrayList<CachedChannelInfo>()
                        // evict channel by channel until the db fits the configured size
                        while (dbSize.element > manager.maxCacheBytes && candidates.isNotEmpty()) {
                            // Each pass removes exactly one candidate, so the loop stops after at
                            // most one pass per candidate even if the size never falls below the
                            // limit.
                            val min = candidates.removeFirstOrNull()
                            if (min != null) {
                                val channel = min.channel
                                Logger.debug("deleting messages in channel: ${channel.channelUrl}. messageCount: ${min.cachedMessageCount}")
                                deletedChannels.add(min)
                                val deletedSize =
                                    manager.upsertMessagesWithResult(
                                        listOf(channel.channelUrl),
                                        SendStatus.SUCCEEDED
                                    )
                                // While the database is open, the real file length is read.
                                // Otherwise, the deleted size is subtracted and clamped at zero;
                                // for example, 120 MB minus 30 MB gives 90 MB, and 20 MB minus 30
                                // MB gives 0.
                                dbSize.element = if (db.isOpen) {
                                    val dbFile = settings.context.getDatabasePath("sendbird_master.db")
                                    dbFile.length()
                                } else {
                                    val estimatedReducedSize = dbSize.element - deletedSize
                                    Logger.debug("deletedSize: $deletedSize, estimatedReducedSize: $estimatedReducedSize")
                                    if (estimatedReducedSize < 0L) 0L else estimatedReducedSize
                                }
                                Logger.debug("dbSize after deleting channel ${channel.channelUrl}: ${dbSize.element}")
                            }
                        }
                        val dbFile = settings.context.getDatabasePath("sendbird_master.db")
                        Logger.debug("dbSize after all deletion: ${dbFile.length()}B, deleted channels(${deletedChannels.size}): $deletedChannels")
                    }
                } finally {
                    // Runs even when eviction throws, so the stopped flag is cleared and
                    // finishCleanup is always called.
                    manager.isStopped.set(false)
                    manager.finishCleanup()
                }
            }

            10 -> {
                val holder = first as ChannelChangeLogsHolder
                val callback = second as ChatResultCallback?
                try {
                    // A missing changeLogsSync ends the task with null and the callback is never
                    // called; an ApiException thrown while starting the load is wrapped in Right
                    // and handed to the callback if there is one.
                    val cs = holder.changeLogsSync ?: return null
                    cs.loadAsync(ChannelCallback(callback, 18))
                } catch (e: ApiException) {
                    Logger.devException(e)
                    if (callback == null) return null
                    callback.complete(Right(e))
                }
            }
            11 -> {
                val listener = first as EventListener
                val command = second as Command
                // Delivers the command to the listener with EventSource.DEFAULT.
                listener.onEvent2(command, EventSource.DEFAULT)
            }

            12 -> {
                val repository = first as MessageRepository
                val listener = second as ChangelogListener?
                try {
                    // Same pattern as type 10, but for the repository's sender: null returns
                    // early, and a thrown ApiException reaches the listener wrapped in Right.
                    val sender = repository.sender ?: return null
                    sender.loadAsync(f_2(repository, 20, listener))
                } catch (e: ApiException) {
                    Logger.devException(e)
                    if (listener == null) return null
                    listener.onChangelog(Right(e))
                }
            }
            13 -> {
                val repository = first as MessageRepository
                val callback = second as ChannelCallback?
                try {
                    // Same pattern for the repository's dispatcher, reporting a thrown
                    // ApiException through onError.
                    val dispatcher = repository.dispatcher ?: return null
                    dispatcher.loadAsync(ChannelCallback(callback, 19))
                } catch (e: ApiException) {
                    Logger.devException(e)
                    if (callback == null) return null
                    callback.onError(Right(e))
                }
            }
            14 -> {
                val chatCallbacks = first as ChatCallbacks
                val error = second as ApiException
                // The current connection state is read from stateRef and cast to ConnectionState,
                // so whichever state is active handles the session refresh error.
                Logger.error("csm onSessionRefreshError submitted")
                (chatCallbacks.stateRef.get() as ConnectionState).onError(chatCallbacks, error)
            }

            15 -> {
                with(first as LifecyclePrefs) {
                    val context2 = second as Context
                    // Types 15, 16 and 17 each bind a different preference file; the assignment
                    // runs under the holder's own lock, and the application context is used so no
                    // shorter-lived context is kept.
                    synchronized(this) {
                        prefs = context2.applicationContext.getSharedPreferences(
                            "com.sendbird.sdk.messaging.app_lifecycle_preference",
                            Context.MODE_PRIVATE
                        )
                    }
                }
            }

            16 -> {
                with(first as PrefsStore) {
                    val context3 = second as Context
                    synchronized(this) {
                        prefs = context3.applicationContext.getSharedPreferences(
                            "com.sendbird.sdk.messaging.local_cache_preference",
                            Context.MODE_PRIVATE
                        )
                    }
                }
            }

            17 -> {
                with(first as DevicePrefs) {
                    val context4 = second as Context
                    synchronized(this) {
                        prefs = context4.applicationContext.getSharedPreferences(
                            "com.sendbird.sdk.messaging.user_lifecycle_preference",
                            Context.MODE_PRIVATE
                        )
                    }
                }
            }

            18 -> {
                val stat = first as BaseStat
                val collector = second as StatCollector
                Logger.devFormat("append(stat: $stat) in worker. state: ${collector.state}, allowedStatTypes: ${collector.enabledTypes}")
                // Returns false at once for a stat type that is not enabled; otherwise, the result
                // says whether the stat was stored.
                if (!collector.enabledTypes.contains(stat.type)) {
                    return false
                }
                // Collectors are keyed by config type, so several stat types can share one entry;
                // with no entry, nothing is stored and false is returned.
                val entry = collector.collectors[stat.type.statConfigType]
                var appended = false
                if (entry != null) {
                    val state = collector.state
                    // The stat is saved only when JsonUtils.isAvailable accepts the entry's
                    // dispatcher, and a send is attempted only after a successful save.
                    if (JsonUtils.isAvailable(entry.dispatcher)) {
                        appended = entry.repository.saveStats2(state, stat)
                    }
                    Logger.devFormat("append to repo: ${entry.repository.javaClass.simpleName}, appended: $appended")
                    if (appended) {
                        collector.sendStatsIfPossible2(collector.getStatConfig(stat.type.statConfigType), entry, false, 0L)
                    }
                }
                return appended
            }

            19 -> {
                with(first as StatCollector) {
                    val state = second as StatCollectorState
                    // Every repository is told the new state and its config; only DISABLED also
                    // calls cancel(true) on the entry's dispatcher first.
                    this.collectors.forEach { (statType, entry) ->
                        val config = this.getStatConfig(statType)

                        Logger.devFormat(">> StatCollectorContractImpl::onStatStatusChanged(${entry.statConfigType}) stats: $state")

                        when (state) {
                            StatCollectorState.DISABLED -> {
                                entry.dispatcher.cancel(true)
                            }

                            else -> {
                            }
                        }
                        entry.repository.onStatStatusChanged2(state, config)
                    }
                }
            }

            else -> {
                with(first as StatCollector) {
                    val appInfo = second as AppInfo
                    // Handles every type not listed above, casting first to StatCollector. Enabled
                    // types are rebuilt from scratch, so types absent from the new AppInfo are
                    // dropped.
                    enabledTypes.clear()
                    // Only platform names that also appear in logPublishSettings count; for
                    // example, names {a, b} against keys {b, c} enable only the list under b.
                    val settingsLists = appInfo.platformNames
                        .intersect(SdkUtils.logPublishSettings.keys)
                        .mapNotNull { name: String -> SdkUtils.logPublishSettings[name] }
                    enabledTypes.addAll(settingsLists.flatten())
                    // Each repository then removes stored stats whose types are no longer enabled.
                    collectors.forEach { (_, entry) ->
                        entry.repository.removeStatsNotIn(enabledTypes)
                    }
                }
            }
        }
        // Reached by every branch that does not return on its own, including type 4 and types 6
        // through 19 when they exit normally.
        return Unit
    }
}
