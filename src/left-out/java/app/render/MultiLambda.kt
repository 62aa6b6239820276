/*
 * Packs many unrelated one-argument callbacks into one class. invoke switches on type, casts its
 * argument and the stored arg1 and arg2 to what that case needs, and then either acts inline or
 * routes to a helper grouped by argument kind: drawing, layer drawing, completion handling or
 * database. Several completion cases remove a registered waiter or frame callback from a
 * collection, most of them under the owner's lock. Other cases register component callbacks,
 * attach composition content to a lifecycle, resolve a default typeface, update a cache, fill
 * navigation options, queue paging loads and update channel state.
 */
package app.render

import android.content.Context
import android.graphics.Typeface
import android.os.CancellationSignal
import android.view.Choreographer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.internal.measurement.j2_2
import j0.c2_2
import j0.w1_2
import j0.x0_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n1.d1_2
import n1.f1_2
import n1.p3_2
import n1.q3_2
import n1.y0_2
import app.chat.u3_2
import ne.c1_2
import kotlin.collections.CollectionsKt

/**
 * One-argument callback whose behaviour is chosen by [type].
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda(
    val arg1: Any?,
    val type: Int,
    val arg2: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

        fun runOnDatabase(db: z4.a_2): Any? {
            when (type) {
                // Type 20 passes arg1 as a String and arg2 as an argument array to db.J and
                // returns null. invoke routes only types 20 and 21 here, so type 21 reaches the
                // other branch.
                20 -> {
                    db.J(arg1 as String, arg2 as Array<Any?>)
                    return null
                }
                else -> {
                    arg1 as androidx.room.c_2
                    db.B(null)
                    // This path always ends in a NullPointerException.
                    throw NullPointerException()
                }
            }
        }

        /**
         * invoke routes only types 0 and 1 here. Type 1 passes arg1 and arg2 to k.d together with
         * 1f and fixed d1 values.
         */
        fun drawContent(e: d1.e_2) {
            when (type) {
                0 -> {
                    (e as m1.k0_2).a()
                    j2_2.t(arg1)
                    throw NullPointerException()
                }
                else -> {
                    val k = e as m1.k0_2
                    k.a()
                    k.d(arg1 as b1.r_2, arg2 as b1.t_2, 1f, d1.j_2.b, null, d1.g_2.b)
                }
            }
        }

        fun drawWithLayer(s: k1.s_2) {
            // Types 8 and 9 make the same k1.s_2.g call with arg1, zeros and 4. They differ only
            // in whether the value comes from arg2 as b1.f_2 (T) or as b1.z_2 (j0).
            when (type) {
                8 -> k1.s_2.g(s, arg1 as k1.t_2, 0, 0, (arg2 as b1.f_2).T, 4)
                else -> k1.s_2.g(s, arg1 as k1.t_2, 0, 0, (arg2 as b1.z_2).j0, 4)
            }
        }

        fun onCompletion(cause: Throwable?) {
            // Reached from invoke for types 4, 5, 6, 11, 12, 19 and 22. Type 22 and any other
            // unmatched type take the else branch.
            when (type) {
                4 -> {
                    val clock = arg1 as j0.g_2
                    val awaiterRef = arg2 as Ref.ObjectRef<*>

                    // The awaiter is read and removed while clock.B is held. If the ref was never
                    // set, an UninitializedPropertyAccessException is thrown and nothing is
                    // removed.
                    synchronized(clock.B) {
                        val awaiter = awaiterRef.element
                            ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                        clock.D.remove(awaiter as j0.f_2)
                    }
                }
                5 -> {
                    val latch = arg1 as x0_2
                    val cont = arg2 as nq.j_2

                    // The continuation is removed from latch.b only while latch.a is held.
                    synchronized(latch.a) {
                        latch.b.remove(cont)
                    }
                }
                6 -> {
                    val recomposer = arg1 as c2_2
                    val throwable = arg2 as Throwable?

                    synchronized(recomposer.b) {
                        // closeCause stays null when arg2 held no throwable. Otherwise it is that
                        // throwable, which is first passed to c1_2.d with cause only when cause is
                        // non-null and not a CancellationException. For example, an IOException
                        // with a CancellationException cause calls nothing extra.
                        var closeCause: Throwable? = null
                        if (throwable != null) {
                            if (cause != null) {
                                val suppressed = if (cause is CancellationException) null else cause
                                if (suppressed != null) {
                                    c1_2.d(throwable, suppressed)
                                }
                            }
                            closeCause = throwable
                        }
                        // The close cause is stored before w1_2.ShutDown is passed to
                        // recomposer.r.k, and both steps happen inside recomposer.b's lock.
                        recomposer.d = closeCause
                        recomposer.r.k(w1_2.ShutDown)
                    }
                }
                11 -> {
                    val d = arg1 as d1_2
                    val callback = arg2 as Choreographer.FrameCallback

                    synchronized(d.E) {
                        d.G.remove(callback)
                    }
                }
                12 -> {
                    val dispatchersValue = arg1 as f1_2
                    val frameCallback = arg2 as Choreographer.FrameCallback

                    // Unlike types 4, 5 and 11, this removal takes no lock.
                    dispatchersValue.A.removeFrameCallback(frameCallback)
                }
                19 -> {
                    val completer = arg1 as i2.h_2
                    // Each outcome sets completer.d to true and then tries to settle completer.b.
                    // A CancellationException calls cancel(true), any other failure calls
                    // j(cause), and success calls i(value). Only when that call returns true are
                    // a, b and c cleared. A null future leaves them as they are.
                    if (cause != null) {
                        if (cause is CancellationException) {
                            completer.d = true
                            val future = completer.b
                            if (future != null && future.B.cancel(true)) {
                                completer.a = null
                                completer.b = null
                                completer.c = null
                            }
                        } else {
                            completer.d = true
                            val future = completer.b
                            if (future != null && future.B.j(cause)) {
                                completer.a = null
                                completer.b = null
                                completer.c = null
                            }
                        }
                    } else {
                        // arg2 is read only on success, so a failed completion never calls its
                        // u().
                        val value = (arg2 as nq.g0_2).u()
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.B.i(value)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                }
                else -> {
                    // The signal is cancelled before a(null) is called on arg2.
                    val cancellationSignal = arg1 as CancellationSignal
                    cancellationSignal.cancel()
                    (arg2 as nq.d1_2).a(null)
                }
            }
        }

        /**
         * Types 0, 1, 4 to 6, 8, 9, 11, 12 and 19 to 22 delegate to helpers, and every other case
         * acts inline. Types 10, 14, 17, 20, 21 and 28 return their own value. All other cases
         * return Unit. Any type with no branch, such as 2, 3 or 18, reaches the final else, which
         * passes LOCAL_MESSAGE_PENDING_CREATED, a one-item list of arg2 and true to arg1.R.
         */
        override fun invoke(p1: Any?): Any? {
            when (type) {
                0 -> drawContent(p1 as d1.e_2)
                1 -> drawContent(p1 as d1.e_2)
                4 -> onCompletion(p1 as Throwable?)
                5 -> onCompletion(p1 as Throwable?)
                6 -> onCompletion(p1 as Throwable?)
                // p1 always goes to arg1.y, and it is added to arg2 only when arg2 is non-null.
                7 -> {
                    (arg1 as j0.x_2).y(p1)
                    (arg2 as l0.c_2?)?.add(p1)
                }
                8 -> drawWithLayer(p1 as k1.s_2)
                9 -> drawWithLayer(p1 as k1.s_2)
                // The callback is registered on the application context, while the returned
                // n1.x0_2 holds the original context and the callback.
                10 -> {
                    val context = arg1 as Context
                    val applicationContext = context.applicationContext
                    val callback = arg2 as y0_2

                    applicationContext.registerComponentCallbacks(callback)

                    return n1.x0_2(context, callback)
                }
                11 -> onCompletion(p1 as Throwable?)
                12 -> onCompletion(p1 as Throwable?)
                13 -> {
                    val owner = p1 as n1.q_2
                    val composition = arg1 as q3_2

                    // Nothing happens once composition.C is true. Otherwise the content is always
                    // stored in E. On the first call the lifecycle is kept in D and lifecycle.a
                    // receives composition. On later calls the content is wrapped in r0.d_2 and
                    // passed to composition.B.b only if the lifecycle state is at least CREATED.
                    if (!composition.C) {
                        val lifecycle: Lifecycle = owner.a.lifecycle
                        val content = arg2 as (j0.m_2, Int) -> Unit
                        composition.E = content
                        if (composition.D == null) {
                            composition.D = lifecycle
                            lifecycle.a(composition)
                        } else if ((lifecycle as LifecycleRegistry).d.compareTo(Lifecycle.State.CREATED) >= 0) {
                            composition.B.b(r0.d_2(-2000640158, p3_2(composition, content, 1), true))
                        }
                    }
                }
                14 -> {
                    val resolver = arg1 as y1.h_2
                    val request = arg2 as y1.u_2
                    val platformResolver = resolver.e
                    val fontFamily = request.a

                    var result: y1.w_2? = null
                    // Only a null family or a y1.d_2 family produces a typeface. Any other family
                    // leaves result null and ends in the IllegalStateException.
                    if (fontFamily == null || fontFamily is y1.d_2) {
                        val fontWeight = request.b
                        val fontStyle = request.c

                        // Both branches return Typeface.DEFAULT for style 0 with weight y1.n_2.D.
                        // Otherwise, when platformResolver.a.A is 0, Typeface.create receives the
                        // exact weight and an italic flag, and any other value falls back to a
                        // defaultFromStyle constant.
                        val typefaceDefault = when (platformResolver.a.A) {
                            0 -> {
                                if (y1.l_2.a(fontStyle, 0) && fontWeight == y1.n_2.D) {
                                    Typeface.DEFAULT
                                } else {
                                    Typeface.create(Typeface.DEFAULT, fontWeight.A, y1.l_2.a(fontStyle, 1))
                                }
                            }
                            else -> {
                                if (y1.l_2.a(fontStyle, 0) && fontWeight == y1.n_2.D) {
                                    Typeface.DEFAULT
                                } else {
                                    // bold is set when the weight is at least that of y1.n_2.B.
                                    // The style maps to Typeface.NORMAL 0, BOLD 1, ITALIC 2 or
                                    // BOLD_ITALIC 3. For example, bold alone gives 1, italic alone
                                    // gives 2, and both give 3.
                                    val bold = if (fontWeight.A.compareTo(y1.n_2.B.A) >= 0) 1 else 0
                                    val italic = y1.l_2.a(fontStyle, 1)
                                    Typeface.defaultFromStyle(
                                        if (!italic || bold == 0) {
                                            if (bold != 0) 1 else if (italic) 2 else 0
                                        } else {
                                            3
                                        }
                                    )
                                }
                            }
                        }

                        result = y1.w_2(typefaceDefault, true)
                    }
                    return result ?: throw IllegalStateException("Could not load font")
                }
                15 -> {
                    val cache = arg1 as y1.v_2
                    val request = arg2 as y1.u_2

                    // Under cache.a, a result whose B flag is true is stored for the request
                    // through b.b. Otherwise the request is passed to b.c.
                    synchronized(cache.a) {
                        val value = p1 as y1.w_2
                        if (value.B) {
                            cache.b.b(request, value)
                        } else {
                            cache.b.c(request)
                        }
                    }
                }
                16 -> {
                    val builder = p1 as k4.h0_2

                    // anim starts with a and b at -1, and k4.b_2.G may change them before they are
                    // copied into options.g and options.h. Options i and j are always set to -1.
                    val anim = k4.d_2()
                    anim.a = -1
                    anim.b = -1
                    k4.b_2.G.invoke(anim)
                    val options = builder.a
                    options.g = anim.a
                    options.h = anim.b
                    options.i = -1
                    options.j = -1

                    val destination = arg1 as k4.z_2
                    if (destination is k4.b0_2) {
                        val controller = arg2 as k4.r_2

                        // popUpTo is only set when the current destination's parent is
                        // outside this graph's hierarchy.
                        val iterator = kq.n_2.q0(destination, k4.b_2.I).iterator()
                        var inHierarchy = false
                        // Each node of the sequence is compared with the B of the controller's
                        // current entry, read again on every pass. The loop stops at the first
                        // match. When controller.g.B() is null, nodes are compared with null.
                        while (iterator.hasNext()) {
                            val node = iterator.next() as k4.z_2
                            val current = (controller.g.B() as k4.k_2?)?.B
                            if (node == current?.B) {
                                inHierarchy = true
                                break
                            }
                        }
                        if (!inHierarchy) {
                            val currentGraph = controller.c
                                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                            // builder.d takes the H of the node kq.l_2.x0 picks from the sequence
                            // built from the graph's R lookup. popUpTo is filled by k4.b_2.H
                            // before its a is copied to builder.e.
                            builder.d = (kq.l_2.x0(kq.n_2.q0(currentGraph.B(currentGraph.R, true), k4.b_2.J)) as k4.z_2).H
                            val popUpTo = k4.t0_2()
                            k4.b_2.H.invoke(popUpTo)
                            builder.e = popUpTo.a
                        }
                    }
                }
                17 -> {
                    val state = p1 as n4.b_2
                    val loadType = arg1 as n4.v0_2
                    val pagingState = arg2 as u3_2

                    // true is returned only when a new request is queued under block state 1 or
                    // for REFRESH. If a pending request already has the same loadType, it only
                    // gets the new pagingState and false is returned. A non-refresh type with
                    // block state 3 is queued but returns false. Under state 1 or REFRESH, a
                    // request is queued only if state.b for that type is null. REFRESH clears
                    // state.b[0] first, so if its ordinal is 0 it always queues. Any other block
                    // state returns false.
                    val pending = state.c
                    var target: n4.a_2? = null
                    val iterator = pending.iterator()
                    while (iterator.hasNext()) {
                        val request = iterator.next() as n4.a_2
                        if (request.a == loadType) {
                            target = request
                            break
                        }
                    }

                    if (target != null) {
                        target.b = pagingState
                        return false
                    }

                    val blockState = state.a[loadType.ordinal]
                    val refresh = n4.v0_2.REFRESH
                    if (blockState == 3 && loadType != refresh) {
                        pending.w(n4.a_2(loadType, pagingState))
                        return false
                    }
                    if (blockState == 1 || loadType == refresh) {
                        if (loadType == refresh) {
                            state.b[0] = null
                        }
                        if (state.b[loadType.ordinal] == null) {
                            pending.w(n4.a_2(loadType, pagingState))
                            return true
                        }
                        return false
                    }
                    return false
                }
                19 -> onCompletion(p1 as Throwable?)
                20 -> return runOnDatabase(p1 as z4.a_2)
                21 -> return runOnDatabase(p1 as z4.a_2)
                22 -> onCompletion(p1 as Throwable?)
                23 -> {
                    val result = p1 as g.a_2
                    val resultCode = result.A

                    // RESULT_OK forwards the code and result.B to arg1.p().j with
                    // x8.j_2.Login.a(). Any other code finishes the FragmentActivity held in arg2.
                    if (resultCode == android.app.Activity.RESULT_OK) {
                        (arg1 as g9.w_2).p().j(
                            x8.j_2.Login.a(),
                            resultCode,
                            result.B
                        )
                    } else {
                        (arg2 as FragmentActivity).finish()
                    }
                }
                // Cases 24 to 26 each pass arg1 and the nullable arg2 to a() on p1, differing only
                // in the casts.
                24 -> {
                    (p1 as zg.a_2).a(arg1 as fk.o_2, arg2 as yg.c_2?)
                }
                25 -> {
                    (p1 as tg.i_2).a(arg1 as dj.b_2, arg2 as yg.c_2?)
                }
                26 -> {
                    (p1 as zg.d_2).a(arg1 as List<*>, arg2 as yg.c_2?)
                }
                27 -> {
                    val handler = p1 as ql.i0_2
                    val channel = arg1 as vg.u_2
                    val error = arg2 as yg.c_2?

                    handler.a.J = channel
                    val listener = handler.b
                    if (error != null) {
                        listener.H()
                    } else {
                        listener.G()
                    }
                }
                28 -> {
                    val channel = arg1 as vg.m0_2
                    val user = arg2 as fk.o_2

                    // The entry keyed by user.b is removed from channel.w. M is decremented only
                    // when a non-null value came back, and that value is returned, otherwise null.
                    val member = channel.w.remove(user.b) as fk.b_2?
                    if (member != null) {
                        channel.M--
                        return member
                    }
                    return null
                }
                else -> {
                    (arg1 as xg.z_2).R(xg.f0_2.LOCAL_MESSAGE_PENDING_CREATED, CollectionsKt.listOf(arg2 as yi.i_2), true)
                }
            }

            // Reached by every case that does not return earlier, including all the helper calls.
            return Unit
        }
    }
