/*
 * Bundles many one-argument callbacks into one class, so a single instance captures two values and
 * an index and later runs the body that index selects. invoke casts its argument and the captured
 * param1 and param2 to the types the chosen branch expects, then either acts inline or delegates
 * to a private helper. The bodies cover channel collection changelogs, channel handler
 * notifications, message chunk merging, template variable substitution and delivery, an image
 * picker result, and class and type resolution for descriptors. If the captured values or the
 * argument do not match the chosen index, the casts throw ClassCastException.
 */
package app.channel4

import android.content.Context
import android.net.Uri
import annotations.Annotated
import binary.KotlinClassResult
import app.realtime.MessageBroadcaster
import builtins.AnnotationNames
import builtins.BuiltinNames
import channel2.BaseChannel
import channel2.GroupChannel
import channel2.PushTriggerOption
import checks.PermissionChecker
import app.message2.MessageChunk
import collection.ChannelsResultHandler
import app.command.receive.ReadReceiptCommand
import app.command.receive.ReceivedThreadInfoCommand
import components.ResolverComponents
import app.channel.ChannelBroadcaster
import app.channel.ChannelDataSource
import descriptors.ClassDescriptor
import descriptors.EmptySource
import deserialized.DeserializedAnnotations
import deserialized.DeserializedClass
import dispatcher.HandlerDispatcher
import enhancement.TypeAttributes
import enums.EnumEntries
import event.ChannelEventData
import events.ChangeEvent
import net.gardanex.ApiException
import chat.message.BaseMessage2
import chat.message.FeedbackRating
import gun0912.tedimagepicker.TedImagePickerActivity
import callbacks.BaseChannelHandler
import handler.ChannelUpdater
import callbacks.CompletionCallback
import callbacks.GroupChannelEventHandler
import header.ClassHeaderKind
import holder.ContextHolder
import impl.EnumEntryClass
import impl.PropertyAccessor
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.DescriptorLambda
import lazyannotations.LazyAnnotated
import listener.FeedbackListener
import log.UikitLogger
import app.logging.LogTag
import logger.Logger
import lookup.LookupOutcome
import mainthread.MainThreadSchedulers
import app.channel2.ChannelManager
import app.channel2.ChannelRegistry
import metadata.MetadataVersion
import model.JavaClassElement
import names.ClassId
import names.Name
import app.template.NotificationManager2
import notification.TemplateRequest
import observer.CallbackObserver
import app.chat.query.ChannelListOrder
import entries.ListenerEntry
import app.permission.PermissionState
import proto.EnumEntryProto
import qualifiers.ClassRequest
import qualifiers.QualifierTarget
import reactive.ReactiveSource
import reader.RuntimeClassReader
import reflection.ReflectClass
import reflection.ReflectClassIds
import reflection.ReflectField
import resolution.LazyContext
import result.ActivityResult
import runtime.RuntimeKotlinClass
import runtime.RuntimeKotlinClassFinder
import runtime.RuntimeSourceFactory
import schedulers.IoSchedulers
import scopes.ClassLookupRequest
import scopes.ClassMemberScope
import scopes.FoundClass
import scopes.LazyClassDescriptor
import scopes.LazyTypeParameter
import scopes.NotFound
import scopes.PackageScope
import scopes.ScopeLambda
import scopes.SkipResult
import source.CallableSource
import source.ScheduledSource
import app.network2.DnsStatus
import storage.LockedLazyValue
import storage.LockingStorageManager
import storage.NotNullLazyValue
import sync.MessageChunkSync
import synthetic.SyntheticParts
import template.VariableStore
import theme.ColorMode
import theme.ColorParser
import theme.TemplateRenderer
import types.TypeProjectionValue
import types.TypeValue
import typeslots.TypeArgument
import typeslots.TypeParamTable
import typeslots.TypeSlot
import typesystem.TypeOperations
import typesystem.TypeParamRef
import util.DescriptorClassIds

/**
 * Merged lambda bodies; [index] selects the one that [invoke] runs
 * with the captured [param1] and [param2].
 */
class SwitchedFunction(
    @JvmField val param1: Any?,
    @JvmField val index: Int,
    @JvmField val param2: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The index picks the branch and p1 is cast to that branch's type. Branches that only cause
     * effects return Unit. Branches 5, 10, 17 and 22 through 28 return their helper's value, which
     * can be null for the class lookups and the slot list.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                // p1 is not read by the helper: the collection comes from param1 and the channel
                // url from param2.
                requestChannelChangelog(p1 as BaseCollection)
                Unit
            }
            1 -> {
                applyEventSource(p1 as BaseCollection)
                Unit
            }
            2 -> {
                // Store the result in the shared Ref before counting down. CountDownLatch makes
                // this write visible to a thread returning from await, so reversing the two steps
                // could let the waiter read a stale element.
                val result = p1 as AwaitResult?
                (param1 as Ref.ObjectRef<AwaitResult?>).element = result
                (param2 as CountDownLatch).countDown()
                Unit
            }
            3 -> {
                (p1 as ListenerEntry).listener.onRemoved()
                Unit
            }
            4 -> {
                // The broadcast uses the captured param2 channel, while the nonce cache is cleared
                // on the p1 channel.
                broadcastAndClearNonce(p1 as GroupChannel)
                Unit
            }
            // The result is true only when the new chunk was merged into the channel's cached
            // chunk.
            5 -> tryMergeWithCurrentChunk(p1 as GroupChannel)
            6 -> {
                resetUnreadCount(p1 as GroupChannel)
                Unit
            }
            7 -> {
                (p1 as GroupChannelEventHandler).onGroupChannelEvent(
                    param1 as GroupChannel,
                    param2 as ChannelEventData
                )
                Unit
            }
            8 -> {
                (p1 as BaseChannelHandler).onReadStatusUpdated(
                    param1 as BaseChannel,
                    (param2 as ReadReceiptCommand).readStatus
                )
                Unit
            }
            9 -> {
                (p1 as BaseChannelHandler).onThreadInfoUpdated(
                    param1 as BaseChannel,
                    (param2 as ReceivedThreadInfoCommand).threadInfo
                )
                Unit
            }
            10 -> matchChannel(p1 as GroupChannel)
            11 -> {
                com.google.android.gms.internal.measurement.j2_2.t(p1)
                throw NullPointerException()
            }
            12 -> {
                (p1 as MessageBroadcaster).onStatusChanged(param1 as String, param2 as DnsStatus)
                Unit
            }
            13 -> {
                // param1 is the function's argument. param2 holds stack frames captured earlier
                // and is used only if the call throws.
                val function = p1 as (Any?) -> Any?
                try {
                    function.invoke(param1)
                    Unit
                } catch (e: Throwable) {
                    // Append the caller's stack trace so the failure shows where it was scheduled from.
                    e.stackTrace = e.stackTrace + (param2 as Array<StackTraceElement>)
                    // The same exception instance is rethrown, so callers keep its type and
                    // message. Only its trace grows: 3 original frames plus 5 captured frames
                    // gives 8.
                    throw e
                }
            }
            14 -> {
                val updater = p1 as ChannelUpdater
                (updater as ChannelsResultHandler).onResult(param2 as List<*>, null)
                Unit
            }
            15 -> {
                val callback = p1 as CompletionCallback
                // String concatenation turns a null tracking id into the text "null" rather than
                // failing. The ApiException carries code 0 and param2 as its cause.
                val message = "Failed to mark push notification as acknowledged. pushTrackingId: " + (param1 as String?)
                callback.onComplete(ApiException(0, message, param2 as Exception?))
                Unit
            }
            16 -> {
                val feedbackRating = p1 as FeedbackRating
                (param1 as FeedbackListener?)?.onFeedbackSubmitted(param2 as BaseMessage2, feedbackRating)
                Unit
            }
            17 -> replaceVariable(p1 as MatchResult)
            18 -> {
                notifyTemplate(p1 as NotificationManager2)
                Unit
            }
            19 -> {
                notifyError(p1 as NotificationManager2)
                Unit
            }
            20 -> {
                onActivityResult(p1 as ActivityResult)
                Unit
            }
            21 -> {
                // The holder proceeds if either the returned state is granted or the checker
                // reports the holder's permissions as granted. If neither holds, nothing happens.
                if ((p1 as PermissionState).granted ||
                    PermissionChecker.isGranted((param1 as ContextHolder).permissions)
                ) {
                    (param1 as ContextHolder).proceed(param2 as Context)
                }
                Unit
            }
            22 -> findAccessors(p1 as Name)
            23 -> resolveNestedClass(p1 as Name)
            24 -> resolveClass(p1 as ClassLookupRequest)
            25 -> argumentAt((p1 as Number).toInt())
            26 -> isNotNullByDefault(p1)
            27 -> typeArgumentSlots(p1 as TypeSlot)
            28 -> enumEntryClass(p1 as Name)
            else -> {
                (param1 as HandlerDispatcher).handler.removeCallbacks(param2 as Runnable)
                Unit
            }
        }
    }

    /**
     * The collection and channel come from the captured values; the argument is unused.
     */
    private fun requestChannelChangelog(collection: BaseCollection) {
        (param1 as BaseCollection).requestChangelogs(
            ChangelogType.CHANNEL_CHANGELOG,
            ChangelogSource,
            (param2 as GroupChannel).url
        )
    }

    private fun applyEventSource(collection: BaseCollection) {
        val parent = param1 as BaseCollection
        val source = (param2 as ChangeEvent).source
        parent.handleEventSource(source)
    }

    /**
     * The broadcast happens before the nonce cache is cleared, so listeners are notified before
     * the cache entry disappears.
     */
    private fun broadcastAndClearNonce(channel: GroupChannel) {
        (param1 as ChannelDataSource).broadcaster.broadcast(ChannelBroadcaster(param2 as BaseChannel, 1))
        channel.clearUserMessageNonceCache(null)
    }

    /**
     * The count is reset only when the push trigger option is neither ALL nor
     * UNREAD_MENTION_COUNT_ONLY. For example, a channel set to ALL keeps its unread count and is
     * not persisted. Otherwise the zeroed channel is written to memory and the database through
     * the captured manager.
     */
    private fun resetUnreadCount(channel: GroupChannel) {
        val option = channel.pushTriggerOption
        if (option != PushTriggerOption.ALL && option != PushTriggerOption.UNREAD_MENTION_COUNT_ONLY) {
            channel.setUnreadMessageCount(0)
            ChannelManager.upsertMemoryAndDb(param1 as ChannelManager, param2 as BaseChannel)
        }
    }

    /**
     * The subscriptions map is keyed by list order and holds sets of channel urls. An order with
     * no entry gives null, which yields false.
     */
    private fun matchChannel(channel: GroupChannel): Boolean {
        val registry = param1 as ChannelRegistry
        val order = param2 as ChannelListOrder

        // match if groupChannel is indexed by channelListOrder
        return (registry.subscriptions[order] as Set<*>?)?.contains(channel.url)
            ?: false
    }

    /**
     * The current chunk is logged before the merge attempt. The channel is persisted through the
     * captured sync's manager only when cacheMessageChunk reports a merge, and the return value
     * mirrors that outcome.
     */
    private fun tryMergeWithCurrentChunk(channel: GroupChannel): Boolean {
        val currentChunk = channel.activeMessageChunk
        val newChunk = param1 as MessageChunk

        Logger.d(
            LogTag.MESSAGE_SYNC,
            "tryMergeWithCurrentChunk. currentChunk: $currentChunk, newChunk: $newChunk"
        )
        if (channel.cacheMessageChunk(newChunk)) {
            Logger.d(LogTag.MESSAGE_SYNC, "merged with existing chunk. ${channel.activeMessageChunk}")
            val sync = param2 as MessageChunkSync
            ChannelManager.upsertMemoryAndDb(sync.channelManager, sync.channel)
            return true
        }
        return false
    }

    /**
     * Group 1 of the match is the variable key, and color variables take precedence over data
     * variables. For example, with key primary present in both maps, the color value wins. If a
     * color entry exists but does not resolve, the whole matched text is returned and the data map
     * is not consulted. A key found in neither map returns the matched text unchanged.
     */
    private fun replaceVariable(matchResult: MatchResult): String {
        val key = matchResult.groups[1]?.value
        val colorValue = (param1 as VariableStore).colorVariables[key]
        var replaced: String
        val found: Boolean
        if (colorValue != null) {
            UikitLogger.d("++ color variable key=$key, value=$colorValue")
            val parsed = ColorParser(colorValue).resolve(ColorMode.Default)
            found = true
            replaced = parsed ?: matchResult.value
        } else {
            found = false
            replaced = matchResult.value
        }
        if (!found) {
            val dataVariables = param2 as Map<*, *>
            if (dataVariables.isNotEmpty()) {
                // A data value is used only when it is non-null, so a mapped null leaves the
                // matched text in place.
                val dataValue = dataVariables[key] as String?
                if (dataValue != null) {
                    UikitLogger.d("++ data variable key=$key, value=$dataValue")
                    replaced = dataValue
                }
            }
        }
        return replaced
    }

    /**
     * The manager argument is unused; the shared pendingRequests map is read directly and locked
     * for the whole delivery. Each waiting request gets the template rendered with its own theme
     * mode and data variables. The boolean is true only when the raw template is longer than 2
     * characters, so "{}" reports false.
     */
    private fun notifyTemplate(manager: NotificationManager2) {
        val pendingRequests = NotificationManager2.pendingRequests
        val key = param1 as String
        val renderer = param2 as TemplateRenderer
        synchronized(pendingRequests) {
            try {
                UikitLogger.i("NotificationChannelManager::makeAndNotifyTemplate()")
                val requests = pendingRequests[key] as Set<TemplateRequest>?
                if (requests != null) {
                    for (request in requests) {
                        val template = renderer.render(request.themeMode, request.dataVariables)
                        request.handler.onResult(key, template, renderer.rawTemplate.length > 2, null)
                    }
                }
            } finally {
                // Removal sits in finally, so the key is cleared even if a handler throws. A later
                // request for the same key then starts a new pending set.
                NotificationManager2.pendingRequests.remove(key)
            }
        }
    }

    /**
     * Uses the same locking and cleanup as notifyTemplate, but each request receives a null
     * template, false, and the captured error, which itself may be null.
     */
    private fun notifyError(manager: NotificationManager2) {
        val pendingRequests = NotificationManager2.pendingRequests
        val key = param1 as String
        val error = param2 as ApiException?
        synchronized(pendingRequests) {
            try {
                UikitLogger.i("NotificationChannelManager::notifyError()")
                val requests = pendingRequests[key] as Set<TemplateRequest>?
                if (requests != null) {
                    for (request in requests) {
                        request.handler.onResult(key, null, false, error)
                    }
                }
            } finally {
                NotificationManager2.pendingRequests.remove(key)
            }
        }
    }

    private fun onActivityResult(activityResult: ActivityResult) {
        // In Android, -1 is Activity.RESULT_OK, so cancelled or failed picks do nothing.
        if (activityResult.resultCode == -1) {
            val activity = param1 as TedImagePickerActivity
            val uri = param2 as Uri
            // Runs the work on the io scheduler and observes the result on the main thread.
            val task = com.sendbird.uikit.fragments.h0_2(activity, 26, uri)
            val source = CallableSource(task)
            // Subscription stops with an exception if either scheduler is unavailable.
            val io = IoSchedulers.io ?: throw NullPointerException("scheduler is null")
            val subscribed = ScheduledSource(source, io, 1)
            val main = MainThreadSchedulers.main ?: throw NullPointerException("scheduler == null")
            val observed: ReactiveSource = ScheduledSource(subscribed, main, 0)
            val onResult = com.sendbird.uikit.fragments.h0_2(activity, 24, uri)
            observed.subscribe(CallbackObserver(onResult))
        }
    }

    /**
     * If the captured property has the requested name, the result is that property alone.
     * Otherwise declared accessors come first, followed by inherited ones, even though the
     * inherited list is collected first.
     */
    private fun findAccessors(accessorName: Name): Collection<*> {
        val property = param1 as PropertyAccessor
        return if (property.name == accessorName) {
            listOf(property)
        } else {
            val scope = param2 as ClassMemberScope
            val inherited = ClassMemberScope.collectInheritedAccessors(scope, accessorName)
            ClassMemberScope.collectDeclaredAccessors(scope, accessorName) + inherited
        }
    }

    /**
     * Three sources are tried in order: real nested class names, generated names, then enum entry
     * fields. The first source whose name set contains the name decides the result. For example, a
     * listed nested name that the finder cannot locate returns null without trying the other two.
     */
    private fun resolveNestedClass(name: Name): ClassDescriptor? {
        val scope = param1 as ClassMemberScope
        val isNestedClass = (scope.nestedClassNames.invoke() as Set<*>).contains(name)
        val owner = scope.ownerDescriptor
        var descriptor: ClassDescriptor? = null
        if (isNestedClass) {
            val context = param2 as LazyContext
            val finder = (context.components as ResolverComponents).classFinder
            // The owner must have a class id here; the not-null assertion throws otherwise.
            val ownerId = DescriptorClassIds.classIdOf(owner)!!
            val nestedId = ownerId.createNestedClassId(name)
            val javaClass = scope.javaClass
            val found = finder.findClass(ClassRequest(nestedId, javaClass, 2))
            if (found != null) {
                descriptor = LazyClassDescriptor(context, owner, found, null)
            }
        } else if ((scope.generatedClassNames.invoke() as Set<*>).contains(name)) {
            val context = param2 as LazyContext
            val generated = buildList<ClassDescriptor>(10) {
                ((context.components as ResolverComponents).syntheticParts as SyntheticParts)
                    .generateNestedClasses(context, owner, name, this)
            }
            // Zero generated classes gives null and exactly one is accepted. Two or more with the
            // same name throw, so an ambiguous name cannot silently resolve.
            when (generated.size) {
                0 -> {}
                1 -> descriptor = generated.single()
                else -> throw IllegalStateException("Multiple classes with same name are generated: $generated")
            }
        } else {
            val field = (scope.enumEntryFields.invoke() as Map<*, *>)[name] as ReflectField?
            if (field != null) {
                val context = param2 as LazyContext
                val storage = context.storageManager()
                val computation = ScopeLambda(scope, 2)
                // The entry's member computation is wrapped in a lazy value guarded by the
                // context's locking storage manager, so it is computed on first use.
                val lazyValue = LockedLazyValue(storage as LockingStorageManager, computation)
                descriptor = EnumEntryClass.create(
                    context.storageManager(),
                    scope.ownerDescriptor,
                    name,
                    lazyValue,
                    com.google.android.gms.internal.play_billing.j0_2.z(context, field),
                    ((context.components as ResolverComponents).sourceFactory as RuntimeSourceFactory).sourceOf(field)
                )
            }
        }
        return descriptor
    }

    /**
     * The class id combines the package's fully qualified name with the requested name. A Kotlin
     * class is sought first, either by loading the given Java class's name through the finder's
     * class loader or by a finder lookup at the default metadata version. A Java class is used
     * only if no Kotlin class decides the result.
     */
    private fun resolveClass(request: ClassLookupRequest): ClassDescriptor? {
        val scope = param1 as PackageScope
        val classId = ClassId(scope.packageFragment.fqName, request.name)
        val scopeContext = scope.context
        var javaClass: JavaClassElement? = request.javaClass
        val context = param2 as LazyContext
        val kotlinClassResult: KotlinClassResult?
        if (javaClass != null) {
            val finder = (context.components as ResolverComponents).kotlinClassFinder as RuntimeKotlinClassFinder
            val className = (javaClass as ReflectClass).fqName().asString()
            val loadedClass = kotlin.jvm.internal.d0_2.U(finder.classLoader, className)
            kotlinClassResult = if (loadedClass != null) {
                val runtimeClass = RuntimeClassReader.create(loadedClass)
                if (runtimeClass != null) KotlinClassResult(runtimeClass) else null
            } else {
                null
            }
        } else {
            val finder = (context.components as ResolverComponents).kotlinClassFinder
            kotlinClassResult = (finder as RuntimeKotlinClassFinder).findKotlinClass(classId, MetadataVersion.DEFAULT)
        }
        val kotlinClass = kotlinClassResult?.kotlinClass
        val kotlinClassId = if (kotlinClass != null) {
            ReflectClassIds.classIdOf((kotlinClass as RuntimeKotlinClass).klass)
        } else {
            null
        }
        var descriptor: ClassDescriptor? = null
        // Only top-level, non-local classes are looked up in this package.
        if (kotlinClassId == null || kotlinClassId.relativeClassName.parent().isRoot() && !kotlinClassId.isLocal) {
            var lookup: LookupOutcome = NotFound
            if (kotlinClass != null) {
                val runtimeClass = kotlinClass as RuntimeKotlinClass
                // Only a class header of kind CLASS is deserialized. Any other kind becomes
                // SkipResult, which returns null without falling back to a Java class.
                if (runtimeClass.header.kind == ClassHeaderKind.CLASS) {
                    val resolver = (scopeContext.components as ResolverComponents).descriptorResolver
                    val classData = resolver.readClassData(kotlinClass)
                    val resolved = if (classData == null) {
                        null
                    } else {
                        resolver.components().classDeserializer.deserializeClass(
                            ReflectClassIds.classIdOf(runtimeClass.klass),
                            classData
                        )
                    }
                    if (resolved != null) {
                        lookup = FoundClass(resolved)
                    }
                } else {
                    lookup = SkipResult
                }
            }
            if (lookup is FoundClass) {
                descriptor = lookup.descriptor
            } else if (lookup !is SkipResult) {
                if (lookup !is NotFound) {
                    throw androidx.fragment.app.b0_2(16, null as Any?)
                }
                if (javaClass == null) {
                    javaClass = (context.components as ResolverComponents).classFinder
                        .findClass(ClassRequest(classId, null, 4))
                }
                val fqName = if (javaClass != null) (javaClass as ReflectClass).fqName() else null
                // A Java class is accepted only if its parent name equals this package. For
                // example, a.b.C in package a.b qualifies, but a.b.C.D, whose parent is a.b.C,
                // does not.
                if (fqName != null && !fqName.isRoot()) {
                    val parentName = fqName.parent()
                    val fragment = scope.packageFragment
                    if (parentName == fragment.fqName) {
                        descriptor = LazyClassDescriptor(context, fragment, javaClass, null)
                    }
                }
            }
        }
        return descriptor
    }

    /**
     * An entry in the captured table at this position overrides the array. Otherwise, an in-range
     * array element is returned, and anything else falls back to DEFAULT. For example, position 3
     * with a two-element array and no table entry gives DEFAULT, as does any negative position.
     */
    private fun argumentAt(position: Int): TypeArgument {
        val table = param1 as TypeParamTable?
        if (table != null) {
            val byIndex = table.byIndex
            if (byIndex != null) {
                val argument = byIndex[position] as TypeArgument?
                if (argument != null) {
                    return argument
                }
            }
        }
        val arguments = param2 as Array<TypeArgument>
        if (position >= 0) {
            if (position <= arguments.size - 1) {
                return arguments[position]
            }
        }
        return TypeArgument.DEFAULT
    }

    /**
     * Lazy annotations are resolved before any check reads them. A type parameter counts as
     * not-null if its bound is not-null or the qualifier target is type-parameter bounds.
     * Otherwise, a primitive classifier counts only when its TARGET annotation lists TYPE. Every
     * other case returns false.
     */
    private fun isNotNullByDefault(receiver: Any?): Boolean {
        val attributes = param1 as TypeAttributes
        val type = (param2 as TypeSlot).type
        val annotated = receiver as Annotated
        if (annotated is LazyAnnotated) {
            annotated.resolveAnnotations()
        }
        if (annotated is LazyTypeParameter) {
            if (annotated.isNotNullBound || attributes.qualifierTarget == QualifierTarget.TYPE_PARAMETER_BOUNDS) {
                return true
            }
        }
        if (type != null) {
            val classifier = (type as TypeValue).typeConstructor().declarationDescriptor()
            if (classifier != null && BuiltinNames.primitiveTypeOf(classifier) != null) {
                val resolver = attributes.qualifierResolver()
                val target = resolver.findAnnotation(annotated, AnnotationNames.TARGET)
                if (target != null) {
                    val targetNames = resolver.enumArguments(target, false)
                    if (targetNames.isNotEmpty()) {
                        for (targetName in targetNames) {
                            if (targetName == "TYPE") {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * When raw arguments are skipped and the type is a raw flexible type, null is returned, so raw
     * types contribute no argument slots. A missing type, constructor or parameter list also gives
     * null.
     */
    private fun typeArgumentSlots(slot: TypeSlot): List<TypeSlot>? {
        val attributes = param1 as TypeAttributes
        val type = slot.type
        if (attributes.skipRawArguments) {
            val rawType = if (type != null) {
                val operations = param2 as TypeOperations
                val flexibleType = operations.asFlexible(type)
                if (flexibleType != null) operations.asRaw(flexibleType) else null
            } else {
                null
            }
            if (rawType != null) {
                return null
            }
        }
        var result: List<TypeSlot>? = null
        if (type != null) {
            val operations = param2 as TypeOperations
            val constructor = operations.typeConstructor(type)
            if (constructor != null) {
                val parameters = operations.parameters(constructor)
                if (parameters != null) {
                    // zip stops at the shorter side, so 2 parameters with 1 argument yield a
                    // single slot.
                    result = parameters.zip(operations.arguments(type) as Iterable<*>) { parameter, argument ->
                        val projection = argument as TypeProjectionValue
                        val typeParameter = parameter as TypeParamRef
                        val qualifiers = slot.qualifiers
                        // A star projection keeps the outer qualifiers but has no type. Other
                        // arguments merge the outer qualifiers with the argument type's own
                        // annotations.
                        if (operations.isStarProjection(projection)) {
                            TypeSlot(null, qualifiers, typeParameter)
                        } else {
                            val argumentType = operations.projectedType(projection)
                            val merged = attributes.qualifierResolver()
                                .mergeQualifiers(qualifiers, argumentType.annotations)
                            TypeSlot(argumentType, merged, typeParameter)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * A name with no entry proto returns null. A found entry gets annotations built lazily from
     * its proto and an empty source, sharing the entries' member names as its lazy value.
     */
    private fun enumEntryClass(name: Name): ClassDescriptor? {
        val entries = param1 as EnumEntries
        val proto = (entries.entriesByName as Map<*, *>)[name] as EnumEntryProto?
        var descriptor: ClassDescriptor? = null
        if (proto != null) {
            val owner = param2 as DeserializedClass
            descriptor = EnumEntryClass.create(
                owner.context.storageManager(),
                owner,
                name,
                entries.memberNames as NotNullLazyValue,
                DeserializedAnnotations(owner.context.storageManager(), DescriptorLambda(owner, 8, proto)),
                EmptySource
            )
        }
        return descriptor
    }
}
