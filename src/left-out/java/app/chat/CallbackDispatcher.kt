/*
 * Implements many unrelated one-argument callbacks in one function object: the integer variant
 * chosen at construction decides how the fixed target and the incoming argument are cast and used.
 * invoke is the single entry point. It sends variants 0–4 to onCompletion, 9–10 to notifyHandler
 * and 12–13 to logChunkSync, and handles the rest inline. Most branches return Unit, but some
 * return data: 15 a Boolean, 26 a string, 23 and 18 possibly null, and the default branch a media
 * object or null. A mismatch between variant and the actual target or argument type fails with
 * ClassCastException.
 */
package app.chat

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import gun0912.tedimagepicker.TedImagePickerActivity
import java.io.File
import java.util.concurrent.CancellationException
import app.net.params.j5_2
import kotlin.jvm.internal.Lambda
import app.chat.a4_2
import org.json.JSONArray
import org.json.JSONObject

/** Single-argument callbacks bound to [target]; [variant] selects the behaviour. */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Variant 12 casts target to eh.i_2 and only logs, including its G value. Every other variant
     * casts to eh.j_2, logs, then calls a(eh.b_2.RUNNING). Both branches return groupChannel.K().
     */
    fun logChunkSync(groupChannel: vg.m0_2): nh.r_2? {
        return when (variant) {
            12 -> {
                val sync = target as eh.i_2
                lh.h_2.f(
                    lh.i_2.MESSAGE_SYNC,
                    "MessageChunkCreateSync:run. " + sync.F.k() + ". chunk: " + groupChannel.K() + ", super: " +
                        groupChannel.C + ", startingTs: " + sync.G
                )
                groupChannel.K()
            }
            else -> {
                val sync = target as eh.j_2
                lh.h_2.f(
                    lh.i_2.MESSAGE_SYNC,
                    "MessageChunkExtendSync:run. " + sync.F.k() + ". chunk: " + groupChannel.K() + ", super: " +
                        groupChannel.C
                )
                sync.a(eh.b_2.RUNNING)
                groupChannel.K()
            }
        }
    }

    /**
     * Variants 0–3 ignore cause and signal their target with null or Unit. Every other variant
     * settles the future held in field A of the p5.m_2 target.
     */
    fun onCompletion(cause: Throwable?) {
        when (variant) {
            0 -> (target as a4_2).i(null)
            1 -> (target as nq.j_2).e(Unit)
            2 -> (target as nq.d1_2).a(null)
            3 -> (target as nq.m1_2).a(null)
            else -> {
                val future = (target as p5.m_2).A
                // A normal completion requires the future to be finished already; otherwise
                // require throws IllegalArgumentException. A failure wrapping an IOException
                // passes the IOException to k, because the inner cause is preferred when present.
                if (cause == null) {
                    require(future.isDone())
                } else if (cause is CancellationException) {
                    future.cancel(true)
                } else {
                    future.k(cause.cause ?: cause)
                }
            }
        }
    }

    /**
     * Variant 9 calls b with field a of nh.k_2; any other variant calls a with field b of xg.g1_2.
     * Both pass null as the second argument.
     */
    fun notifyHandler(handler: zg.t_2) {
        when (variant) {
            9 -> handler.b((target as nh.k_2).a, null)
            else -> handler.a((target as xg.g1_2).b, null)
        }
    }

    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0, 1, 2, 3, 4 -> {
                // The cast accepts null, but a non-Throwable argument throws ClassCastException.
                onCompletion(arg as Throwable?)
                Unit
            }
            5 -> {
                (arg as al.n_2).a(b7.a_2(target as fj.v_2), null)
                Unit
            }
            6 -> {
                (arg as zg.e_2).a(
                    yg.a_2(6, "'sendbird' object does not contain channelUrl. channelObj: " + (target as JSONObject))
                )
                Unit
            }
            7 -> {
                (arg as ql.q1_2).a.S.k((target as fh.m0_2).a)
                Unit
            }
            8 -> {
                (arg as zg.b_2).f(target as vg.u_2)
                Unit
            }
            9, 10 -> {
                notifyHandler(arg as zg.t_2)
                Unit
            }
            11 -> {
                (arg as ql.t_2).a(yg.c_2(0, target as Exception))
                Unit
            }
            12, 13 -> logChunkSync(arg as vg.m0_2)
            14 -> {
                @Suppress("UNCHECKED_CAST")
                (target as fh.y_2).d(arg as (Any?) -> Unit)
                Unit
            }
            // Yields true when the argument's e differs from the target's b.
            15 -> (arg as xg.g_2).e != (target as fk.o_2).b
            16 -> {
                val event = target as fh.g_2
                (arg as zg.b_2).g(event.e, event.f)
                Unit
            }
            17 -> {
                val groupChannel = arg as vg.m0_2
                val command = target as ji.y_2
                // A missing "silent" flag counts as false.
                val silent = j5_2.X(command.d, "silent", false)
                val senderId = j5_2.z0(command.d, "sender_id")
                // With no current user, g() is null, so the message is not treated as sent by this
                // user.
                val sentByMe = senderId != null && senderId == tg.u_2.g()?.b
                lh.h_2.c("silent: $silent, senderId: $senderId")
                if (!silent && !sentByMe) {
                    val createdAt = j5_2.s0(command.d, "message_created_at", -1L)
                    if (createdAt > 0L) {
                        lh.h_2.b("hasReadBeyondTs: $createdAt, myLastRead: ${groupChannel.Q}")
                        if (groupChannel.Q < createdAt) {
                            groupChannel.a0(maxOf(groupChannel.I - 1, 0))
                        }
                    }
                }
                Unit
            }
            18 -> {
                val groupChannel = arg as vg.m0_2
                val command = target as ii.i_2
                // Returns null instead of Unit when the member is absent, so nothing is updated.
                val member = groupChannel.I(command.a.b) ?: return null
                member.d(command.b)
                member.k = j5_2.W(command.b, "preferred_languages")
                Unit
            }
            19, 20, 22 -> {
                // The argument type is never instantiated, so these callbacks cannot complete.
                com.google.android.gms.internal.measurement.j2_2.t(arg)
                throw NullPointerException()
            }
            21 -> {
                val error = arg as yg.c_2
                val manager = target as oi.j_2
                val webSocket = manager.D
                // The ID comes from map S keyed by the current socket D; a null D also gives a
                // null ID and only logs.
                val webSocketId = if (webSocket != null) manager.S.get(webSocket) as String? else null
                if (webSocketId == null) {
                    lh.h_2.c("onPongTimedOut(webSocket: " + manager.D + "). Cannot find the webSocket ID.")
                } else {
                    // The work runs on executor F, with G's value read at submission time.
                    manager.F.execute(oi.d_2(manager, webSocketId, manager.G.get(), null, error))
                }
                Unit
            }
            23 -> {
                val groupChannel = arg as vg.m0_2
                val user: fk.o_2 = target as fk.l_2
                val member = groupChannel.I(user.b)
                // Returns whatever e returns, or null when the channel has no matching member.
                if (member != null) user.e(member) else null
            }
            24 -> {
                val player = target as uk.o_2
                // Any exception during logging or j is swallowed.
                try {
                    kl.a_2.f("VoicePlayer >> onProgress, current pos : " + player.d() + ", status : " + player.e)
                    if (player.e == uk.k_2.PLAYING) {
                        player.j(player.d())
                    }
                } catch (e: Throwable) {
                    // Progress updates are best effort.
                }
                Unit
            }
            25 -> {
                val recorder = target as uk.r_2
                val elapsed = recorder.g
                // The callback runs under the recorder's lock with the elapsed value read before
                // locking. The counter then advances by 100 per call, giving 0, 100, 200 and so
                // on.
                synchronized(recorder) {
                    recorder.c?.a(recorder.f, elapsed, recorder.j)
                }
                recorder.g += 100
                Unit
            }
            26 -> {
                val matchResult = arg as MatchResult
                // Capture group 1 is the lookup key. A missing group or unknown key returns the
                // matched text unchanged.
                val key = matchResult.groups[1]?.value ?: return matchResult.value
                val variables = (target as Map<*, *>)[key] as List<*>? ?: return matchResult.value
                val array = JSONArray()
                for (item in variables) {
                    val variable = item as vg.a1_2
                    val name = variable.a
                    val formatter = if (name == null) null else (al.e_2.a().B as y5.i_2).i(name)
                    // One variable without a formatter aborts the whole replacement and discards
                    // the partly built array.
                    if (formatter == null) {
                        return matchResult.value
                    }
                    array.put(JSONObject(formatter.a(variable.b, emptyMap())))
                }
                // The result is a JSON array with one formatted object per variable, in list
                // order.
                array.toString()
            }
            27 -> {
                kl.a_2.f(">> notifications viewed detected")
                (target as jl.d_2).F?.invoke()
                Unit
            }
            28 -> {
                (target as TedImagePickerActivity).r(arg as Uri)
                Unit
            }
            else -> {
                // Converts one cursor row into a media object. Any failure, such as a missing
                // column, is printed and leaves the result null.
                val cursor = arg as Cursor
                val mediaType = target as qm.a_2
                var media: Any? = null
                try {
                    val bucketName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"))
                    // On API 29 and later, the URI is the row _id appended to the target's base
                    // URI A; older versions build a file URI from the _data path.
                    val uri = if (Build.VERSION.SDK_INT >= 29) {
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                        ContentUris.withAppendedId(mediaType.A, id)
                    } else {
                        val path = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                        Uri.fromFile(File(path))
                    }
                    val addedAt = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"))
                    // Ordinal 0 builds om.b_2, and ordinal 1 also reads duration for om.c_2. Any
                    // other ordinal throws NoWhenBranchMatchedException, which is a
                    // RuntimeException, so the catch turns it into a null result.
                    media = when (mediaType.ordinal) {
                        0 -> om.b_2(bucketName, uri, addedAt)
                        1 -> {
                            val duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"))
                            om.c_2(addedAt, duration, uri, bucketName)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                media
            }
        }
    }
}
