/*
 * One function object whose kind field picks the body to run, casting payload and receiver to the
 * types that kind expects, so each construction site must pair the kind with matching values.
 * invoke sends kinds 0, 2–5, 7–11, 13 and 23 through perform and returns Unit for them. Kinds 14,
 * 17 and 25 go to loadList, 15 and 18 go to processChannels, and the remaining kinds compute their
 * result inline. A kind paired with values of the wrong type fails with a ClassCastException when
 * invoked, not when constructed.
 */
package app.render

import android.content.Context
import com.google.android.gms.internal.ads.i71
import com.google.android.gms.internal.measurement.j2_2
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Intrinsics

// 内部 Lambda: 按 kind 分派到各个合并的 Lambda 主体.
class DispatchLambda(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Secondary constructor for kind 7: the layout node becomes the receiver and the result holder
     * becomes the payload, the reverse of the primary constructor's argument order.
     */
    constructor(layoutNode: androidx.compose.ui.node.a_2, result: Ref.ObjectRef<Any?>) : this(result, 7, layoutNode)

    // 无返回值的分支.
    fun perform() {
        // invoke reaches this method only for its unit kinds, so among those the else branch here
        // serves kind 23.
        when (kind) {
            // Kind 0 stores the value read for the MeasureNode receiver into the shared ObjectRef,
            // so the caller reads it after the call returns.
            0 -> {
                (payload as Ref.ObjectRef<Any?>).element = m1.g_2.o(receiver as MeasureNode, k1.r_2.a)
            }
            2 -> {
                val composition = payload as j0.q_2
                // The receiver is only cast, so a wrong type still fails here before the
                // composition call runs.
                receiver as j0.c1_2
                j0.q_2.b(composition, null, null)
            }
            3 -> {
                val set = payload as l0.c_2
                val observer = receiver as j0.d0_2
                val values = set.B
                val size = set.A
                // Only indices below A are read, whatever the length of B; with A = 0 the observer
                // is never called.
                for (i in 0 until size) {
                    (observer as j0.x_2).y(values[i])
                }
            }
            4 -> {
                payload as y0.b_2
                throw NullPointerException()
            }
            5 -> {
                (payload as Ref.ObjectRef<Any?>).element = (receiver as z0.m_2).i0()
            }
            // Kind 7 walks the chain from nodes.d along E only when nodes.e.D has bit 8 set. Each
            // node whose own C has bit 8 is searched depth-first, and every m1.r1_2 found is
            // handed the r1.h_2 currently held in ref.
            7 -> {
                val nodes = (receiver as androidx.compose.ui.node.a_2).b0
                val ref = payload as Ref.ObjectRef<Any?>
                if ((nodes.e.D and 8) != 0) {
                    var node: v0.n_2? = nodes.d
                    while (node != null) {
                        if ((node.C and 8) != 0) {
                            var current: v0.n_2? = node
                            var stack: l0.h_2? = null
                            while (current != null) {
                                if (current is m1.r1_2) {
                                    // When p() is true, a fresh r1.h_2 with C set replaces the one
                                    // in ref, so later matches in the same walk receive the new
                                    // object.
                                    if (current.p()) {
                                        val config = r1.h_2()
                                        ref.element = config
                                        config.C = true
                                    }
                                    // U() only flags B on the r1.h_2 that ref holds at this point,
                                    // so ref must already contain one before this cast.
                                    if (current.U()) {
                                        (ref.element as r1.h_2).B = true
                                    }
                                    current.R(ref.element as r1.h_2)
                                } else if ((current.C and 8) != 0 && current is m1.o_2) {
                                    // 只有一个匹配的子节点时直接下降, 否则压栈.
                                    var child: v0.n_2? = current.U
                                    var count = 0
                                    while (child != null) {
                                        if ((child.C and 8) != 0) {
                                            // Example: for children A (bit 8), B (no bit 8) and C
                                            // (bit 8), A becomes current and B is skipped. C then
                                            // pushes A and C onto the stack and clears current,
                                            // leaving count at 2.
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only when a second matching
                                                    // child appears, with room for 16 entries.
                                                    stack = l0.h_2(arrayOfNulls<v0.n_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.F
                                    }
                                    // With exactly one matching child the loop restarts on it
                                    // without touching the stack. With zero or several matches it
                                    // falls through to take the next node from m1.g_2.e(stack).
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // This line is also reached after every m1.r1_2, and the inner
                                // walk ends only when the value assigned here is null.
                                current = m1.g_2.e(stack)
                            }
                        }
                        // The outer chain continues from node, not from current, so siblings are
                        // visited even after a deep search.
                        node = node.E
                    }
                }
            }
            8 -> {
                val delegate = payload as m1.p0_2
                val placementScope = delegate.a().Q?.H
                    ?: (m1.g_2.y(delegate.a) as n1.w_2).placementScope
                val measured = receiver as m1.n0_2
                val layerBlock = measured.g0
                // Without a layer block, placement goes through k1.s_2.c with the raw h0 offset
                // and i0. With a layer block, the offset is first added to the placeable's E
                // position.
                if (layerBlock == null) {
                    k1.s_2.c(delegate.a(), measured.h0, measured.i0)
                } else {
                    val placeable: k1.t_2 = delegate.a()
                    val offset = measured.h0
                    val position = placeable.E
                    // Both longs are split into high and low 32-bit halves, which are added
                    // pairwise: offset (3, 4) plus position (10, 20) gives 13 and 24 before
                    // gc.e0_2.a.
                    placeable.Q(
                        gc.e0_2.a(
                            (offset shr 32).toInt() + (position shr 32).toInt(),
                            (offset and 0xffffffffL).toInt() + (position and 0xffffffffL).toInt(),
                        ),
                        measured.i0,
                        layerBlock,
                    )
                }
            }
            9 -> {
                val coordinator = payload as m1.e1_2
                val canvas = receiver as b1.h_2
                coordinator.i0(canvas)
            }
            10 -> {
                payload as n1.k2_2
            }
            11 -> {
                val state = (payload as j0.e1_2) as j0.p2_2
                // Advances the stored index by one, wrapping at the array size: with size 3 and
                // current value 2, e receives 0. An empty array makes % throw ArithmeticException.
                state.e(((t0.q_2.r(state.B, state) as j0.o2_2).c + 1) % (receiver as Array<*>).size)
            }
            13 -> {
                // Only yg.c_2 is turned into a tg.r_2 result for xi.f_2.b; any other exception
                // from h() propagates to the invoker.
                try {
                    val result = (payload as vg.n_2).h()
                    xi.f_2.b(receiver as ql.q1_2, n4.t_2(result, 7))
                } catch (e: yg.c_2) {
                    xi.f_2.b(receiver as ql.q1_2, tg.r_2(e, 5))
                }
            }
            else -> {
                // A null payload means there is no handler, and the branch returns without reading
                // the receiver.
                val handler = payload as zg.f_2?
                handler?.a((receiver as ki.h_2).E.B.j, null)
            }
        }
    }

    override fun invoke(): Any? =
        when (kind) {
            // These kinds run only for their side effects, and invoke returns Unit rather than
            // null for them.
            0, 2, 3, 4, 5, 7, 8, 9, 10, 11, 13, 23 -> {
                perform()
                Unit
            }
            1 -> {
                // Kind 1 returns the payload bounds unchanged when present. Otherwise it builds
                // bounds from the receiver's U coordinates, or returns null when they are absent
                // or n() is false.
                val bounds = payload as a1.d_2?
                var result: a1.d_2? = null
                if (bounds == null) {
                    var coordinates: k1.h_2? = (receiver as c0.f_2).U
                    if (coordinates == null || !coordinates.n()) {
                        coordinates = null
                    }
                    if (coordinates != null) {
                        val size = kotlin.jvm.internal.k_2.n(coordinates.o())
                        result = gc.e0_2.b(a1.c_2.b, size)
                    }
                } else {
                    result = bounds
                }
                result
            }
            12 -> {
                val context = payload as Context
                val name = (receiver as t3.b_2).A
                // For a receiver name of settings, the result is File(filesDir,
                // "datastore/settings.preferences_pb") under the application context's files
                // directory.
                val fileName = Intrinsics.stringPlus(name, ".preferences_pb")
                val filesDir = context.applicationContext.filesDir
                val path = Intrinsics.stringPlus("datastore/", fileName)
                File(filesDir, path)
            }
            14, 17, 25 -> loadList()
            15, 18 -> processChannels()
            // Kind 16 builds its callback from the owner with n4.t_2 and passes the owner, the
            // receiver, owner.C and that callback to ch.g_2, returning the new object.
            16 -> {
                val owner = payload as fh.y_2
                val context = owner.A
                val db = receiver as ch.v_2
                val callback = n4.t_2(owner, 14)
                val statsCollectorManager = owner.C
                ch.g_2(context, owner, db, statsCollectorManager, callback)
            }
            19 -> {
                val main = payload as mh.n_2
                val context = main.D
                val first = main.Q.value as ph.g_2
                val second = main.S.value as oi.j_2
                val third = main.E
                val config = receiver as qh.c_2
                ph.h_2(context, first, second, third, config)
            }
            20 -> {
                payload as ha.i_2
                val initParams = (receiver as mh.n_2).D.a
                // Logs under lh.i_2.DB, then returns a ch.l0_2 built with no arguments.
                lh.h_2.h(lh.i_2.DB, "No SqlcipherConfig. try initialize plain db")
                ch.l0_2()
            }
            21 -> {
                payload as ha.i_2
                val main = receiver as mh.n_2
                val context = main.D
                val commandRouter = main.R.value as ph.h_2
                oh.e_2(context, commandRouter, main)
            }
            22 -> {
                payload as ha.i_2
                val context = (receiver as mh.n_2).D
                oi.j_2(context)
            }
            24 -> {
                val function = payload as ho.j0_2
                val container = function.F
                val name = receiver as String
                val signature = function.G
                // The name <init> searches the container's q() members; any other name searches
                // what r returns for that name. A member matches when its computed signature
                // equals G.
                val members = (
                    if (name == "<init>") {
                        mn.u_2.w1(container.q() as Iterable<*>) as Collection<*>
                    } else {
                        container.r(lp.f_2.e(name))
                    }
                    ) as Iterable<*>
                val matching = ArrayList<Any?>()
                for (member in members) {
                    if (ho.a2_2.c(member as no.v_2).a() == signature) {
                        matching.add(member)
                    }
                }
                // Zero matches and several matches both fail. The message lists every candidate
                // one per line, or says no members were found when the joined text is empty.
                if (matching.size != 1) {
                    val joined = mn.u_2.U0(members, "\n", null, null, ho.b_2.I, 30)
                    val message = sq.p_2.k("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(container).append(':')
                        .append(if (joined.length == 0) " no members found" else "\n" + joined).toString()
                    throw i71(message, 2)
                }
                // Exactly one match remains at this point, and that single element is returned.
                mn.u_2.k1(matching) as no.v_2
            }
            26 -> {
                val annotationClass = payload as Class<*>
                val values = receiver as Map<*, *>
                // The text starts with @ and the canonical name, so class foo.Bar gives @foo.Bar.
                // The map entries then follow through mn.u_2.T0 with ", ", "(" and ")".
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                mn.u_2.T0(values.entries as Iterable<*>, builder, ", ", "(", ")", io.c_2.A, 48)
                builder.toString()
            }
            27 -> {
                // Builds an abstract class descriptor named mo.g_2.g inside the container produced
                // by the settings factory, with module.j().e() as its only supertype. It then
                // passes y0 an mo.a_2 built on that same descriptor.
                val settings = payload as mo.g_2
                val containingFactory = settings.b
                val module = settings.a
                val containing = containingFactory.invoke(module) as no.k_2
                val className = mo.g_2.g
                val modality = no.z_2.ABSTRACT
                val supertypes = CollectionsKt.listOf(module.j().e()) as Collection<*>
                val storageManager = receiver as bq.u_2
                val classDescriptor = qo.n_2(containing, className, modality, 2, supertypes, storageManager)
                classDescriptor.y0(mo.a_2(storageManager, classDescriptor), mn.y_2.A, null)
                classDescriptor
            }
            28 -> {
                // Kind 28 wraps the built-ins' module in an mo.p_2, with an rm.a_2 over the same
                // built-ins as its factory.
                val builtIns: ko.k_2 = payload as mo.i_2
                val module = builtIns.k()
                val storageManager = receiver as bq.u_2
                val factory = rm.a_2(builtIns, 9)
                mo.p_2(module, storageManager, factory)
            }
            else -> {
                // Any kind not matched above looks up class id mo.g_2.h in the container's module
                // and returns o() of the result.
                val container = payload as mo.p_2
                val module = container.g().a
                val classId = mo.g_2.h
                val storageManager = receiver as bq.u_2
                val lookupModule = container.g().a
                sl.g0_2.z(module, classId, y5.i_2(storageManager, lookupModule)).o()
            }
        }

    // 返回列表的分支.
    fun loadList(): List<*> {
        // Default result, returned unchanged for a null or empty cursor and for a type with no
        // arguments.
        var list: List<*> = mn.w_2.A
        when (kind) {
            14 -> {
                val dao = payload as fh.c_2
                val columns = hh.a_2.a
                // Queries every row of the channel table, reading the column set hh.a_2.a.
                val cursor = dao.b.query("sendbird_channel_table", columns, null, null, null, null, null)
                // Rows are appended to the receiver's list, which is also returned, so entries
                // already in that list are kept.
                if (cursor != null && cursor.count != 0) {
                    val channels = receiver as MutableList<Any?>
                    list = channels
                    try {
                        // moveToFirst runs only when the cursor is not already past its end; rows
                        // for which dao.g returns null are skipped.
                        if (!cursor.isAfterLast) {
                            cursor.moveToFirst()
                        }
                        while (!cursor.isAfterLast) {
                            val channel = dao.g(cursor)
                            if (channel != null) {
                                channels.add(channel)
                            }
                            cursor.moveToNext()
                        }
                    } catch (e: Throwable) {
                        // On failure, c7.a_2.d receives the cursor and the exception before the
                        // exception is rethrown; on success it receives null.
                        try {
                            throw e
                        } finally {
                            c7.a_2.d(cursor, e)
                        }
                    }
                    c7.a_2.d(cursor, null)
                } else if (cursor != null) {
                    // A cursor with no rows is closed here, and the default list is returned.
                    cursor.close()
                }
                return list
            }
            17 -> {
                j2_2.t(payload)
                throw NullPointerException()
            }
            else -> {
                // Maps each type argument to an eo.z_2. A projection whose c() is true becomes
                // eo.z_2.c; any other is mapped by variance ordinal 0, 1 or 2 to INVARIANT, IN or
                // OUT.
                val typeImpl = payload as ho.r1_2
                val typeArguments = typeImpl.A.y0()
                if (!typeArguments.isEmpty()) {
                    // One object from c7.a_2.w is shared by every argument index. A per-index Java
                    // type is attached only when the receiver function is non-null.
                    val javaTypeLazy = c7.a_2.w(ln.h_2.PUBLICATION, ho.q1_2(typeImpl, 0))
                    val computeJavaType = receiver as (() -> Any?)?
                    list = typeArguments.mapIndexed { index, argument ->
                        val projection = argument as cq.c1_2
                        if (projection.c()) {
                            eo.z_2.c
                        } else {
                            val projectionType = projection.type
                            val javaType = if (computeJavaType == null) null else ho.p1_2(typeImpl, index, javaTypeLazy)
                            val argumentType = ho.r1_2(projectionType, javaType)
                            when (projection.a().ordinal) {
                                0 -> eo.z_2(eo.a0_2.INVARIANT, argumentType)
                                1 -> eo.z_2(eo.a0_2.IN, argumentType)
                                2 -> eo.z_2(eo.a0_2.OUT, argumentType)
                                else -> throw androidx.fragment.app.b0_2(16, null as Any?)
                            }
                        }
                    }
                }
                return list
            }
        }
    }

    // 遍历通道集合的分支.
    fun processChannels(): Boolean {
        when (kind) {
            15 -> {
                // Kind 15 copies the payload with mn.u_2.w1 before iterating and hands each
                // element to dao.n; an empty collection still returns true.
                val channels = mn.u_2.w1(payload as Collection<*>) as Iterable<*>
                val dao = receiver as fh.c_2
                for (channel in channels) {
                    dao.n(channel as vg.n_2)
                }
                return true
            }
            else -> {
                val channels = mn.u_2.w1(payload as Collection<*>) as Iterable<*>
                j2_2.t(receiver)
                val iterator = channels.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as vg.n_2
                    throw NullPointerException()
                }
                return true
            }
        }
    }
}
