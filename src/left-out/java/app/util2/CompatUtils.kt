/*
 * Collects unrelated static helpers: a partial UTF-8 validator, an unsigned decimal parser,
 * coroutine thread-context wrapping, builders for type substitutions and type projections over
 * descriptor-based type models, property-signature readers, key-event dispatch shims for API
 * levels below 28, and small null and precondition checks. Most helpers are independent and keep
 * no state. The shared state sits in the object's mutable fields. getDynamiteClassLoader caches a
 * loader thread and its context class loader, and dispatchKeyEventCompat caches a menu-key method
 * and a dialog key-listener field, each found by reflection. The UTF-8 helpers chain:
 * partialIsValidUtf8 skips ASCII and hands off to the non-ASCII scanner, which passes truncated
 * tails to checkUtf8Tail and partialIsValidUtf8TwoBytes.
 */
package app.util2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import annotations.Annotations
import builtins.BuiltinNames
import builtins.PropertyGetterPredicate
import captured.CapturedType
import captured.CapturedTypeConstructor
import captured.SubstitutedType
import channels.ConsumableChannel
import checks.DescriptionChecker
import classifiers.ChangelogEvent
import classifiers.ClassReferenceKt
import classifiers.EventValue
import classifiers.ProjectionVariance
import com.google.android.gms.internal.ads.i71
import com.google.android.gms.internal.measurement.j2_2
import common.BuildersKt
import compat.KeyEventCompat
import compat.KeyEventDelegate
import compat.KeyEventTag
import components.ComponentProvider
import coroutines.ThreadContextKt
import deferred.DeferredType
import descriptorimpl.TargetClassDescriptor
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.RoleParser
import descriptorutils.DescriptorUtils
import deserialization.NameResolver
import deserialization.TypeTable
import flow.StackFrameContinuation
import app.core2.DispatchHolder
import inject.ListUtils
import java.lang.annotation.Annotation
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.CancellationException
import jvmdesc.ClassIdMapper
import jvmfields.JvmPropertyUtil
import jvmnames.ClassId
import jvmproto.JvmPropertySignature
import jvmproto.JvmProtoBufUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import metadata.ProtoBufType
import names.Name
import platform.BuiltIns
import profiles.Profile
import protobuf.PermissionUtils
import qualifiers.LazyQualifiers
import reflection.ClassReference
import reflection.PropertySignatureMapper
import reflection.SimpleType
import resolve.ComponentFactory
import resolve.LazyComponentFactory
import session.Session
import signatures.ClassNames
import signatures.ConnectionEntry
import signatures.PrimitiveEntry
import signatures.PropertySignature
import storage.LazyValue
import storage.StorageManagers
import typeparams.TypeParameterOwner
import types.CommandResult
import types.LazyWrappedType
import types.MapTypeSubstitution
import types.TypeAttributes
import types.TypeFactoryImpl
import types.TypeParameter
import types.TypeProjection
import types.TypeSubstitution
import types.Variance

object CompatUtils {
    /**
     * Returns null when the checker accepts the descriptor and otherwise returns the checker's
     * description, so a non-null result means the check failed.
     */
    @JvmStatic fun getDescriptionOrNull(checker: DescriptionChecker, functionDescriptor: FunctionDescriptor): String? {
        return if (checker.check(functionDescriptor)) null else checker.description
    }

    /**
     * Reads the flag set bound on the application's component entry point and passes a count check
     * of at most one binding to checkState. Returns true when no flag is bound, otherwise the
     * single bound value cast to Boolean.
     */
    @JvmStatic fun isFragmentContextFixDisabled(context: Context): Boolean {
        val entryPoint = ListUtils.getEntryPoint(ComponentProvider::class.java, ListUtils.getApplication(context.applicationContext)) as ComponentProvider
        val flags = entryPoint.contextFixFlags()
        BuildersKt.checkState(flags.elementCount <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        if (flags.isEmpty()) {
            return true
        }
        return flags.flagIterator().next() as Boolean
    }

    /**
     * Returns 0 when bytes[start, end) is complete UTF-8 and -1 when it is malformed. Otherwise it
     * returns a nonzero value that packs the lead byte or bytes of a sequence cut off at end.
     * Bytes are signed, so any negative byte has its high bit set and is non-ASCII.
     */
    @JvmStatic fun partialIsValidUtf8(start: Int, end: Int, bytes: ByteArray): Int {
        var byteIndex = start
        // Skips the leading ASCII bytes.
        while (byteIndex < end && bytes[byteIndex] >= 0) {
            byteIndex++
        }
        // Example: for the bytes 'a','b' the loop reaches end and 0 is returned without calling
        // the non-ASCII scanner.
        return if (byteIndex >= end) {
            0
        } else partialIsValidUtf8NonAscii(bytes, byteIndex, end)
    }

    /**
     * Walks one encoded sequence per iteration, classifying the lead byte by signed thresholds
     * into one, two, three or four bytes and checking each continuation byte. Any violation
     * returns -1 at once, and reaching end exactly on a sequence boundary returns 0.
     */
    private fun partialIsValidUtf8NonAscii(bytes: ByteArray, begin: Int, end: Int): Int {
        var byteIndex = begin
        while (byteIndex < end) {
            val b = bytes[byteIndex++]
            if (b >= 0) {
                // ASCII byte
                continue
            } else if (b < -0x20) {
                // Two-byte sequence
                if (byteIndex >= end) {
                    // The lead byte is the last byte in range, so the sequence is incomplete and
                    // the negative lead byte itself is returned as the state.
                    return b.toInt()
                }
                // Because || short-circuits, the continuation byte is read and consumed only when
                // the lead byte passes its bound.
                if (b < -0x3e || bytes[byteIndex++] > -0x41) {
                    return -1
                }
            } else if (b < -0x10) {
                // Three-byte sequence
                if (byteIndex >= end - 1) {
                    // Fewer than two bytes remain after the lead. byteIndex already points past
                    // the lead byte, which checkUtf8Tail reads back at index - 1.
                    return checkUtf8Tail(byteIndex, end, bytes)
                }
                val b2 = bytes[byteIndex++]
                // Rejects a bad second byte, two specific lead/second-byte combinations and a bad
                // third byte. The third byte is read, and byteIndex advanced, only if the earlier
                // tests pass.
                if (b2 > -0x41 || (b == (-0x20).toByte() && b2 < -0x60) || (b == (-0x13).toByte()
                            && b2 >= -0x60) || bytes[byteIndex++] > -0x41
                ) {
                    return -1
                }
            } else {
                // Four-byte sequence
                if (byteIndex >= end - 2) {
                    // Fewer than three bytes remain after the lead, so the partial sequence is
                    // handed to checkUtf8Tail.
                    return checkUtf8Tail(byteIndex, end, bytes)
                }
                val b2 = bytes[byteIndex++]
                // The shift expression combines the lead byte's low bits with the offset second
                // byte and requires the top two bits of the sum to be zero, which rejects some
                // lead/second pairs. The two final continuation bytes are then checked in order.
                if (b2 > -0x41
                    || ((b.toInt() shl 28) + (b2 + 0x70)) shr 30 != 0 || bytes[byteIndex++] > -0x41 || bytes[byteIndex++] > -0x41
                ) {
                    return -1
                }
            }
        }
        return 0
    }

    /**
     * Packs a truncated sequence ending at end into an Int state; index is just past the lead
     * byte, so end - index counts the trailing bytes present. With 0 it returns the lead byte, or
     * -1 if the byte exceeds a bound. With 1 it defers to the two-byte packer. With 2 it XORs the
     * lead, second and third bytes shifted by 0, 8 and 16 after checking each. Callers in this
     * object only produce gaps of 0 to 2; any other gap throws AssertionError.
     */
    @JvmStatic fun checkUtf8Tail(index: Int, end: Int, bytes: ByteArray): Int {
        val previous = bytes[index - 1]
        return when (end - index) {
            0 -> if (previous > -0xc) -1 else previous.toInt()
            1 -> partialIsValidUtf8TwoBytes(previous.toInt(), bytes[index].toInt())
            2 -> {
                val bytes1 = bytes[index]
                val bytes2 = bytes[index + 1]
                if (previous > -0xc || bytes1 > -0x41 || bytes2 > -0x41) {
                    return -1
                }
                previous.toInt() xor (bytes1.toInt() shl 8) xor (bytes2.toInt() shl 16)
            }
            else -> throw AssertionError()
        }
    }

    /**
     * Returns -1 if either byte fails its bound, otherwise the first byte XORed with the second
     * shifted left by 8. The low eight bits of that result are the first byte, which is nonzero,
     * so a valid pair never yields 0.
     */
    @JvmStatic fun partialIsValidUtf8TwoBytes(b1: Int, b2: Int): Int {
        return if (b1 > -0xc || b2 > -0x41) {
            -1
        } else b1 xor (b2 shl 8)
    }

    /**
     * Case-sensitive: only the exact strings "GET" and "HEAD" return false, so "get" or "POST"
     * return true.
     */
    @JvmStatic fun requiresRequestBody(method: String): Boolean {
        return !(method == "GET"
                || method == "HEAD")
    }

    /**
     * Parses an optional leading '+' followed by decimal digits into a ULong. It returns null for
     * empty input, a lone sign, any other leading character below '0', any non-digit, or a value
     * past ULong.MAX_VALUE. Example: "+42" skips the sign and yields 42; "-1" returns null because
     * '-' is below '0' but is not '+'.
     */
    @JvmStatic fun parseUnsignedLongOrNull(s: String): ULong? {
        if (s.isEmpty()) return null
        var start = 0
        val first = s[0]
        if (first < '0') {
            start = 1
            if (s.length == 1 || first != '+') return null
        }

        var parsedValue = 0uL

        // limitForTen is the largest value allowed before the next multiply by 10. It starts at a
        // lower bound and is raised once to ULong.MAX_VALUE / 10 the first time that bound is
        // exceeded.
        var limitForTen = 512409557603043100uL

        while (start < s.length) {
            val c = s[start]
            // Character.digit accepts any Unicode decimal digit, not only the ASCII '0' to '9'.
            val declaredDigit = Character.digit(c.code, 10)
            if (declaredDigit < 0) return null
            // A second excess means the limit was already raised, and multiplying a value above
            // ULong.MAX_VALUE / 10 by 10 would overflow.
            if (parsedValue > limitForTen) {
                if (limitForTen != 512409557603043100uL)
                    return null
                limitForTen = ULong.MAX_VALUE / 10u
                if (parsedValue > limitForTen)
                    return null
            }
            parsedValue *= 10u
            val nextValue = parsedValue + declaredDigit.toUInt()
            // The multiply is guarded above; this catches wraparound from adding the digit.
            // Example: "18446744073709551616" reaches 1844674407370955161, which equals the raised
            // limit, becomes 18446744073709551610 after the multiply, and adding 6 wraps to 0, so
            // null is returned.
            if (nextValue < parsedValue) return null
            parsedValue = nextValue
            start++
        }

        return parsedValue
    }

    /**
     * Treats the Long's bits as unsigned. The top 53 bits, shifted down by 11, fit a double
     * exactly and are scaled back by 2048, then the low 11 bits are added. Example: -1L gives 2048
     * × (2^53 - 1) + 2047, which rounds to about 1.8446744073709552E19 instead of -1.0.
     */
    @JvmStatic fun unsignedLongToDouble(longVal: Long): Double {
        return 2048.0 * (longVal ushr 11) + (longVal and 2047)
    }

    /**
     * Installs countOrElement into the thread context for context and runs block with value and a
     * StackFrameContinuation wrapping continuation and context. The previous state is restored in
     * finally, so the restore also happens when block throws.
     */
    @JvmStatic fun callInCoroutineContext(
        context: CoroutineContext,
        value: Any?,
        countOrElement: Any?,
        block: Function2<Any?, Any?, Any?>,
        continuation: Continuation<Any?>
    ): Any? {
        val oldValue = ThreadContextKt.updateThreadContext(context, countOrElement)
        try {
            return block.invoke(value, StackFrameContinuation(continuation, context))
        } finally {
            ThreadContextKt.restoreThreadContext(context, oldValue)
        }
    }

    /**
     * For a CommandResult, re-derives each argument through substituteTypeProjection, paired by
     * position with its parameter, and rebuilds a CommandResult with the flag true. zip stops at
     * the shorter list, so the new argument array never has more entries than there are
     * parameters. Any other substitution is wrapped in a SubstitutedType with the flag true.
     */
    @JvmStatic fun substituteCapturedTypes(substitution: TypeSubstitution): TypeSubstitution {
        return if (substitution is CommandResult) {
            val arguments = substitution.arguments
            val parameters = substitution.parameters

            val substituted = arguments.zip(parameters).map {
                substituteTypeProjection(it.first, it.second)
            }
            val array = substituted.toTypedArray()
            CommandResult(parameters, array, true)
        } else {
            SubstitutedType(substitution, true)
        }
    }

    /** Used as a cached value of the loader thread's ContextClassloader. Set by getDynamiteClassloader. */
    @JvmField var dynamiteClassLoader: ClassLoader? = null

    /**
     * Cached loader thread. Once it is non-null, later calls skip the thread-group search and read
     * the loader from this thread directly.
     */
    @JvmField var loaderThread: Thread? = null

    /** Returns the classloader used by dynamite loaders.  */
    @JvmStatic @Synchronized fun getDynamiteClassLoader(): ClassLoader? {
        if (dynamiteClassLoader == null) {
            var thread = loaderThread
            var loader: ClassLoader? = null
            if (thread == null) {
                val topThreadGroup: ThreadGroup? = Looper.getMainLooper().getThread().threadGroup
                if (topThreadGroup != null) {
                    // Locks on the Void class object, so this enumeration is serialized with any
                    // other code in the process that locks the same object.
                    synchronized(Void::class.java) {
                        try {
                            // Enumerates all ThreadGroups under our ThreadGroup
                            val groupCount = topThreadGroup.activeGroupCount()
                            val threadGroups = arrayOfNulls<ThreadGroup>(groupCount)
                            topThreadGroup.enumerate(threadGroups)
                            var servicesThreadGroup: ThreadGroup? = null
                            for (i in 0 until groupCount) {
                                val group = threadGroups[i]!!
                                if ("dynamiteLoader" == group.name) {
                                    servicesThreadGroup = group
                                    break
                                }
                            }
                            // A missing group is created as a child of the main thread's group. A
                            // new group has no active threads, so the thread search below finds
                            // nothing and a loader thread is created.
                            if (servicesThreadGroup == null) {
                                servicesThreadGroup = ThreadGroup(topThreadGroup, "dynamiteLoader")
                            }

                            // Enumerates all Threads under services ThreadGroup
                            val count = servicesThreadGroup.activeCount()
                            val threads = arrayOfNulls<Thread>(count)
                            servicesThreadGroup.enumerate(threads)
                            for (i in 0 until count) {
                                val candidate = threads[i]!!
                                if ("GmsDynamite" == candidate.name) {
                                    thread = candidate
                                    break
                                }
                            }

                            // Otherwise, need to create a thread, for when the services cannot be found.
                            if (thread == null) {
                                val th: Thread = DynamiteLoaderThread(servicesThreadGroup)
                                thread = th
                                // Ensures that the system classloader (that can load play services) is copied over to our thread.
                                th.setContextClassLoader(null)
                                th.start()
                            }
                        } catch (e: SecurityException) {
                            Log.w(TAG, "Failed to enumerate thread/threadgroup " + e.message)
                        }
                    }
                }
                // Stored even when null, for example when the main thread has no group or
                // enumeration threw SecurityException, so a later call repeats the search.
                loaderThread = thread
            }
            val currentThread = thread
            if (currentThread != null) {
                // Reads the context class loader while holding the thread's own monitor; a
                // SecurityException leaves loader null.
                synchronized(currentThread) {
                    try {
                        loader = currentThread.getContextClassLoader()
                    } catch (e: SecurityException) {
                        Log.w(TAG, "Failed to get thread context classloader " + e.message)
                    }
                }
            }
            dynamiteClassLoader = loader
        }
        return dynamiteClassLoader
    }

    /**
     * Log tag for the dynamite class loader.
     */
    private const val TAG: String = "DynamiteLoaderV2CL"

    /**
     * Concatenates the name, the parameter descriptors inside parentheses with no separator, and
     * the return-type descriptor. With no parameters the middle part is just "()".
     */
    @JvmStatic fun describeMethod(method: Method): String {
        val name = method.name
        val parameters = method.parameterTypes.joinToString(prefix = "(", separator = "", postfix = ")") {
            ClassIdMapper.descriptorOf(it)
        }
        val returnType = ClassIdMapper.descriptorOf(method.returnType)
        return name + parameters + returnType
    }

    /**
     * Looks at the entry only when useBoxedVoid is true; the value must then be a ConnectionEntry,
     * or the cast throws ClassCastException. A PrimitiveEntry with a non-null primitive type is
     * replaced by an object type named after that primitive's wrapper class. Every other input is
     * returned unchanged.
     */
    @JvmStatic fun mapPrimitiveType(possiblyPrimitiveType: Any, useBoxedVoid: Boolean): Any {
        var value = possiblyPrimitiveType
        if (useBoxedVoid) {
            value = value as ConnectionEntry
            if (value is PrimitiveEntry) {
                val primitiveType = value.primitiveType
                if (primitiveType != null) {
                    value = ClassNames.createObjectType(
                        ClassId.byFqNameWithoutInnerClasses(primitiveType.wrapperFqName).internalName
                    )
                }
            }
        }
        return value
    }

    /**
     * Cancels the channel with a CancellationException. One passed in is reused as is, any other
     * throwable becomes the cause of a new one, and null cancels with no exception.
     */
    @JvmStatic fun cancelChannelConsumer(channel: ConsumableChannel, e: Throwable?) {
        val exception = when {
            e is CancellationException -> e
            e != null -> {
                CancellationException("Channel was consumed, consumer had failed").also {
                    it.initCause(e)
                }
            }
            else -> null
        }
        channel.cancel(exception)
    }

    /**
     * Throws IllegalStateException naming the class's canonical name when value is null; otherwise
     * does nothing.
     */
    @JvmStatic fun requireSet(clazz: Class<*>, value: Any?) {
        if (value == null) {
            throw IllegalStateException(clazz.canonicalName + " must be set")
        }
    }

    @JvmStatic fun <T> checkProvidesNonNull(value: T) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Builds a new holder that shares the original's components, with qualifiers built lazily from
     * the holder and containingDeclaration. A LazyComponentFactory is created only when
     * typeParameterOwner is given; otherwise the holder's factory is reused.
     */
    @JvmStatic fun withContainingDeclaration(
        holder: DispatchHolder,
        containingDeclaration: DeclarationDescriptor,
        typeParameterOwner: TypeParameterOwner? = null
    ): DispatchHolder {
        // LazyThreadSafetyMode.NONE does no locking, so the lazy value must be first read from one
        // thread at a time.
        val lazy = lazy(LazyThreadSafetyMode.NONE, LazyQualifiers(holder, 3, containingDeclaration))
        val components = holder.components
        val factory: ComponentFactory = if (typeParameterOwner != null)
            LazyComponentFactory(holder, containingDeclaration, typeParameterOwner, 0)
        else
            holder.factory
        return DispatchHolder(components, factory, lazy)
    }

    /**
     * Orders null before any non-null value and treats two nulls, or the same instance, as equal.
     * For example, (null, x) gives -1 and (x, null) gives 1; only two distinct non-null instances
     * reach compareTo.
     */
    @JvmStatic fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
        return when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }
    }

    /**
     * Returns the same holder instance when no annotations are added. Otherwise it returns a new
     * holder with the same components and factory and with qualifiers built lazily from the holder
     * and the annotations.
     */
    @JvmStatic fun withAdditionalAnnotations(holder: DispatchHolder, additionalAnnotations: Annotations): DispatchHolder {
        return if (additionalAnnotations.isEmpty())
            holder
        else
            DispatchHolder(holder.components, holder.factory, lazy(LazyThreadSafetyMode.NONE, LazyQualifiers(holder, 4, additionalAnnotations)))
    }

    /**
     * Returns the projection untouched when there is no parameter or the projection is invariant.
     * When parameter and projection share a variance, a star projection becomes a lazily computed,
     * lock-free wrapped type, and any other projection is rebuilt from its type alone. A
     * mismatched variance wraps the projection in a captured type.
     */
    @JvmStatic fun substituteTypeProjection(projection: TypeParameter, parameter: RoleParser?): TypeParameter {
        if (parameter == null || projection.projectionKind == Variance.INVARIANT)
            return projection

        if (parameter.variance == projection.projectionKind) {
            return if (projection.isStarProjection)
                TypeProjection(LazyWrappedType(StorageManagers.NO_LOCKS, DeferredType(projection, 17)))
            else
                TypeProjection(projection.type)
        }

        // Wraps the projection in a captured type.
        val constructor = CapturedType(projection)

        val capturedType = CapturedTypeConstructor(projection, constructor, false, TypeAttributes.EMPTY)
        return TypeProjection(capturedType)
    }

    /**
     * Maps each declared type parameter of from, by position, to a projection of the matching
     * target parameter's default type. zip pairs only as many as the shorter list holds, so with 3
     * source and 2 target parameters the third source parameter gets no entry.
     */
    @JvmStatic fun buildTypeSubstitution(from: ClassDescriptor, to: TargetClassDescriptor): MapTypeSubstitution {

        val size = from.declaredTypeParameters.size
        val targetSize = to.declaredTypeParameters.size

        val originalMapping = from.declaredTypeParameters.map { parameter -> parameter.typeConstructor }

        val substitutedOriginalMapping = to.declaredTypeParameters.map { BuildersKt.asTypeProjection(it.defaultType) }

        val pairs = originalMapping.zip(substitutedOriginalMapping)
        return MapTypeSubstitution(pairs.toMap(), false)
    }

    /**
     * Requires classifier to be a ClassReference with a descriptor whose type constructor declares
     * exactly as many parameters as there are arguments. For example, 2 parameters and 1 argument
     * throw IllegalArgumentException "Class declares 2 type parameters, but 1 were provided." Any
     * other classifier throws with a message naming the classifier and its runtime class.
     */
    @JvmStatic fun createSimpleType(
        classifier: ClassReferenceKt,
        arguments: List<ChangelogEvent>,
        nullable: Boolean,
        annotations: List<Any>
    ): SimpleType {
        val descriptor = (classifier as? ClassReference)?.descriptor
        if (descriptor != null) {
            val typeConstructor = descriptor.typeConstructor
            val parameters = typeConstructor.parameters
            if (parameters.size != arguments.size) {
                throw IllegalArgumentException(
                    "Class declares " + parameters.size + " type parameters, but "
                            + arguments.size + " were provided."
                )
            }
            val attributes: TypeAttributes = if (annotations.isEmpty()) TypeAttributes.EMPTY else TypeAttributes.EMPTY
            // A null variance builds the projection from the i-th type parameter. Each other
            // variance maps to the matching Variance and requires the argument to carry a type, or
            // !! throws NullPointerException.
            val projections = arguments.mapIndexed { i, argument ->
                val type = (argument.type as SimpleType?)?.type
                when (argument.variance) {
                    null -> {
                        TypeProjection(parameters[i] as RoleParser)
                    }
                    ProjectionVariance.INVARIANT -> {
                        TypeProjection(type!!, Variance.INVARIANT)
                    }
                    ProjectionVariance.IN -> {
                        TypeProjection(type!!, Variance.IN_VARIANCE)
                    }
                    ProjectionVariance.OUT -> {
                        TypeProjection(type!!, Variance.OUT_VARIANCE)
                    }
                }
            }
            return SimpleType(
                TypeFactoryImpl.simpleType(
                    attributes,
                    typeConstructor,
                    projections,
                    nullable
                ), null
            )
        }
        throw i71(
            "Cannot create type for an unsupported classifier: " + classifier
                    + " (" + classifier.javaClass.toString() + ")", 2
        )
    }

    /**
     * Acts only below API 28; from 28 on it returns false. Per-view state is kept in a KeyEventTag
     * stored on the view under a tag id. An event that is the same instance as the last one seen
     * is ignored, so redispatching one event returns false. It returns true when a captured weak
     * reference exists for the key code, even if the referenced view is collected or detached.
     */
    @JvmStatic fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
        var handled = false
        if (Build.VERSION.SDK_INT < 28) {
            var keyEventTag = view.getTag(2131298279) as KeyEventTag?
            if (keyEventTag == null) {
                keyEventTag = KeyEventTag()
                keyEventTag.capturedViews = null
                keyEventTag.capturedKeys = null
                keyEventTag.lastEvent = null
                view.setTag(2131298279, keyEventTag)
            }

            val lastEvent = keyEventTag.lastEvent
            if (lastEvent == null || lastEvent.get() !== event) {
                // Held weakly so the tag does not keep the event alive; only identity with the
                // next event is compared.
                keyEventTag.lastEvent = WeakReference(event)

                if (keyEventTag.capturedKeys == null) {
                    keyEventTag.capturedKeys = SparseArray()
                }
                val capturedKeys = keyEventTag.capturedKeys!!
                var targetViewRef: Reference<*>? = null

                // For an action value of 1, the capture for this key code is removed as it is
                // read, so a later event with the same code finds none.
                if (event.action == 1) {
                    val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                    if (indexOfKey >= 0) {
                        targetViewRef = capturedKeys.valueAt(indexOfKey) as WeakReference<*>
                        capturedKeys.removeAt(indexOfKey)
                    }
                }

                if (targetViewRef == null) {
                    targetViewRef = capturedKeys.get(event.keyCode) as WeakReference<*>?
                }
                if (targetViewRef != null) {
                    val pendingView = targetViewRef.get() as View?
                    if (pendingView != null && pendingView.isAttachedToWindow) {
                        val pendingViews = pendingView.getTag(2131298280) as ArrayList<*>?
                        if (pendingViews != null) {
                            val last = pendingViews.size - 1
                            if (last >= 0) {
                                j2_2.t(pendingViews[last])
                                throw NullPointerException()
                            }
                        }
                    }
                    handled = true
                }
            }
        }
        return handled
    }

    /**
     * Returns false when there is no delegate and, from API 28, defers entirely to it. Below 28 it
     * handles an Activity callback, then a Dialog callback, and otherwise tries the view before
     * the delegate. Each path stops at the first handler that returns true.
     */
    @JvmStatic fun dispatchKeyEventCompat(k: KeyEventDelegate?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
        if (k == null)
            return false

        if (Build.VERSION.SDK_INT >= 28) {
            return k.superDispatchKeyEvent(event)
        }
        if (callback is Activity) {
            val activity = callback
            // For an activity, the user-interaction hook runs first, then an optional menu-key
            // shortcut through the action bar, then the window, then dispatchBeforeHierarchy on
            // the decor view. Last comes KeyEvent.dispatch using the decor view's dispatcher
            // state, with the activity as receiver.
            activity.onUserInteraction()
            val window = activity.window
            if (window.hasFeature(8)) {
                val actionBar = activity.actionBar
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // The reflective lookup runs once per process. The checked flag is set even
                    // when the method is missing, and the Method found on the first action bar's
                    // class is reused later.
                    if (!onMenuKeyEventMethodChecked) {
                        try {
                            onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent",
                                KeyEvent::class.java)
                        } catch (ex: NoSuchMethodException) {
                            // Failed to find method, keep the existing null
                        }
                        onMenuKeyEventMethodChecked = true
                    }
                    onMenuKeyEventMethod?.let {
                        try {
                            val result = it.invoke(actionBar, event)
                            // Only a non-null true result consumes the event; reflective failures
                            // fall through to the window.
                            if (result != null && result as Boolean) {
                                return true
                            }
                        } catch (ex: IllegalAccessException) {
                            // Couldn't get access to method, carry on
                        } catch (ex: InvocationTargetException) {
                            // Method threw, carry on.
                        }
                    }
                }
            }
            if (window.superDispatchKeyEvent(event)) {
                return true
            }
            val decorView = window.decorView
            return KeyEventCompat.dispatchBeforeHierarchy(decorView, event) ||
                    event.dispatch(activity, if (decorView != null) decorView.keyDispatcherState else null, activity)
        }
        if (callback is Dialog) {
            val dialog = callback
            // Like the method cache, the field lookup is attempted once, and making the field
            // accessible lets the private listener be read below.
            if (!onKeyListenerFieldChecked) {
                try {
                    val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    onKeyListenerField = field
                    field.isAccessible = true
                } catch (ex: NoSuchFieldException) {
                    // Failed to find field, keep the existing null
                }
                onKeyListenerFieldChecked = true
            }
            val field = onKeyListenerField
            var listener: DialogInterface.OnKeyListener? = null
            if (field != null) {
                try {
                    listener = field[dialog] as DialogInterface.OnKeyListener?
                } catch (ex: IllegalAccessException) {
                    // Couldn't get access to field, carry on
                }
            }
            // The dialog's own key listener is tried first, then the window and decor view as for
            // an activity. The !! throws when the dialog has no window.
            return if (listener != null && listener.onKey(dialog, event.keyCode, event)) {
                true
            } else {
                val window = dialog.window!!
                if (window.superDispatchKeyEvent(event)) {
                    true
                } else {
                    val decorView = window.decorView
                    KeyEventCompat.dispatchBeforeHierarchy(decorView, event) ||
                            event.dispatch(dialog, if (decorView != null) decorView.keyDispatcherState else null, dialog)
                }
            }
        }
        // Reached when the callback is neither an activity nor a dialog: the view, if any, is
        // tried before the delegate.
        return ((view != null) && KeyEventCompat.dispatchBeforeHierarchy(view, event))
                || k.superDispatchKeyEvent(event)
    }

    /**
     * Reflection caches shared by every call to dispatchKeyEventCompat. Each Checked flag records
     * that its lookup was attempted, so a null member after that means the member was not found.
     */
    @JvmField var onMenuKeyEventMethod: Method? = null
    @JvmField var onMenuKeyEventMethodChecked: Boolean = false
    @JvmField var onKeyListenerField: Field? = null
    @JvmField var onKeyListenerFieldChecked: Boolean = false

    /**
     * Uses the annotation's declared annotation interface from annotationType(), not the runtime
     * class of the instance, and resolves it through getKotlinClass.
     */
    @JvmStatic fun <T : Annotation> getAnnotationClass(annotation: T): ClassReferenceKt = getKotlinClass(annotation.annotationType())

    @JvmStatic fun getJavaClass(d: ClassReferenceKt): Class<*> = (d as kotlin.jvm.internal.d_2).f()

    /**
     * Maps a primitive class to its boxed counterpart by name, for example int to
     * java.lang.Integer and void to java.lang.Void. Non-primitive classes come back unchanged.
     */
    @JvmStatic fun toWrapperClass(d: ClassReferenceKt): Class<*> {
        val jClass = getJavaClass(d)
        return if (!jClass.isPrimitive) jClass else when (jClass.name) {
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "float" -> java.lang.Float::class.java
            "double" -> java.lang.Double::class.java
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "void" -> java.lang.Void::class.java
            else -> jClass
        }
    }

    /**
     * Primitives are returned as is, and wrapper classes map to their primitive TYPE, for example
     * java.lang.Integer to int. Any other class, such as java.lang.String, gives null.
     */
    @JvmStatic fun toPrimitiveClass(d: ClassReferenceKt): Class<*>? {
        val jClass = getJavaClass(d)
        if (jClass.isPrimitive) {
            return jClass
        } else {
            return when (jClass.name) {
                "java.lang.Byte" -> java.lang.Byte.TYPE
                "java.lang.Short" -> java.lang.Short.TYPE
                "java.lang.Integer" -> java.lang.Integer.TYPE
                "java.lang.Long" -> java.lang.Long.TYPE
                "java.lang.Float" -> java.lang.Float.TYPE
                "java.lang.Double" -> java.lang.Double.TYPE
                "java.lang.Boolean" -> java.lang.Boolean.TYPE
                "java.lang.Character" -> java.lang.Character.TYPE
                "java.lang.Void" -> java.lang.Void.TYPE
                else -> null
            }
        }
    }

    @JvmStatic fun getKotlinClass(c1: Class<*>): ClassReferenceKt {
        return kotlin.jvm.internal.z_2.a.b(c1)
    }

    /**
     * Returns null when the proto has no JVM property-signature extension. readSetter takes
     * precedence and returns the field signature, or null if there is none, without checking the
     * synthetic-method flag. Otherwise a synthetic-method signature is returned only when
     * requested and present, and every other case gives null.
     */
    @JvmStatic fun readPropertySignature(proto: ProtoBufType, nameResolver: NameResolver, typeTable: TypeTable, readSetter: Boolean, readSyntheticMethod: Boolean, readOldFlags: Boolean): PropertySignature? {
        val signature = PermissionUtils.getExtensionOrNull(proto, JvmProtoBufUtil.propertySignature) as JvmPropertySignature?
        return signature?.let {
            when {
                readSetter -> {
                    val field = JvmPropertyUtil.getJvmFieldSignature(
                        proto, nameResolver, typeTable, readOldFlags
                    )
                    field?.let { PropertySignatureMapper.ofField(it) }
                }
                // Bit 2 marks a present synthetic method
                (readSyntheticMethod && (signature.bitField and 2) == 2) -> {
                    val method = signature.syntheticMethod
                    PropertySignatureMapper.ofMethod(nameResolver, method)
                }
                else -> null
            }
        }
    }

    /**
     * Applies an option mask over the flags: the 8 bit forces readSetter off, the 16 bit forces
     * readSyntheticMethod off, and the 32 bit alone sets readOldFlags. Example: mask 40 is 8 + 32,
     * so readSetter becomes false, readSyntheticMethod passes through and readOldFlags is true.
     * Mask 0 passes both flags through with readOldFlags false.
     */
    @JvmStatic fun readPropertySignatureWithDefaults(proto: ProtoBufType, nameResolver: NameResolver, typeTable: TypeTable, readSetter: Boolean, readSyntheticMethod: Boolean, mask: Int): PropertySignature? {
        return readPropertySignature(
            proto,
            nameResolver,
            typeTable,
            if ((mask and 8) != 0) false else readSetter,
            if ((mask and 16) != 0) false else readSyntheticMethod,
            (mask and 32) != 0
        )
    }

    /**
     * Ignores property and returns whatever value.invoke() yields.
     */
    @JvmStatic fun invokeNoArgs(value: LazyValue, property: EventValue): Any? {
        return value.invoke()
    }

    /**
     * Filters by name first, then accepts a member whose fully qualified name is in the special
     * set and that takes no value parameters. A member that is not built in is rejected. A
     * built-in member is accepted if any member it overrides passes the same test recursively, so
     * the search climbs the override chain and stops at the first match.
     */
    @JvmStatic fun hasBuiltinOverride(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
        if (callableMemberDescriptor.name !in BuiltinNames.specialNames) {
            return false
        }
        if (DescriptorUtils.fqNameUnsafe(callableMemberDescriptor) in BuiltinNames.specialFqNames
            && callableMemberDescriptor.valueParameters.isEmpty()
        ) {
            return true
        }
        if (!BuiltIns.isBuiltIn(callableMemberDescriptor)) {
            return false
        }
        return callableMemberDescriptor.overriddenDescriptors.any { memberDescriptor -> hasBuiltinOverride(memberDescriptor as CallableMemberDescriptor) }
    }

    /**
     * Maps an accessor to its property and finds the first overridden declaration matched by the
     * property-getter predicate. It then looks up that declaration's fully qualified name in the
     * builtin property-name table, returning null when no declaration matches or the name is
     * absent.
     */
    @JvmStatic fun readSignature(descriptor: CallableMemberDescriptor): String? {
        BuiltIns.isBuiltIn(descriptor)
        val overridden = DescriptorUtils.firstOverridden(
            DescriptorUtils.propertyIfAccessor(descriptor),
            PropertyGetterPredicate.INSTANCE
        ) ?: return null
        val name = BuiltinNames.propertyNames.get(DescriptorUtils.fqNameSafe(overridden)) as Name?
        return name?.asString()
    }

    /**
     * Starts from a default string resource, returned unchanged for a null profile. When markSelf
     * is set and the profile id equals the current session profile's id, a separate self label is
     * used; otherwise a non-empty profile name replaces the default. The result is cut to
     * maxLength characters and a suffix resource is appended. For example, maxLength 5 turns
     * "abcdefgh" into "abcde" plus the suffix, so the final string can exceed maxLength.
     */
    @JvmStatic fun displayNameFor(context: Context, profile: Profile?, markSelf: Boolean, maxLength: Int): String {
        var name: String = context.getString(2131952657)
        if (profile == null) {
            return name
        }
        val id = profile.id
        // The signed-in user's own profile gets its own label
        if (markSelf && id != null && Session.currentProfile() != null && id == Session.currentProfile()!!.id) {
            name = context.getString(2131952805)
        } else if (!TextUtils.isEmpty(profile.name)) {
            name = profile.name
        }
        return if (name.length > maxLength) name.substring(0, maxLength) + context.getString(2131952686) else name
    }
}
