package security.guard

import android.app.Activity
import android.util.Log
import java.lang.ref.WeakReference

/**
 * Keeps the activity that attached itself last (the home screen attaches before it is created),
 * without holding it past its lifetime.
 */
object ActivityGuard {
    private var attached: WeakReference<Activity>? = null

    fun attach(activity: Activity) {
        attached = WeakReference(activity)
        Log.d("df_log", "ActivityGuard attached: ${activity.javaClass.simpleName}")
    }
}
