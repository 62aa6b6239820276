/*
 * Lazily supplies storage objects for the chat session: a zero-argument function whose integer
 * kind picks one of six named private preference files or one of three stat stores. Each store is
 * built from the held context on every call.
 */
package chat.session

import android.content.Context
import android.content.SharedPreferences
import app.chat.event.DailyStatStore
import app.chat.event.DefaultStatStore
import app.chat.event.NotificationStatStore
import kotlin.jvm.internal.Lambda

class ProviderFunction(val context: Context, val kind: Int) : Function0<Any?>, Lambda<Any?>(0) {
    fun getPreferences(): SharedPreferences = when (kind) {
        // Mode 0 is Context.MODE_PRIVATE. Kind 5, or any kind not listed here, falls through to
        // the final stats-info file.
        0 -> context.getSharedPreferences("com.sendbird.sdk.messaging.keystore", 0)
        1 -> context.getSharedPreferences("com.sendbird.sdk.messaging.device_token_cache_preference", 0)
        2 -> context.getSharedPreferences("com.sendbird.sdk.messaging.daily_record_stats_preference", 0)
        3 -> context.getSharedPreferences("com.sendbird.sdk.messaging.default_stats_preference", 0)
        4 -> context.getSharedPreferences("com.sendbird.sdk.messaging.realtime_stats_preference", 0)
        else -> context.getSharedPreferences("com.sendbird.sdk.messaging.stats_info_preference", 0)
    }

    override fun invoke(): Any? = when (kind) {
        // A negative kind or any kind above 7 reaches the else branch and yields a
        // NotificationStatStore.
        0, 1, 2, 3, 4, 5 -> getPreferences()
        6 -> DailyStatStore(context)
        7 -> DefaultStatStore(context)
        else -> NotificationStatStore(context)
    }
}
