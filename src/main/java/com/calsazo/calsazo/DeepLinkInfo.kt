/*
 * Maps each deep-link path to a builder for the Intent that opens the matching screen. Each
 * constant's createIntent reads its query parameters from the uri and copies them into the new
 * Intent as extras. It also copies the optional notification UUID extra from the incoming intent.
 * Every constant resolves its path through the application object when the enum class initializes,
 * so the application must exist before the enum is first touched. buildOtherProfileUri builds the
 * https link whose path OTHER_PROFILE handles.
 */
package com.calsazo.calsazo

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.calsazo.calsazo.feature.chat.view.CustomChannelListActivity
import com.calsazo.calsazo.feature.feed.view.FeedDetailActivity
import com.calsazo.calsazo.feature.habit.view.HabitActivity
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.feature.task.view.TaskActivity
import com.calsazo.calsazo.global.event.CalsazoEventManager

/**
 * pathStringResId names the string resource that becomes path.
 */
enum class DeepLinkInfo(@StringRes private val pathStringResId: Int) {
    MAIN(R.string.deeplink_path_home) {
        override fun createIntent(context: Context, intent: Intent?, uri: Uri): Intent {
            return MainActivity.createIntent(context)
        }
    },
    FEED_DETAIL(R.string.deeplink_path_feed_detail) {
        override fun createIntent(context: Context, intent: Intent?, uri: Uri): Intent {
            // query param
            val notificationUuid = intent?.getStringExtra(context.getString(R.string.deeplink_param_notification_uuid))
            // When the feed parameter is missing, the event is logged and an empty string is
            // forwarded, so FeedDetailActivity still opens.
            val feedSeq = uri.getQueryParameter(context.getString(R.string.deeplink_param_feed_detail)) ?: run {
                CalsazoApplication.getLogRepository().log("DeepLink doesn't have name query parameter")
                return@run ""
            }
            // The notification UUID extra is added only when the incoming intent carried one;
            // feedSeq is always added, possibly empty.
            return Intent(context, FeedDetailActivity::class.java)
                .apply {
                    notificationUuid?.let { putExtra(context.getString(R.string.deeplink_param_notification_uuid), it) }
                    putExtra(CalsazoApplication.getApplication().getString(R.string.deeplink_param_feed_detail), feedSeq)
                }
        }
    },
    /**
     * Opens the same FeedDetailActivity as FEED_DETAIL but also passes the comment and parent
     * comment sequences. Each of the three parameters falls back to an empty string with a log
     * entry; only the parentCommentSeq log uses the df_log tag.
     */
    COMMENT_DETAIL(R.string.deeplink_path_comment_detail) {
        override fun createIntent(context: Context, intent: Intent?, uri: Uri): Intent {
            // query param
            val notificationUuid = intent?.getStringExtra(context.getString(R.string.deeplink_param_notification_uuid))
            val feedSeq = uri.getQueryParameter(context.getString(R.string.deeplink_param_feed_detail)) ?: run {
                CalsazoApplication.getLogRepository().log("DeepLink doesn't have feedSeq query parameter")
                return@run ""
            }
            val feedCommentSeq = uri.getQueryParameter(context.getString(R.string.deeplink_param_feed_comment_seq)) ?: run {
                CalsazoApplication.getLogRepository().log("DeepLink doesn't have feedCommentSeq query parameter")
                return@run ""
            }
            val parentCommentSeq = uri.getQueryParameter(context.getString(R.string.deeplink_param_parent_comment_seq)) ?: run {
                CalsazoApplication.getLogRepository().log("DeepLink doesn't have parentCommentSeq query parameter", tag = "df_log")
                return@run ""
            }

            return Intent(context, FeedDetailActivity::class.java)
                .apply {
                    notificationUuid?.let { putExtra(context.getString(R.string.deeplink_param_notification_uuid), it) }
                    putExtra(CalsazoApplication.getApplication().getString(R.string.deeplink_param_feed_detail), feedSeq)
                    putExtra(CalsazoApplication.getApplication().getString(R.string.deeplink_param_feed_comment_seq), feedCommentSeq)
                    putExtra(CalsazoApplication.getApplication().getString(R.string.deeplink_param_parent_comment_seq), parentCommentSeq)
                }
        }
    },
    OTHER_PROFILE(R.string.deeplink_path_other_profile) {
        override fun createIntent(context: Context, intent: Intent?, uri: Uri): Intent {
            // Parameter parsing for this link is left to OtherProfileActivity.buildDeepLinkIntent.
            return OtherProfileActivity.buildDeepLinkIntent(context, intent, uri)
        }
    },
    HABIT(R.string.deeplink_path_habit) {
        override fun createIntent(context: Context, intent: Intent?, uri: Uri): Intent {
            val notificationUuid = intent?.getStringExtra(context.getString(R.string.deeplink_param_notification_uuid))
            // A missing habit parameter is logged and replaced by an empty string before
            // HabitActivity is opened.
            val habitSeq = uri.getQueryParameter(context.getString(R.string.deeplink_param_habit)) ?: run {
                CalsazoApplication.getLogRepository().log("DeepLink doesn't have name query parameter")
                return@run ""
            }
            return Intent(context, HabitActivity::class.java)
                .apply {
                    notificationUuid?.let { putExtra(context.getString(R.string.deeplink_param_notification_uuid), it) }
                    putExtra(context.getString(R.string.deeplink_param_habit), habitSeq)
                }
        }
    },
    TASK(R.string.deeplink_path_task) {
        override fun createIntent(context: Context, intent: Intent?, uri: Uri): Intent {
            val notificationUuid = intent?.getStringExtra(context.getString(R.string.deeplink_param_notification_uuid))
            // A missing task parameter is logged and replaced by an empty string before
            // TaskActivity is opened.
            val taskSeq = uri.getQueryParameter(context.getString(R.string.deeplink_param_task)) ?: run {
                CalsazoApplication.getLogRepository().log("DeepLink doesn't have name query parameter")
                return@run ""
            }
            return Intent(context, TaskActivity::class.java)
                .apply {
                    notificationUuid?.let { putExtra(context.getString(R.string.deeplink_param_notification_uuid), it) }
                    putExtra(context.getString(R.string.deeplink_param_task), taskSeq)
                }
        }
    },
    CHAT(R.string.deeplink_path_chat) {
        override fun createIntent(context: Context, intent: Intent?, uri: Uri): Intent {
            // CHAT reads no query parameters; it logs the uri and records the view_list_chat event
            // before opening the channel list.
            CalsazoApplication.getLogRepository().log("deepLink: $uri", tag = "df_log")
            CalsazoEventManager.logEvent("view_list_chat", null)
            return Intent(context, CustomChannelListActivity::class.java)
        }
    };

    /**
     * Resolved once per constant through the application context, not through the context passed
     * to createIntent.
     */
    val path: String = CalsazoApplication.getApplication().getString(pathStringResId)
    /**
     * intent is the incoming intent and may be null, in which case no notification UUID is
     * forwarded.
     */
    abstract fun createIntent(context: Context, intent: Intent?, uri: Uri): Intent

    companion object {
        fun buildOtherProfileUri(context: Context, otherProfileSeq: Long) =
            with(context) {
                val host = getString(R.string.deeplink_host)
                val path = getString(R.string.deeplink_path_other_profile)
                val queryParam = getString(R.string.deeplink_param_other_profile)
                Uri.parse("https://$host/$path?$queryParam=${otherProfileSeq}")
            }
    }
}
