/*
 * Builds Intents for a target activity class, copies a map of extras into them by each value's
 * runtime type, and starts them directly, through an ActivityResultLauncher, or from a fragment.
 * Two pairs of animation resources are applied with overridePendingTransition: one for opening a
 * page and one for closing a page. The other transition functions all route to one of these two.
 * Android applies that override only when it is called right after startActivity or finish, so the
 * animation call always follows the start or finish.
 */
package com.calsazo.calsazo.global

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.calsazo.calsazo.R
import java.io.Serializable

object ActivityTransition {
    /**
     * Picks the putExtra overload from the value's runtime type, and the first matching branch
     * wins. String is therefore caught before CharSequence, and Bundle before Parcelable. An
     * object that is both Parcelable and Serializable goes in as Parcelable. A null value or any
     * other type matches no branch and is skipped without error.
     */
    private fun Intent.putEntryExtra(entry: Map.Entry<String, Any?>) {
        when (val value = entry.value) {
            is String -> putExtra(entry.key, value)
            is Boolean -> putExtra(entry.key, value)
            is BooleanArray -> putExtra(entry.key, value)
            is Byte -> putExtra(entry.key, value)
            is ByteArray -> putExtra(entry.key, value)
            is Char -> putExtra(entry.key, value)
            is CharArray -> putExtra(entry.key, value)
            is CharSequence -> putExtra(entry.key, value)
            is Double -> putExtra(entry.key, value)
            is DoubleArray -> putExtra(entry.key, value)
            is Float -> putExtra(entry.key, value)
            is FloatArray -> putExtra(entry.key, value)
            is Int -> putExtra(entry.key, value)
            is IntArray -> putExtra(entry.key, value)
            is Long -> putExtra(entry.key, value)
            is LongArray -> putExtra(entry.key, value)
            is Short -> putExtra(entry.key, value)
            is ShortArray -> putExtra(entry.key, value)
            is Bundle -> putExtra(entry.key, value)
            is Parcelable -> putExtra(entry.key, value)
            is Serializable -> putExtra(entry.key, value)
        }
    }

    /** The closing slide, after finish(): the screen leaves to the right. */
    fun applyDefaultTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    /**
     * The same closing slide as applyDefaultTransition, under another name.
     */
    fun overrideCloseTransition(activity: Activity) = applyDefaultTransition(activity)

    /** The exit animation only, for finish() overrides that have already called super.finish(). */
    fun applyExitTransition(activity: Activity) = applyDefaultTransition(activity)

    fun finishWithTransition(activity: Activity) {
        // finish() runs first so that the override that follows applies to this activity's
        // closing.
        activity.finish()
        applyDefaultTransition(activity)
    }

    fun Activity.exitActivityEnter() = applyDefaultTransition(this)

    /** The opening transition, after startActivity(): the new page comes in. */
    fun applyStartPageTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.feed_enter, R.anim.feed_exit)
    }

    fun transition(activity: Activity) = applyStartPageTransition(activity)

    fun startActivityOf(activity: Activity?, target: Class<*>) {
        // A null activity makes this a no-op, because the whole call is behind the safe call.
        activity?.startActivity(Intent(activity, target))
    }

    fun startActivityWithExtras(activity: Activity?, target: Class<*>, extras: Map<String, Any?>) {
        val intent = Intent(activity, target)
        extras.forEach { intent.putEntryExtra(it) }
        activity?.startActivity(intent)
    }

    fun launchWithExtras(
        activity: Activity,
        target: Class<*>,
        extras: Map<String, Any?>,
        launch: ActivityResultLauncher<Intent>,
    ) {
        val intent = Intent(activity, target)
        extras.forEach { intent.putEntryExtra(it) }
        // The result comes back through the callback that the launcher was registered with.
        launch.launch(intent)
    }

    fun Fragment.launchFromFragment(
        target: Class<*>,
        extras: Map<String, Any?>,
        launch: ActivityResultLauncher<Intent>,
    ) {
        // The fragment's host activity serves as the package context that the Intent is built
        // against.
        val intent = Intent(activity, target)
        extras.forEach { intent.putEntryExtra(it) }
        launch.launch(intent)
        activity
    }

    /**
     * Starts target from the fragment's activity with the extras, through the launcher when there
     * is one (so its result comes back), otherwise as a plain start.
     */
    @JvmName("launchFromFragmentOrStart")
    fun launchFromFragment(
        fragment: Fragment,
        target: Class<*>,
        extras: Map<String, Any?>,
        launch: ActivityResultLauncher<Intent>?,
    ) {
        val intent = Intent(fragment.activity, target)
        extras.forEach { intent.putEntryExtra(it) }
        if (launch != null) launch.launch(intent) else fragment.startActivity(intent)
    }
}
