/*
 * SchemeActivity turns notification payloads into https deep-link URIs and routes incoming links
 * to their target screens. buildNotificationIntent returns an Intent aimed back at this activity,
 * with a URI built from string resources and a parsed payload. onCreate routes at once when the
 * DONT_INIT_OPEN_DATA extra is true, and otherwise waits for CalsazoApplication.initializeDranodor
 * to call back. handleDeepLink maps the URI to a DeepLinkInfo entry, starts the target, builds a
 * back stack when this activity is the task root, and finishes itself.
 */
package com.calsazo.calsazo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.notification.model.NotificationType
import com.calsazo.domain.feature.notification.repository.NotificationRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Use this Activity to handle universal deep links. */
@AndroidEntryPoint
class SchemeActivity: Hilt_SchemeActivity() {

  /**
   * Injected by Hilt and only read inside the IO coroutine that logs the app open.
   */
  @Inject lateinit var authRepository: AuthRepository

  companion object {
    /**
     * Key of a boolean extra; true skips the initialization wait in onCreate.
     */
    private const val DONT_INIT_OPEN_DATA = "dont_init_open_data"

    /**
     * Always returns an intent: when id is null or the payload fails to parse (getOrNull drops the
     * error), the intent has no data and handleDeepLink falls back to MainActivity.
     */
    fun buildNotificationIntent(context: Context, notificationRepository: NotificationRepository, notificationType: NotificationType, id: String?, notificationUuid: String?): Intent {
      val intent = Intent(context, SchemeActivity::class.java)

      // Types not listed below get the bare intent with no data and no extras.
      when (notificationType) {
        NotificationType.LIKE,
        NotificationType.COPY_DREAM,
        NotificationType.CREATE_FEED ->
          if (id != null) {
            notificationRepository.parseFeedNotificationPayload(id).getOrNull()?.let { feedPayload ->
              val host = context.getString(R.string.deeplink_host)
              val path = context.getString(R.string.deeplink_path_feed_detail)
              val feedParam = context.getString(R.string.deeplink_param_feed_detail)
              val uri = Uri.parse("https://$host/$path?$feedParam=${feedPayload.feedSeq}")
              intent.data = uri
            }
            // The UUID extra is attached whenever id is non-null, even if the payload did not
            // parse.
            notificationUuid?.let { intent.putExtra(context.getString(R.string.deeplink_param_notification_uuid), it) }
          }

        NotificationType.REPLY_COMMENT,
        NotificationType.COMMENT,
        NotificationType.LIKE_COMMENT ->
          if (id != null) {
            notificationRepository.parseCommentNotificationPayload(id).getOrNull()?.let { commentPayload ->
              val feedSeq = commentPayload.feedSeq
              val feedCommentSeq = commentPayload.feedCommentSeq
              val parentCommentSeq = commentPayload.parentCommentSeq
              val host = context.getString(R.string.deeplink_host)
              val path = context.getString(R.string.deeplink_path_comment_detail)
              val feedParam = context.getString(R.string.deeplink_param_feed_detail)
              val commentParam = context.getString(R.string.deeplink_param_feed_comment_seq)
              val parentCommentParam = context.getString(R.string.deeplink_param_parent_comment_seq)
              // With feedSeq 12 and feedCommentSeq 5 the query is <feedParam>=12&<commentParam>=5;
              // a reply with parentCommentSeq 3 appends &<parentParam>=3.
              var uriString = "https://$host/$path?$feedParam=$feedSeq&$commentParam=$feedCommentSeq"
              // The parent comment is only present for replies
              parentCommentSeq?.let { uriString = "$uriString&$parentCommentParam=$it" }
              val uri = Uri.parse(uriString)
              intent.data = uri
            }
            notificationUuid?.let { intent.putExtra(context.getString(R.string.deeplink_param_notification_uuid), it) }
          }

        NotificationType.FOLLOW ->
          if (id != null) {
            notificationRepository.parseOtherProfileNotificationPayload(id).getOrNull()?.let { payload ->
              intent.data = DeepLinkInfo.buildOtherProfileUri(context, payload.userSeq)
            }
            notificationUuid?.let { intent.putExtra(context.getString(R.string.deeplink_param_notification_uuid), it) }
          }

        // This branch sets data only when the payload has a url, used as the share id, and it
        // attaches no notification UUID extra.
        NotificationType.CHAT ->
          if (id != null) {
            notificationRepository.parseChatNotificationPayload(id).getOrNull()?.let { payload ->
              payload.url?.let { shareId ->
                val host = context.getString(R.string.deeplink_host)
                val path = context.getString(R.string.deeplink_path_chat)
                val chatParam = context.getString(R.string.deeplink_param_chat)
                intent.data = Uri.parse("https://$host/$path?$chatParam=$shareId")
              }
            }
          }

        else -> {}
      }
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without the extra, the deep link is handled only inside the initializeDranodor callback, after
    // initialization.
    if (intent.getBooleanExtra(DONT_INIT_OPEN_DATA, false)) {
      handleDeepLink()
    } else {
      // The deep link is handled only once this callback runs.
      CalsazoApplication.initializeDranodor {
        CalsazoApplication.getLogRepository().log("SchemeActivity initializeDranodor", "df_log")
        // Runs on IO without being awaited, so handleDeepLink below does not wait for the login
        // check or logAppOpen.
        CoroutineScope(Dispatchers.IO).launch {
          // Called on Dispatchers.IO; logAppOpen receives the result whenever it arrives.
          val isSuccess = authRepository.isLoggedIn()
          CalsazoApplication.logAppOpen(isLoggedIn = isSuccess)
        }
        handleDeepLink()
      }
    }
  }

  fun handleDeepLink() {
    with(intent) {
      val deepLinkUri = data

      CalsazoApplication.getLogRepository().log("deepLinkUri: $deepLinkUri", "df_log")

      /*앱 진입 경로를 분석해서, 적절한 activity 로 이동시킨다.*/
      val deepLinkIntent: Intent = deepLinkUri?.let { uri ->
        val deepLinkInfo = DeepLinkInfo.values().find { it.path == uri.lastPathSegment } ?: run {
          CalsazoApplication.getLogRepository().log("Not registered deep link path", "df_log")
          // An unknown last path segment still routes through DeepLinkInfo.MAIN rather than being
          // dropped.
          DeepLinkInfo.MAIN
        }
        // Both the incoming intent and the uri are passed, so the entry can read query parameters
        // and extras.
        deepLinkInfo.createIntent(this@SchemeActivity, intent, uri)
      } ?: MainActivity.createIntent(this@SchemeActivity)

      // As task root nothing sits beneath this activity, so a synthetic back stack is built;
      // otherwise the existing stack stays below the target.
      if (isTaskRoot) {
        // Create a TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder.create(this@SchemeActivity).apply {
          // When the target is already MainActivity, adding the parent as well would put
          // MainActivity on the stack twice.
          val shouldAddParent = deepLinkIntent.component?.className != MainActivity::class.java.name
          if (shouldAddParent) {
            // Put MainActivity and its parent activities beneath the deep link target
            val parentIntent = MainActivity.createIntent(this@SchemeActivity)
            addNextIntentWithParentStack(parentIntent)
          }
          addNextIntent(deepLinkIntent)
          // Start the activity(es) with a top-level, synthetic back stack.
          startActivities()
        }
      } else {
        startActivity(deepLinkIntent)
      }
      // Finishing removes this routing activity so Back does not return to it.
      finish()
    }
  }

}
