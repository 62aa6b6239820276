package tracker

import android.app.Activity
import android.util.Log

/**
 * Told by ActivityTracker when an activity resumes; INSTANCE logs it.
 */
open class ActivityTrackerListener {
    open fun onActivityResumed(activity: Activity) {
        Log.d("df_log", "resumed: ${activity.javaClass.simpleName}")
    }

    companion object {
        @JvmField
        val INSTANCE = ActivityTrackerListener()
    }
}
