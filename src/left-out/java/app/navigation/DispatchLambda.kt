/*
 * Runs one of many small actions, chosen by an integer kind fixed at construction, against a
 * single target object, and returns the action's result as a zero-argument function. Each branch
 * casts target to the type it needs, so a kind paired with the wrong target fails with
 * ClassCastException. Kind 0 builds a d0_2 controller for a NavHostFragment: it moves the
 * lifecycle observer, sets the ViewModel store, registers two fragment-based objects, restores
 * saved state and sets a graph. The other kinds read fields, inflate optional views, build a
 * SQLiteOpenHelper, count down a latch or advance a cursor.
 */
package app.navigation

import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import androidx.navigation.fragment.NavHostFragment
import app.chat.dispatch.l0_2
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.uikit.internal.ui.messages.OtherTemplateMessageView
import com.sendbird.uikit.internal.ui.messages.OtherUserMessageView
import com.sendbird.uikit.internal.ui.messages.SuggestedRepliesView
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.CountDownLatch
import app.net.params.m4_2
import k4.d0_2
import k4.e0_2
import kotlin.jvm.internal.Lambda
import mn.u_2
import app.chat.b0_2
import app.chat.e1_2
import app.chat.g1_2
import app.chat.k3_2
import app.chat.v0_2
import app.chat.x0_2
import nq.m1_2
import nq.s_2
import y5.v_2

class DispatchLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 7 and 8 return from this first when; every other kind falls through to the main
        // when below.
        when (kind) {
            // Example: when c is true the result is "*" whatever a holds; otherwise it is a's
            // string form.
            7 -> { val it = target as vg.r0_2; return if (it.c) "*" else it.a.toString() }
            8 -> return (target as xg.z_2).javaClass.simpleName
        }
        return when (kind) {
            0 -> {
                val fragment = target as NavHostFragment
                val context = fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                // The steps below keep a fixed order: the ViewModel store is set before any graph
                // is set further down, because the store step checks that g is still empty.
                val navController = d0_2(context)

                // Move the controller's lifecycle observer onto the host fragment
                if (fragment != navController.n) {
                    // Removing r from the previous owner before adding it to this fragment keeps
                    // it registered on one lifecycle at a time.
                    navController.n?.lifecycle?.removeObserver(navController.r)
                    navController.n = fragment
                    fragment.lifecycle.addObserver(navController.r)
                }
                // Then set the NavController's ViewModel store
                val viewModelStore = fragment.viewModelStore
                // The store is replaced only when the instance fetched for k4.s_2 differs;
                // replacing it after g has entries fails the check with IllegalStateException.
                if (navController.o != v_2(viewModelStore, k4.s_2.B, 0).o(k4.s_2::class.java)) {
                    check(navController.g.isEmpty()) {
                        "ViewModelStore should be set before setGraph call"
                    }
                    navController.o = v_2(viewModelStore, k4.s_2.B, 0).o(k4.s_2::class.java)
                }

                val childManager = ChildFragmentHost(
                    fragment.requireContext(),
                    fragment.childFragmentManager
                )
                // Both objects are built on the fragment's child fragment manager and are passed
                // to u.a in this order.
                navController.u.a(childManager)
                navController.u.a(
                    NavFragmentListener(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        // Fall back to a fixed container id when the fragment has none
                        if (fragment.id == 0 || fragment.id == -1) 2131297728 else fragment.id
                    )
                )

                // Get the saved navigation controller state, if we have one
                val savedState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                // When there is no saved entry, for example on a first creation, none of these
                // fields are touched and only the graph logic below runs.
                if (savedState != null) {
                    savedState.classLoader = context.classLoader
                    navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val m1 = navController.m
                    // m is emptied before it is refilled, so only back stacks named in this saved
                    // state remain.
                    m1.clear()
                    val backStackIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIndices = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Ids and names are paired by index, and nothing is added if either array is
                    // absent; a names list shorter than the id array makes the indexing throw.
                    if (backStackIds != null && backStackIndices != null) {
                        for ((i, backStackId) in backStackIds.withIndex()) {
                            navController.l[backStackId] = backStackIndices[i]
                        }
                    }
                    val parcelables = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (parcelables != null) {
                        for (id in parcelables) {
                            // Each name selects its own key, e.g. the name "x" reads
                            // "android-support-nav:controller:backStackStates:x".
                            val savedStates = savedState.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (savedStates != null) {
                                val restoredBackStack = ArrayDeque<k4.l_2>(savedStates.size)
                                for (parcelable in savedStates) {
                                    // Every stored element must be a k4.l_2, or the cast throws.
                                    restoredBackStack.add(parcelable as k4.l_2)
                                }
                                m1[id] = restoredBackStack
                            }
                        }
                    }
                    // Bundle.getBoolean gives false when the key is absent.
                    navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                // Save the navigation controller state when requested
                fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", d.g_2(navController, 4))

                // Restore the graph id if one was saved
                val savedInstanceState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (savedInstanceState != null) {
                    // A restored id overwrites C, so it takes precedence over the id in the
                    // fragment's arguments.
                    fragment.C = savedInstanceState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", d.g_2(fragment, 5))

                val startDestId = fragment.C
                // Example: C = 0 with no arguments gives graphId 0, and the controller is returned
                // with no graph set. A restored C is set with null arguments.
                if (startDestId != 0) {
                    navController.q((navController.B.value as e0_2).b(startDestId), null)
                } else {
                    val args = fragment.arguments
                    val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = if (args != null) args.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (graphId != 0) {
                        navController.q((navController.B.value as e0_2).b(graphId), startDestinationArgs)
                    }
                }

                navController
            }
            1 -> {
                val it = target as x0_2
                // P0 takes the first element of s; it is kept only if it is an e1_2 whose a is the
                // REFRESH constant itself (compared by reference), otherwise null is returned.
                val s = (it.b.B as b0_2).a.b()
                val first = u_2.P0(s) as g1_2?
                val first2 = if (first != null && first is e1_2 && (first as e1_2).a === v0_2.REFRESH) first else null
                return first2
            }
            2 -> { (target as s_2 as m1_2).a(null); Unit }
            3 -> { (target as k3_2).m.i(Unit); Unit }
            4 -> (target as androidx.room.r0_2).b()
            5 -> {
                val f = target as a5.f_2
                // When B is set and D is true, the database file is placed in the no-backup files
                // directory, e.g. B = "x" gives the absolute path of "x" there. Otherwise B is
                // passed unchanged, including null.
                val helper: SQLiteOpenHelper = if (f.B != null && f.D) {
                    val context = f.A
                    val f2 = File(context.getNoBackupFilesDir(), f.B!!)
                    a5.e_2(f.A, f2.getAbsolutePath(), q6.c_2(null, 21), f.C, f.E)
                } else {
                    a5.e_2(f.A, f.B, q6.c_2(null, 21), f.C, f.E)
                }
                // The write-ahead logging flag G is applied before the helper is returned.
                helper.setWriteAheadLoggingEnabled(f.G)
                helper
            }
            6 -> return (target as vg.n_2).r > 0L
            9 -> { (target as CountDownLatch).countDown(); Unit }
            10 -> ph.c_2((target as ph.h_2).a)
            11 -> return (target as wh.e_2).a
            12 -> return (target as wh.f_2).a > 0L
            13 -> return (target as yh.a_2).d
            14 -> return (target as ai.k_2).d
            15 -> {
                val ch = target as bi.b_2
                return app.channel.E
            }
            16 -> return (target as UploadableFileUrlInfo).requireAuth
            17 -> return (target as ji.k0_2).r
            18 -> ni.e_2((target as ni.f_2).A.a.b)
            19 -> ui.p_2((target as ui.l_2).A.a.b)
            20 -> qi.c_2((target as wi.e_2).a)
            // Example: null gives false, "" gives false, "a" gives true.
            21 -> { val s = target as String?; return s != null && s.length > 0 }
            22 -> return !(target as fj.p_2).A.isEmpty()
            // d must be non-null or !! throws NullPointerException; each certificate is cast to
            // X509Certificate.
            23 -> ((target as tj.m_2).d!!.a() as Iterable<Certificate?>).map { it as X509Certificate }
            24 -> {
                val holder = target as y5.i_2
                // F runs while this thread holds holder.d's monitor, so it is serialized with
                // other code that locks d.
                synchronized(holder.d) {
                    (holder.b as m4_2).F(al.a_2.D, l0_2(holder, 13))
                }
                Unit
            }
            25 -> {
                // inflate() expands the view held at binding.f; the result is returned only if it
                // is a SuggestedRepliesView, else null.
                val view = (target as OtherTemplateMessageView).binding.f.inflate()
                if (view is SuggestedRepliesView) view else null
            }
            26 -> {
                val view = (target as OtherUserMessageView).binding.k.inflate()
                if (view is SuggestedRepliesView) view else null
            }
            27 -> il.b0_2((target as PagerRecyclerView).w1)
            // Any kind not listed, including negative values, reaches the Cursor branch: it
            // returns the cursor after moving it to the next row, or null once no row is left.
            28 -> jl.b_2(target as jl.d_2)
            else -> { val c = target as Cursor; if (c.moveToNext()) c else null }
        }
    }
}
