/*
 * A zero-argument factory that makes a new object on each invoke: variants 0 and 2 give a
 * ScheduledTaskTracker, and any other variant gives a main-looper Handler.
 */
package model

import android.os.Handler
import android.os.Looper
import app.support.ScheduledTaskTracker
import kotlin.jvm.internal.Lambda

internal class ProviderLambda(val variant: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (variant) {
            0 -> ScheduledTaskTracker()
            1 -> Handler(Looper.getMainLooper())
            2 -> ScheduledTaskTracker()
            else -> Handler(Looper.getMainLooper())
        }
    }

    /**
     * The two tracker providers produce equivalent objects; handlerProvider uses variant 3, which
     * falls to the else branch.
     */
    companion object {
        val trackerProvider = ProviderLambda(0)
        val otherTrackerProvider = ProviderLambda(2)
        val handlerProvider = ProviderLambda(3)
    }
}
