package tracker

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Tracks the activity that resumed last and tells the given listener about it.
 */
class ActivityTracker {
    private var resumed: WeakReference<Activity>? = null

    fun onResume(activity: Activity, listener: ActivityTrackerListener) {
        resumed = WeakReference(activity)
        listener.onActivityResumed(activity)
    }

    companion object {
        val instance = ActivityTracker()
    }
}
