/*
 * Keeps each role's state in a few untyped fields (three refs and two flags) that most methods
 * cast to whatever the active constructor stored, so a method called on an instance built for
 * another role fails with a ClassCastException. Chip selection goes through check and uncheck,
 * which keep the checked id set and each chip's own checked state in step;
 * notifyCheckedStateChanged then copies the checked chip texts into a form item. The connection
 * path sends its request once inside onConnected and finishes in disconnect under a shared lock.
 * Broadcast registration must come before unregister, and typeTree with the companion helpers
 * walks type trees and classifies nullability.
 */
package app.selection

import adconfig.AdFlags
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Looper
import android.view.ViewGroup
import annotated.ClientSettings
import attributes.AnnotationResolver
import attributes.AttributeFactory
import attributes.TypeAttributes
import attributes.TypeResolver
import checkable.SelectableChip
import chiplisteners.CheckedChangeListener
import chiplisteners.CheckedStateListener
import chipstate.CheckedStateCallback
import client.ConnectionCallbacks
import client.ConnectionFailedListener
import com.google.android.gms.internal.ads.a01
import com.google.android.gms.internal.ads.d01
import com.google.android.gms.internal.ads.di_2
import com.google.android.gms.internal.ads.e01
import com.google.android.gms.internal.ads.gd1
import com.google.android.gms.internal.ads.h01
import com.google.android.gms.internal.ads.nd_2
import com.google.android.gms.internal.ads.pd_2
import com.google.android.gms.internal.ads.wh_2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.sendbird.uikit.internal.ui.messages.FormItemChipView
import components.ComponentContainer
import connection.ConnectionOutcome
import descriptornames.DescriptorNames
import descriptors.ClassDescriptor
import enhancement.Nullability
import enhancement.NullabilityInfo
import enhancement.TypeSlot
import formstate.FormItemStates
import chat.message.MessageFormItem
import formviews.ChipAnswerListener
import app.channel4.SwitchedFunction
import javatypes.JavaTypeParameter
import kotlin.jvm.internal.d0_2
import lazyvalue.Lazy
import names.QualifiedName
import optional.OptionalValue
import receivers.DispatchingReceiver
import app.core2.DispatchHolder
import support.ErrorCodes
import support.TemplateManager
import typemodel.TypeParamRef
import typemodel.TypeRef
import types.ResolvedType
import types.SimpleTypeRef
import typesystem.ClassicTypeContext
import java.util.Arrays
import java.util.WeakHashMap

/**
 * Shared implementation of several small roles; [variant] tells which one an instance plays:
 * 1 drives an ad service client connection, 2 tracks the checked ids of a chip group,
 * 3 builds a "name{key=value, ...}" string, 4 holds the settings for type enhancement,
 * and the remaining variants register a receiver for screen state broadcasts.
 */
@Suppress("UNCHECKED_CAST")
class SelectionTracker : ConnectionCallbacks, ConnectionFailedListener {
    /**
     * Set by every constructor (4, 1, 3, or the caller's value) and read only by toString to pick
     * its format.
     */
    @JvmField
    var variant: Int

    /**
     * Its meaning depends on the role: single-selection mode for chip tracking, "already
     * registered" for the receiver, and omit-null-values for the string builder.
     */
    @JvmField
    var primaryFlag: Boolean = false

    /**
     * Holds the request object, the id-to-chip map, the head of the string entry chain, the
     * dispatch holder, or a weak receiver map, depending on the constructor used.
     */
    @JvmField
    val secondaryRef: Any?

    @JvmField
    val primaryRef: Any?

    @JvmField
    var extraRef: Any? = null

    /**
     * Makes onConnected one-shot, selects omit-empty-values in toString, and after register
     * decides how unregister behaves.
     */
    @JvmField
    var secondaryFlag: Boolean = false

    /**
     * The settings, dispatch holder and type resolver are stored as given for the companion and
     * typeTree code to read back.
     */
    constructor(
        settings: ClientSettings?,
        primaryFlag: Boolean,
        containerContext: DispatchHolder,
        resolver: TypeResolver?,
        secondaryFlag: Boolean
    ) {
        variant = 4
        primaryRef = settings
        this.primaryFlag = primaryFlag
        secondaryRef = containerContext
        extraRef = resolver
        this.secondaryFlag = secondaryFlag
    }

    constructor(variant: Int) {
        this.variant = variant
        // Any variant except 2 gets a weak receiver map and a receiver that points back at this
        // instance; variant 2 gets a plain id-to-chip map and a set of checked ids, and
        // primaryFlag stays false until set from outside.
        if (variant != 2) {
            primaryFlag = false
            secondaryRef = WeakHashMap<Any?, Any?>()
            primaryRef = DispatchingReceiver(this, 5)
        } else {
            secondaryRef = HashMap<Any?, Any?>()
            primaryRef = HashSet<Any?>()
        }
    }

    constructor(context: Context?, looper: Looper?, request: a01?) {
        variant = 1
        // A fresh private object is the lock for onConnected and disconnect, so they serialize on
        // it rather than on this instance.
        extraRef = Any()
        primaryFlag = false
        secondaryFlag = false
        secondaryRef = request
        primaryRef = e01(context, looper, this, this, 12800000)
    }

    /**
     * The int argument is not read; it only gives a second signature.
     */
    constructor(className: String?, ignored: Int) : this(className)

    constructor(className: String?) {
        variant = 3
        // secondaryRef and extraRef start as the same entry, and toString begins at that entry's
        // successor, so the head itself is never printed.
        secondaryRef = gd1(null as Any?)
        extraRef = secondaryRef
        primaryFlag = false
        secondaryFlag = false
        primaryRef = className
    }

    constructor(
        settings: ClientSettings?,
        primaryFlag: Boolean,
        containerContext: DispatchHolder,
        resolver: TypeResolver?
    ) : this(settings, primaryFlag, containerContext, resolver, false)

    /**
     * Returns false if the id is already checked. In single mode singleCheckedId yields the
     * current id, whose chip is unchecked first; otherwise -1 is looked up and normally finds no
     * chip. Example: set {3}, single mode, check chip 5: chip 3 is unchecked with keepLast false,
     * the set becomes {5}, and true is returned.
     */
    fun check(chip: SelectableChip): Boolean {
        val id = chip.id
        val checkedIds = primaryRef as MutableSet<Int>
        if (checkedIds.contains(id)) {
            return false
        }
        val previous = (secondaryRef as Map<Int, SelectableChip?>)[singleCheckedId()]
        if (previous != null) {
            uncheck(previous, false)
        }
        val added = checkedIds.add(id)
        if (!chip.isChecked) {
            chip.isChecked = true
        }
        return added
    }

    /**
     * typeTree uses this as its attribute factory.
     */
    fun annotationResolver(): AnnotationResolver {
        return ((secondaryRef as DispatchHolder).components as ComponentContainer).annotationResolver
    }

    override fun onConnectionSuspended(cause: Int) {}

    /**
     * Ids come back in the group's child order, not set order, and only for direct children that
     * are SelectableChip; the set is copied first so the loop reads a snapshot.
     */
    fun checkedIdsIn(group: ViewGroup): ArrayList<Int> {
        val checked = HashSet(primaryRef as Set<*>)
        val result = ArrayList<Int>()
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is SelectableChip && checked.contains(child.id)) {
                result.add(child.id)
            }
        }
        return result
    }

    override fun onConnected() {
        // disconnect takes the same lock from the finally block; JVM monitors are reentrant, so
        // the nested call doesn't block.
        synchronized(extraRef!!) {
            // A later reconnection finds the flag set and sends nothing.
            if (!secondaryFlag) {
                secondaryFlag = true
                try {
                    val service: nd_2 = (primaryRef as e01).p() as h01
                    val request = d01(1, (secondaryRef as a01).d())
                    val parcel = service.H1()
                    pd_2.c(parcel, request)
                    service.O3(parcel, 2)
                } catch (e: Exception) {
                    // Failures are ignored; the client is disconnected either way.
                } finally {
                    // Runs whether the send succeeded or threw.
                    disconnect()
                }
            }
        }
    }

    override fun onConnectionFailed(result: ConnectionOutcome?) {}

    /**
     * Returns -1 unless single mode is on and the set is non-empty; check uses the result as a key
     * into the id-to-chip map.
     */
    fun singleCheckedId(): Int {
        if (primaryFlag) {
            val checkedIds = primaryRef as Set<Int>
            if (checkedIds.isNotEmpty()) {
                return checkedIds.iterator().next()
            }
        }
        return -1
    }

    /**
     * Does nothing until a callback is stored in extraRef. When the listener's group is in single
     * mode, the checked chip ids become chip texts, which are stored as the form item's answers;
     * the item is marked valid only if it accepts each answer, so an empty list counts as valid.
     */
    fun notifyCheckedStateChanged() {
        val callback = extraRef as CheckedStateCallback?
        if (callback != null) {
            HashSet(primaryRef as Set<*>)
            val group = callback.group as ChipGroup
            val stateListener: CheckedStateListener? = group.G
            if (stateListener != null) {
                group.H.checkedIdsIn(group)
                val bridge = stateListener as TemplateManager
                val bridgeGroup = bridge.chipGroup as ChipGroup
                if (bridgeGroup.H.primaryFlag) {
                    val changeListener = bridge.listener as CheckedChangeListener
                    bridgeGroup.checkedChipId
                    val answerListener = changeListener as ChipAnswerListener
                    val checkedChipIds: List<Int>? = group.checkedChipIds
                    val chipView: FormItemChipView = answerListener.chipView
                    val answers: List<String> = if (checkedChipIds != null) {
                        checkedChipIds.map { id -> chipView.findViewById<Chip>(id).text.toString() }
                    } else {
                        emptyList()
                    }
                    val formItem: MessageFormItem = answerListener.formItem
                    formItem.answers = answers
                    val valid = answers.all { formItem.accepts(it) }
                    FormItemStates.setValid(formItem, valid)
                    chipView.a(valid)
                }
            }
        }
    }

    /**
     * The root slot merges the default attributes with the type's own annotations; collectTree
     * then adds the root and recurses through the children produced by SwitchedFunction, so the
     * list comes back in pre-order.
     */
    fun typeTree(type: TypeRef?): ArrayList<Any?> {
        val defaults = ((secondaryRef as DispatchHolder).defaultAttributes as Lazy).value as TypeAttributes?
        val factory: AttributeFactory = annotationResolver()
        val merged = factory.merge(defaults, (type as ResolvedType).annotations)
        val root = TypeSlot(type, merged, null)
        val children = SwitchedFunction(this, 27, root)
        val result = ArrayList<Any?>(1)
        collectTree(root, result, children)
        return result
    }

    /**
     * Returns false if the id isn't checked. With keepLast set and this id the only one checked,
     * the chip is forced back on and false is returned, so the set never empties this way.
     * Example: set {7}: uncheck(chip 7, true) keeps {7} and returns false; uncheck(chip 7, false)
     * empties the set and returns true.
     */
    fun uncheck(chip: SelectableChip, keepLast: Boolean): Boolean {
        val id = chip.id
        val checkedIds = primaryRef as MutableSet<Int>
        if (!checkedIds.contains(id)) {
            return false
        }
        if (keepLast && checkedIds.size == 1 && checkedIds.contains(id)) {
            chip.isChecked = true
            return false
        }
        val removed = checkedIds.remove(id)
        if (chip.isChecked) {
            chip.isChecked = false
        }
        return removed
    }

    @Synchronized
    fun register(context: Context) {
        if (primaryFlag) {
            return
        }
        // The application context is preferred so the registration is not tied to a shorter-lived
        // context; the passed context is used only when it returns null.
        extraRef = context.applicationContext
        if (extraRef == null) {
            extraRef = context
        }
        di_2.a(extraRef as Context)
        val trackingFlag: wh_2 = di_2.D3
        val flags = AdFlags.instance
        // Stored for unregister, which reads it to choose between dropping the receiver from the
        // map and unregistering it through the context.
        secondaryFlag = flags.store.get(trackingFlag) as Boolean
        val filter = IntentFilter()
        filter.addAction("android.intent.action.SCREEN_ON")
        filter.addAction("android.intent.action.SCREEN_OFF")
        filter.addAction("android.intent.action.USER_PRESENT")
        val notExportedFlag: wh_2 = di_2.pa
        if (flags.store.get(notExportedFlag) as Boolean && Build.VERSION.SDK_INT >= 33) {
            // 4 is Context.RECEIVER_NOT_EXPORTED
            (extraRef as Context).registerReceiver(primaryRef as BroadcastReceiver, filter, 4)
        } else {
            (extraRef as Context).registerReceiver(primaryRef as BroadcastReceiver, filter)
        }
        // Set last, so a throw during registration leaves the flag false and register can run
        // again.
        primaryFlag = true
    }

    /**
     * The client is disconnected only when either of its two status checks holds; pending binder
     * commands from this thread are then flushed while the lock is still held.
     */
    fun disconnect() {
        synchronized(extraRef!!) {
            val client = primaryRef as e01
            if (client.t() || client.u()) {
                client.c()
            }
            Binder.flushPendingCommands()
        }
    }

    /**
     * When secondaryFlag was set by register, the receiver is only removed from the weak map and
     * no system unregister call is made; otherwise the context must be non-null or the !! throws.
     */
    @Synchronized
    fun unregister(context: Context?, receiver: BroadcastReceiver?) {
        if (secondaryFlag) {
            (secondaryRef as MutableMap<Any?, Any?>).remove(receiver)
            return
        }
        context!!.unregisterReceiver(receiver)
    }

    /**
     * Example: name "Req" with entries (a, 1), (unnamed, x) and (b, null), with omitNullValues
     * set, gives "Req{a=1, x}".
     */
    override fun toString(): String {
        when (variant) {
            3 -> {
                val omitNullValues = primaryFlag
                val omitEmptyValues = secondaryFlag
                val builder = StringBuilder(32)
                builder.append(primaryRef as String?)
                builder.append('{')
                var entry = (secondaryRef as gd1).D as gd1?
                var separator = ""
                while (entry != null) {
                    val value = entry.C
                    // Null values are dropped only under omitNullValues; empty strings,
                    // collections, maps, absent optionals and zero-length arrays only under
                    // omitEmptyValues; with both flags off nothing is skipped.
                    val skip = if (value == null) {
                        omitNullValues
                    } else if (omitEmptyValues) {
                        when (value) {
                            is CharSequence -> value.length == 0
                            is Collection<*> -> value.isEmpty()
                            is Map<*, *> -> value.isEmpty()
                            is OptionalValue -> !value.isPresent()
                            else -> value.javaClass.isArray && java.lang.reflect.Array.getLength(value) == 0
                        }
                    } else {
                        false
                    }
                    if (!skip) {
                        builder.append(separator)
                        val name = entry.B as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // deepToString on a one-element wrapper also handles primitive arrays
                            val text = Arrays.deepToString(arrayOf<Any?>(value))
                            // Cuts off the wrapper's brackets: an int array {1, 2} gives "[[1,
                            // 2]]" and "[1, 2]" is appended.
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        // The separator is only set once an entry is printed, so skipped entries
                        // never leave stray commas.
                        separator = ", "
                    }
                    entry = entry.D as gd1?
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun collectTree(node: Any?, result: ArrayList<Any?>, children: SwitchedFunction) {
            result.add(node)
            val childNodes = children.invoke(node) as Iterable<*>?
            if (childNodes != null) {
                for (child in childNodes) {
                    collectTree(child, result, children)
                }
            }
        }

        @JvmStatic
        fun boundsNullability(parameter: TypeParamRef?): NullabilityInfo? {
            if (parameter !is JavaTypeParameter) {
                return null
            }
            val bounds: List<*> = ErrorCodes.upperBounds(parameter)
            if (bounds.all { ErrorCodes.isError(it as TypeRef) }) {
                return null
            }
            val effectiveBounds: List<*>
            if (bounds.any { nullabilityOf(it as TypeRef) != null }) {
                effectiveBounds = bounds
            } else {
                if (bounds.none { d0_2.C(it as ResolvedType) != null }) {
                    return null
                }
                effectiveBounds = bounds.mapNotNull { d0_2.C(it as ResolvedType) }
            }
            val nullability = if (effectiveBounds.all { ErrorCodes.isNullable(it as TypeRef) }) {
                Nullability.NULLABLE
            } else {
                Nullability.NOT_NULL
            }
            return NullabilityInfo(nullability, effectiveBounds !== bounds)
        }

        @JvmStatic
        fun classNameOf(type: SimpleTypeRef): QualifiedName? {
            val declaration = type.typeConstructor().declaration()
            val descriptor = declaration as? ClassDescriptor
            return if (descriptor != null) DescriptorNames.qualifiedNameOf(descriptor) else null
        }

        @JvmStatic
        fun nullabilityOf(type: TypeRef?): Nullability? {
            val context = ClassicTypeContext.instance
            return if (ErrorCodes.isMarkedNullable(context.lowerBound(type))) {
                Nullability.NULLABLE
            } else if (!ErrorCodes.isMarkedNullable(context.upperBound(type))) {
                Nullability.NOT_NULL
            } else {
                null
            }
        }
    }
}
