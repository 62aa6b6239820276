/*
 * Runs one of about two dozen unrelated small jobs on whatever thread executes this Runnable,
 * chosen by the integer kind given at construction. Each branch casts target and arg to the types
 * it expects, so a kind must be paired with matching objects or the cast throws. Branches share no
 * state with each other; any shared state lives in the objects they receive or in process-wide
 * singletons they reach. Several branches report back to a waiter instead of returning a value,
 * through a task source, a completion object, a callback or a latch. Kinds that match no branch
 * fall through to loading a channel.
 */
package tasks

import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import async.TaskSource
import app.channel.TaskDispatcher
import app.chat.sort.SendbirdChatCore
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.rl0
import com.google.android.gms.internal.ads.zy
import com.google.firebase.messaging.FirebaseMessaging
import com.sendbird.uikit.fragments.p3_2
import com.sendbird.uikit.fragments.t3_2
import com.sendbird.uikit.modules.components.d_2
import command.Command
import components.DeferredProvider
import components.ProviderList
import concurrent.CompletionHolder
import config.ConfigSnapshot
import config.ThemeApplier
import connection.ChatCallbacks
import core.JsonProvider
import core.TemplateCache
import crashguard.CrashGuard
import executors.TaskCompletion
import executors.ThreadConfig
import extensions.ExtensionEntry
import heartbeat.HeartbeatLogger
import inject.DeferredListener
import inject.ProviderHandle
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import jobs.ChatTask
import kotlinx.serialization.decodeFromString
import logging.Logger as DevLogger
import memberlist.BaseChannel
import memberlist.ChannelLoader
import chat.message.BaseMessage2
import app.params.MemberListQueryParams
import app.net.params.MultiTypeWrapper
import app.connect.Component
import query.ErrorCodes
import app.command.receive.LoginBaseCommand
import registry.ExtensionStore
import scheduling.Priority
import sender.ForcedSenderTask
import app.callback3.ConnectionState
import status.FetchStatus
import templates.TemplateDependencies
import transport.TransportImpl
import transport.TransportRuntime
import app.chat.event.ListContainer
import uilogging.Logger
import sdk.internal.PendingDataHolder
import sdk.internal.VersioningCache

// Runnable that runs one of several small tasks; `kind` selects the task,
// `target` and `arg` are its inputs.
class TaskRunner(
    val target: Any?,
    val kind: Int,
    val arg: Any?,
) : Runnable {

    /**
     * Mismatched target or arg types surface as ClassCastException from the casts at the top of
     * the chosen branch, before any of its work is done.
     */
    override fun run() {
        when (kind) {
            6 -> {
                        // Priority and the optional strict-mode policy are applied to the current
                        // thread before the wrapped runnable runs, and nothing here restores them
                        // afterwards, so they stay in effect for later work on the same thread.
                        val config = target as ThreadConfig
                        val runnable = arg as Runnable
                        Process.setThreadPriority(config.priority)
                        val strictMode = config.strictPolicy
                        if (strictMode != null) {
                            StrictMode.setThreadPolicy(strictMode)
                        }
                        runnable.run()
                    }

            25 -> {
                        // Nothing happens when the loader is disabled or the query is null;
                        // otherwise the query is stored on the loader before loading, so the
                        // loader already holds it by the time results are delivered.
                        val loader = target as ChannelLoader
                        val query = arg as String?
                        if (loader.enabled && query != null) {
                            try {
                                loader.query = query
                                val channel = loader.channel
                                val results = if (channel.isSuper) {
                                    // Super channels query the server with a limit of page + 1;
                                    // for example, page 2 gives a limit of 3. Other channels are
                                    // filtered from the cache.
                                    val params = MemberListQueryParams()
                                    params.limit = (loader.page + 1)
                                    params.nicknameStartsWithFilter = query
                                    loader.loadMembers(
                                        ErrorCodes.listMembers(
                                            channel.channelUrl,
                                            MemberListQueryParams.copy(params),
                                        )
                                    )
                                } else {
                                    ChannelLoader.loadFromCache(loader.page, channel, query)
                                }
                                // Any failure is swallowed by the catch below, so deliver is
                                // skipped and no error reaches the caller.
                                loader.deliver(query, results)
                            } catch (_: Throwable) { }
                        }
                    }

            15 -> {
                        val connectedLatch = target as rl0
                        val timedOut = arg as AtomicBoolean
                        val countDown = connectedLatch.D as CountDownLatch
                        // The log line reads the latch count before the countdown below.
                        DevLogger.debug("++ TimeoutLock::Timeout(" + " count=" + countDown.count + ")")
                        (connectedLatch.E as AtomicBoolean).set(false)
                        // The timeout flag is changed only if it is still false, and becomes true
                        // only when the latch had not yet reached zero. With a count of 1 it
                        // becomes true and the latch then drops to 0. With a count already at 0 it
                        // stays false.
                        timedOut.compareAndSet(false, countDown.count > 0)
                        countDown.countDown()
                    }

            21 -> {
                        val theme = target as zy
                        val context = arg as Context
                        // The application context is used for the storage wrapper, so the wrapper
                        // does not keep the passed context itself.
                        val appContext = context.applicationContext
                        val wrapper = MultiTypeWrapper(appContext, "com.sendbird.uikit.configurations")
                        theme.d = wrapper
                        // The string held by the target is used as the lookup key. Malformed JSON
                        // makes decodeFromString throw, which leaves this method without applying
                        // any settings.
                        val json = wrapper.getValue(theme.e as String)
                        if (json != null) {
                            val loaded: ConfigSnapshot? = JsonProvider.json().decodeFromString<ConfigSnapshot>(json)

                            if (loaded != null) {
                                ThemeApplier.instance.apply(loaded.settings)
                                theme.b = loaded.theme
                                // Returning here skips the default snapshot below, so exactly one
                                // set of settings is applied per run.
                                return
                            }
                        }
                        // This is reached when nothing is stored or decoding yields null, and it
                        // applies a freshly built default snapshot.
                        val snapshot = ConfigSnapshot()
                        ThemeApplier.instance.apply(snapshot.settings)
                        theme.b = snapshot.theme
                    }

            12 -> {
                        val extensions = target as List<ExtensionEntry>
                        val values = arg as Map<String, String>?
                        val store = SendbirdChatCore.requireInitialization(true).context.extensionHolder.value as ExtensionStore
                        // Entries are keyed by their key, so a later entry with the same key
                        // replaces an earlier one. A null map adds no properties.
                        store.extensions.putAll(extensions.map { it.key to it })
                        store.properties.putAll(values ?: emptyMap())
                    }

            20 -> {
                        val messages = target as List<BaseMessage2>
                        val callback = arg as (List<BaseMessage2>) -> Unit
                        val templateKeys = messages.mapNotNull { it.template?.key }

                        // Only template keys not already cached are fetched.
                        val uniqueKeys = templateKeys.filterNot { TemplateCache.isCached(it) }

                        // Dependency keys are gathered from every message with a template,
                        // including messages whose own template is already cached. The cache
                        // filter is applied after flattening.
                        val formatKeys = messages.mapNotNull { it.template?.let { TemplateDependencies.keysOf(it) } }
                            .flatten()
                            .filterNot { TemplateCache.isCached(it) }
                        // Template keys and their dependency keys that still have to be fetched
                        val keysToFetch = (formatKeys + uniqueKeys).distinct()
                        // For example, suppose message 1 uses template A, which depends on B, and
                        // message 2 uses template C. If only A is cached, the keys to fetch are
                        // [B, C], with dependency keys listed first.
                        try {
                            TemplateCache.fetchTemplates(keysToFetch)
                            // The partition checks the cache again after the fetch. A message
                            // counts as fetched only if its template and every dependency key are
                            // now cached, and messages without a template always land in the
                            // failed group.
                            val (fetched, cantFetched) = messages.partition {
                                val template = it.template
                                if (template != null) {
                                    if (TemplateCache.isCached(template.key)) {
                                        val keysOf = TemplateDependencies.keysOf(template)
                                        keysOf.all { key -> TemplateCache.isCached(key) }
                                    } else {
                                        false
                                    }
                                } else {
                                    false
                                }
                            }
                            Logger.debug(
                                (
                                    "4. fetch not cached templates result >> fetched messages[" + fetched.size + "], " +
                                        "not fetched messages[" + cantFetched.size + "]"
                                )
                            )
                            for (message in fetched) {
                                TemplateDependencies.updateStatus(message, FetchStatus.CACHED)
                            }
                            for (message in cantFetched) {
                                TemplateDependencies.updateStatus(message, FetchStatus.FAILED_TO_FETCH)
                            }
                        } catch (e: Exception) {
                            // If the fetch throws an Exception, every message is marked as failed,
                            // including messages whose templates were already cached.
                            Logger.debug("4. fetch not cached templates result >> failed to fetch templates >> " + e.message)
                            for (message in messages) {
                                TemplateDependencies.updateStatus(message, FetchStatus.FAILED_TO_FETCH)
                            }
                        }
                        // The callback receives the original list, in order, both after success
                        // and after a caught Exception.
                        callback.invoke(messages)
                    }

            // The false argument tells the job scheduler not to reschedule this job.
            2 -> {
                        (target as JobInfoSchedulerService).jobFinished(arg as JobParameters, false)
                    }

            13 -> {
                        val component = target as Component
                        val version = arg as String
                        // Recording a version overwrites any version stored earlier for the same
                        // component.
                        val root = SendbirdChatCore.requireInitialization(true).context
                        (root.componentVersions.value as MutableMap<Component, String>)[component] = version
                    }

            23 -> {
                        val adapter = target as d_2
                        val targetMessage = arg as BaseMessage2
                        val context = adapter.c.context
                        // Nothing is animated unless the adapter field checked below is non-null.
                        val messageId = targetMessage.messageId

                        if (adapter.g != null) {
                            val animation = AnimationUtils.loadAnimation(context, 2130772036)
                            val list = adapter.g
                            // The search runs over a copy of the list's items, so later changes to
                            // the list do not affect it.
                            val items = mutableListOf<BaseMessage2>().apply { addAll(list.items) }
                            // The index and the item use the same predicate. When the item is
                            // found the index is therefore valid, and when it is not found the -1
                            // index is never used.
                            val position = items.indexOfFirst { item -> item.messageId == messageId }
                            val item = items.firstOrNull { it.messageId == messageId }
                            if (item != null) {
                                Logger.debugFormatted(
                                    ">> MessageListAdapter::startAnimation(), position=%s",
                                    position,
                                )
                                list.startAnimation(position, animation)
                            }
                        }
                    }

            24 -> {
                        val editText = target as EditText
                        val inputMethodManager = arg as InputMethodManager?
                        editText.requestFocus()
                        inputMethodManager?.showSoftInput(editText, 0)
                    }

            3 -> {
                        val asyncProvider = target as DeferredProvider
                        val handle = arg as ProviderHandle
                        // The UNSET sentinel marks that no handle has been provided yet, so a
                        // second provide throws instead of replacing the first handle.
                        if (asyncProvider.b !== DeferredProvider.UNSET) {
                            throw IllegalStateException("provide() can be called only once.")
                        } else {
                            // Detaching the listener and storing the handle happen together under
                            // the provider's lock, so any code that synchronizes on the provider
                            // sees either the listener or the handle, never a half-updated state.
                            val priorListener: DeferredListener? = synchronized(asyncProvider) {
                                val listener = asyncProvider.a
                                asyncProvider.a = null
                                asyncProvider.b = handle
                                listener
                            }

                            // The listener is called outside the lock. The non-null assertion
                            // requires a listener to have been attached before this runs.
                            priorListener!!.onProvided(handle)
                        }
                    }

            4 -> {
                        val list = target as ProviderList
                        val asyncProvider = arg as ProviderHandle
                        // Under the list's lock, a handle that arrives before resolution is queued
                        // in pending. After resolution it is resolved at once with get() and added
                        // directly.
                        synchronized(list) {
                            val provider = list.resolved
                            if (provider == null) {
                                list.pending.add(asyncProvider)
                            } else {
                                provider.add(asyncProvider.get())
                            }
                        }
                    }

            10 -> {
                        val firebaseMessaging = target as FirebaseMessaging
                        val source = arg as TaskSource
                        // Only Exception is routed to the task source; other Throwables propagate
                        // out of run and leave the source unset.
                        try { source.setResult(firebaseMessaging.a()) } catch (e: Exception) { source.setException(e) }
                    }

            14 -> {
                        val connectionManager = target as ChatCallbacks
                        val request = arg as Command

                        // The command is handled by whichever state object is current at this
                        // moment, and it must be a LoginBaseCommand or the cast throws.
                        val currentState = connectionManager.stateRef.get() as ConnectionState
                        currentState.onMessage(connectionManager, request as LoginBaseCommand)
                    }

            19 -> {
                        val fine = target as p3_2
                        val prompt = arg as View
                        // The flag is set on the object read from the target before the view is
                        // hidden. GONE also removes the view from layout.
                        val message = fine.C as t3_2
                        message.E = true
                        prompt.visibility = View.GONE
                    }

            1 -> {
                        val logger = target as HeartbeatLogger
                        val bundle = arg as Bundle

                        // The event is skipped entirely while CrashGuard reports this logger class
                        // as disabled.
                        if (!CrashGuard.isDisabled(
                                HeartbeatLogger::class.java,
                            )
                        ) {
                            try {
                                logger.analytics.logEvent("fb_mobile_login_heartbeat", bundle)
                            } catch (t: Throwable) {
                                // Any Throwable from logging goes to CrashGuard instead of
                                // escaping this runnable.
                                CrashGuard.handleError(
                                    HeartbeatLogger::class.java,
                                    t,
                                )
                            }
                        }
                    }

            22 -> {
                        val holder = arg as ListContainer

                        // Only the arg holder is used here; target is not read by this branch.
                        val layoutManager = (holder.recyclerView as RecyclerView).layoutManager

                        // The empty state is hidden only for a LinearLayoutManager whose e1()
                        // result is at most 0. Any other layout manager, including null, shows it.
                        if (layoutManager is LinearLayoutManager && layoutManager.e1() <= 0) {
                            holder.binding.emptyState.visibility = View.GONE
                        } else {
                            holder.binding.emptyState.visibility = View.VISIBLE
                        }
                    }

            11 -> {
                        val chatTask = target as ChatTask
                        val source = arg as TaskSource
                        // The task's result or Exception is routed to the task source, mirroring
                        // the messaging branch above.
                        try { source.setResult(chatTask.execute()) } catch (e: Exception) { source.setException(e) }
                    }

            16 -> {
                        val container = target as VersioningCache
                        val index = arg

                        // The removal happens under the container's lock. An entry is removed only
                        // if it is a PendingDataHolder, so a missing entry or an entry of another
                        // type is left as it is.
                        synchronized(container.lock) {
                            val holder = container.items[index]

                            if ((holder as? PendingDataHolder) != null) {
                                container.items.remove(index)
                            }
                        }
                    }

            7 -> {
                        val createCallable = target as Callable<*>
                        val holder = arg as CompletionHolder

                        try {
                            // The completion is finished exactly once, with either the callable's
                            // result or the Exception it threw. A non-Exception Throwable escapes
                            // and leaves the completion untouched.
                            val result = createCallable.call()
                            (holder.completion as TaskCompletion).complete(result)
                        } catch (e: Exception) {
                            (holder.completion as TaskCompletion).completeExceptionally(e)
                        }
                    }

            8 -> {
                        val forcedSender = target as ForcedSenderTask
                        val latch = arg as CountDownLatch
                        try {
                            val sender = forcedSender.sender
                            // Only a TransportImpl has its job rescheduled, with the highest
                            // priority. Any other sender just produces a warning when warnings are
                            // loggable for the tag.
                            if (sender is TransportImpl) {
                                val job = sender.factory.withPriority(Priority.HIGHEST)
                                TransportRuntime.getInstance()
                                    .scheduler
                                    .schedule(job, 1)
                            } else {
                                val tag = "TRuntime.".plus("ForcedSender")
                                if (Log.isLoggable(tag, Log.WARN)) {
                                    Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", sender))
                                }
                            }
                        } catch (ignore: SQLException) {
                            // no-op
                        }
                        // The latch is released after either branch and after a swallowed
                        // SQLException, but not if another exception escapes the try.
                        latch.countDown()
                    }

            0 -> {
                // Eleven feature processors are registered, each pairing a dispatcher built with
                // its own kind number with one feature. CloudBridge is registered last, with kind
                // 8.
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(7), Feature.AAM))
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(9), Feature.RestrictiveDataFiltering))
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(10), Feature.PrivacyProtection))
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(11), Feature.EventDeactivation))
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(12), Feature.IapLogging))
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(13), Feature.ProtectedMode))
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(14), Feature.MACARuleMatching))
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(15), Feature.BlocklistEvents))
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(16), Feature.FilterRedactedEvents))
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(17), Feature.FilterSensitiveParams))
                FeatureManager.addProcessorsForFeature(FeatureCheck(TaskDispatcher(8), Feature.CloudBridge))
            }
            else -> (target as BaseChannel).load(arg as String?)
        }
    }
}
