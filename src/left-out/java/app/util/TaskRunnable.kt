/*
 * Runs one of two jobs chosen by mode, casting its untyped fields to the types that job needs.
 * Mode 0 reads a JSON document from a URL, stores the value for kid in the shared Ref, and in
 * every outcome signals the condition while holding the lock, which is what
 * AppUtils.fetchPublicKey waits on. Any other mode computes a b0_2.c result from the adapter and
 * message list, passes it with a latch to i_2.c, and blocks until that latch reaches zero.
 */
package app.util

import android.util.Log
import androidx.recyclerview.widget.b0_2
import fl.m_2
import hk.i_2
import jk.f_2
import app.ui.listeners.r_2
import p5.a0_2
import uk.b_2
import channel2.u_2
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Reader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Fields are untyped because their meaning depends on mode; a mismatched combination fails with
 * ClassCastException inside run.
 */
class TaskRunnable(
    @JvmField val source: Any?,
    @JvmField val result: Any?,
    @JvmField val kid: Any?,
    @JvmField val lock: Any?,
    @JvmField val condition: Any?,
    @JvmField val mode: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                val url = source as URL
                val resultRef = result as Ref.ObjectRef<String?>
                val keyId = kid as String
                val keyLock = lock as ReentrantLock
                val keyCondition = condition as Condition?
                val connection = url.openConnection() as HttpURLConnection
                try {
                    val reader: Reader = InputStreamReader(connection.inputStream, lq.a_2.a)
                    val content =
                        a0_2.c0(if (reader is BufferedReader) reader else BufferedReader(reader, 8192))
                    connection.inputStream.close()
                    val json = JSONObject(content)
                    // optString yields an empty string, not null, when kid is absent from the
                    // document.
                    resultRef.element = json.optString(keyId)
                } catch (ex: Exception) {
                    // On failure the Ref keeps its earlier value, null for a fresh Ref.
                    Log.d(
                        AppUtils::class.java.name,
                        if (ex.message != null) ex.message else "Error getting public key"
                    )
                } finally {
                    connection.disconnect()
                    // Condition.signal requires holding the lock, hence the lock and unlock around
                    // it.
                    keyLock.lock()
                    try {
                        keyCondition!!.signal()
                    } finally {
                        keyLock.unlock()
                    }
                }
            }

            else -> {
                val adapter = source as m_2
                val messageList = result as List<*>
                val newMessageList = kid as List<*>?
                val copiedChannel = lock as u_2
                val callback = condition as r_2?
                val latch = CountDownLatch(1)
                val diffResult = b0_2.c(b_2(adapter.c, messageList, adapter.d, adapter.e))
                i_2.c(f_2(adapter, newMessageList, copiedChannel, diffResult, callback, messageList, latch, 3))
                // await has no timeout, so this thread waits for as long as the latch is not
                // counted down.
                latch.await()
            }
        }
    }
}
