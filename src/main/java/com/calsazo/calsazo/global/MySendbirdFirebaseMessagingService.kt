/*
 * Turns incoming push messages into system notifications and keeps the device's push token
 * registered. onMessageReceived sends each message down exactly one route, chosen by its shape.
 * The routes lead to showNotification or showChatNotification. Both load a large icon through
 * Glide, build a tap intent with SchemeActivity.buildNotificationIntent, and pass everything to
 * showChannelNotification, which creates the channel group and channel and then posts the
 * notification. Stored preferences decide whether chat, follow, like, comment and new-feed
 * notifications are shown. onNewToken spreads a new token to the shared companion reference,
 * preferences, Dranodor and the notification repository.
 */
package com.calsazo.calsazo.global

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.calsazo.domain.feature.notification.model.NotificationType
import com.calsazo.domain.feature.notification.repository.NotificationRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.util.ImageUtil
import com.calsazo.calsazo.global.util.StringUtil
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendbirdChat
import com.sendbird.android.push.SendbirdPushHandler
import io.dranodor.android.Dranodor
import io.dranodor.android.DranodorApp
import io.dranodor.android.isDranodorPushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import me.leolin.shortcutbadger.ShortcutBadger
import java.util.concurrent.atomic.AtomicReference

/**
 * The injected repository is passed to SchemeActivity when building every tap intent, and is used
 * by onNewToken to register the device with the server.
 */
class MySendbirdFirebaseMessagingService(
    private val notificationRepository: NotificationRepository
) : SendbirdPushHandler() {

    override fun onMessageReceived(context: Context, remoteMessage: RemoteMessage) {
        // Extras can be null, so an empty Bundle is used instead. This lets getString return null
        // and lets the Dranodor check below get a valid Intent.
        val data = remoteMessage.toIntent().extras ?: Bundle()
        val from = data.getString("from")
        // the notification part is built from the bundle when it is first read
        val eventFlow = remoteMessage.notification

        // These log calls only record the raw message. They have no effect on which branch runs.
        CalsazoApplication.getLogRepository().log("dataFromServer: $from", "df_log")

        if (remoteMessage.data.isNotEmpty()) {
            Log.d("df_log", "Message data payload: " + remoteMessage.data)
        }

        CalsazoApplication.getLogRepository().log("dataFromFCMConsole: $eventFlow", "df_log")
        val dataFromFCMConsole = remoteMessage.data

        try {
            CalsazoApplication.getLogRepository().log("Message data payload: $dataFromFCMConsole", "df_log")

            // The branches are checked in order and only the first match shows anything: a built
            // notification part, then the sendbird key, then a Dranodor push, then the app's own
            // data keys.
            if (eventFlow != null) {
                // used from fcm console
                showNotification(
                    context = context,
                    notificationRepository = notificationRepository,
                    notificationType = NotificationType.COMMON,
                    payload = null,
                    title = eventFlow.title,
                    body = eventFlow.body,
                    notificationUuid = null,
                    senderImage = null,
                    badge = null
                )
            } else if (remoteMessage.data.containsKey(StringSet.sendbird)) {
                // The message is marked delivered to Sendbird before the preference is checked.
                // Delivery is therefore reported even when the user has turned chat notifications
                // off.
                SendbirdChat.markAsDelivered(remoteMessage.data)
                // The same preference key also gates FOLLOW, CHAT, LIKE and COMMENT in the
                // data-key branch below, so one setting controls chat and social notifications
                // together.
                if (CalsazoApplication.getPreference(true, "follow_chat_clap_comment_notification_enabled")) {
                    // The Sendbird value is a JSON string. If it is malformed, JSONObject throws,
                    // the catch at the end of this method logs the error, and no notification is
                    // shown.
                    remoteMessage.data[StringSet.sendbird]?.let {
                        showChatNotification(
                            context,
                            JSONObject(it),
                            notificationRepository
                        )
                    }
                }
            } else if (Dranodor.isDranodorPushMessage(Intent().apply { putExtras(data) })) {
                // A message can pass the Dranodor check and still have no "dranodor" key. In that
                // case nothing is shown.
                val notification = dataFromFCMConsole["dranodor"]
                if (notification != null) {
                    val json = JSONObject(notification)
                    // isNull is true both for a missing key and for a JSON null, so an absent
                    // title or body becomes an empty string rather than throwing.
                    val title = if (json.isNull("title")) "" else json.getString("title")
                    val body = if (json.isNull("body")) "" else json.getString("body")
                    showNotification(
                        context = context,
                        notificationRepository = notificationRepository,
                        notificationType = NotificationType.NOTICE,
                        payload = null,
                        title = title,
                        body = body,
                        notificationUuid = null,
                        senderImage = null,
                        badge = null
                    )
                }
            } else {
                // A message with no notificationType key is handled as the type string "COMMON".
                val notificationType = NotificationType.fromType(dataFromFCMConsole["notificationType"] ?: "COMMON")
                // Both groups must pass. For example, LIKE with the social preference off fails
                // the first group, so nothing is shown. CREATE_FEED with the feed preference off
                // fails the second group. Types that neither preference covers, such as COMMON,
                // always pass both groups.
                if (
                    (
                        CalsazoApplication.getPreference(true, "follow_chat_clap_comment_notification_enabled")
                            || (notificationType != NotificationType.FOLLOW && notificationType != NotificationType.CHAT && notificationType != NotificationType.LIKE && notificationType != NotificationType.COMMENT)
                    )
                    && (
                        CalsazoApplication.getPreference(true, "new_feed_notification_enabled")
                            || (notificationType != NotificationType.CREATE_FEED)
                    )
                ) {
                    showNotification(
                        context = context,
                        notificationRepository = notificationRepository,
                        notificationType = notificationType,
                        payload = dataFromFCMConsole["payload"],
                        title = dataFromFCMConsole["title"],
                        body = dataFromFCMConsole["body"],
                        notificationUuid = dataFromFCMConsole["notificationUUID"],
                        senderImage = dataFromFCMConsole["senderImage"],
                        badge = dataFromFCMConsole["badge"]
                    )
                }
            }
        } catch (e: Exception) {
            // An exception from any branch, including JSON parsing and Sendbird calls, is logged
            // and swallowed here, so one bad payload ends handling of only that message.
            CalsazoApplication.getLogRepository().logError("Exception occurred at FirebaseMessagingService", e)
        }
    }

    override fun onNewToken(token: String?) {
        Log.i("df_log", "{onNewToken($token)")
        // The token is stored even when it is null. The registration steps below run only for a
        // non-null token.
        pushToken.set(token)
        if (token != null) {
            // The Dranodor token is set inside the block passed to initializeDranodor rather than
            // by a direct call.
            CalsazoApplication.initializeDranodor {
                DranodorApp.getInstance().setPushToken(token)
                CalsazoApplication.getLogRepository().log("Dranodor push token: $token", "df_log")
            }
            CalsazoApplication.setPreference(token, "push_token")
            // Server registration pairs the token with the device UUID and runs on the IO
            // dispatcher, so it does not hold up this callback.
            CoroutineScope(Dispatchers.IO).launch {
                notificationRepository.setDevice(
                    fcmToken = token,
                    deviceUUID = CalsazoApplication.getDeviceUuid()
                )
            }
        }
    }

    companion object {
        /**
         * This lives in the companion object, so every instance of the handler shares it.
         * onNewToken is the only code shown that writes it.
         */
        private val pushToken: AtomicReference<String> = AtomicReference()
        /**
         * These are JSON key names used when reading the Sendbird payload in showChatNotification
         * and when detecting it in onMessageReceived.
         */
        object StringSet {
            const val name = "name"
            const val id = "id"
            const val message = "message"
            const val feed = "feed"
            const val sender = "sender"
            const val channel = "channel"
            const val channel_url = "channel_url"
            const val message_id = "message_id"
            const val channel_type = "channel_type"
            const val profile_url = "profile_url"
            const val push_title = "push_title"
            const val sendbird = "sendbird"
        }

        /**
         * Builds the icon, the tap intent and the channel names for non-chat messages, posts the
         * notification through showChannelNotification, and then updates the launcher badge.
         */
        private fun showNotification(
            context: Context,
            notificationRepository: NotificationRepository,
            notificationType: NotificationType,
            payload: String?,
            title: String?,
            body: String?,
            notificationUuid: String?,
            senderImage: String?,
            badge: String?
        ) {
            // There is one channel per notification type: the configured base id plus "_" and the
            // enum name. The notification id is the hash of this string, so a new message of a
            // type replaces that type's previous notification.
            val channelId = context.getString(R.string.fcm_notification_channel_id) + "_" + notificationType.name
            val ringtoneFilePath = "android.resource://" + context.packageName + "/" + R.raw.ringtone_kalimba_bell
            val ringtoneFileUri: Uri = Uri.parse(ringtoneFilePath)
            // The launcher icon stays in place when senderImage is null or when loading the image
            // fails.
            var icon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            if (senderImage != null) {
                try {
                    // A full http URL is loaded as is. Any other value is treated as a profile
                    // path and expanded by buildProfileImageUrl first.
                    if (ImageUtil.isHttpUrl(senderImage)) {
                        // submit().get() waits for the decoded bitmap, so the notification is
                        // posted with the sender image already set.
                        icon = Glide.with(context)
                            .asBitmap()
                            .load(senderImage)
                            .submit()
                            .get()
                    } else {
                        icon = Glide.with(context)
                            .asBitmap()
                            .load(ImageUtil.buildProfileImageUrl(senderImage))
                            .submit()
                            .get()
                    }
                } catch (e: java.lang.Exception) {
                    CalsazoApplication.getLogRepository().log("Exception: $e")
                }
            }

            val intent = com.calsazo.calsazo.SchemeActivity.buildNotificationIntent(context, notificationRepository, notificationType, payload, notificationUuid)
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with
            // request code 0.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // This string is used as both the id and the display name of the channel group.
            val channelGroupName = "Follow, Like, Comment, Following's new feed"
            // Underscores become spaces for the visible channel name. For example, a type string
            // "CREATE_FEED" becomes "CREATE FEED".
            val channelName = notificationType.type.replace("_", " ")
            showChannelNotification(
                context = context,
                channelGroupName = channelGroupName,
                channelId = channelId,
                channelName = channelName,
                icon = icon,
                title = title ?: context.getString(R.string.app_name),
                body = body ?: "",
                ringtoneFileUri = ringtoneFileUri,
                pendingIntent = pendingIntent
            )

            try {
                // Tracing the badge value: "5" clears the count and then sets it to 5. Null or "0"
                // leaves the count cleared. A non-numeric value throws, is logged, and leaves the
                // read flag unchanged.
                val badgeCount = badge?.toInt() ?: 0
                // The count is reset first, so a missing or zero badge clears any earlier count.
                ShortcutBadger.applyCount(context,0)
                if (badgeCount > 0) {
                    ShortcutBadger.applyCount(context,badgeCount)
                }
                // Marks notifications as unread in application state. This runs only when the
                // badge value parsed without error.
                CalsazoApplication._isReadNotification.value = false
            } catch (e: java.lang.Exception) {
                CalsazoApplication.getLogRepository().log("Exception: $e")
            }
        }

        /**
         * Shared by both routes. Android ignores a new create call for an existing channel id,
         * except for changes to its name and description, so the sound, importance and lights
         * fixed at first creation stay in effect.
         */
        private fun showChannelNotification(
            context: Context,
            channelGroupName: String,
            channelId: String,
            channelName: String,
            icon: Bitmap,
            title: String,
            body: String,
            ringtoneFileUri: Uri,
            pendingIntent: PendingIntent
        ) {
            try {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val channelGroup = NotificationChannelGroup(channelGroupName, channelGroupName)
                notificationManager.createNotificationChannelGroup(channelGroup)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(channelId, channelName, importance).apply {
                    setShowBadge(true)
                    enableVibration(true)
                    enableLights(true)
                    group = channelGroupName
                    setSound(
                        ringtoneFileUri,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    )
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
                notificationManager.createNotificationChannel(channel)

                // The same channelId always gives the same id, so each channel shows at most one
                // notification at a time and later posts replace it.
                val pushNotificationId = channelId.hashCode()
                val builder = NotificationCompat.Builder(context, channelId)
                // DEFAULT_ALL and the builder's sound and priority matter only on Android versions
                // that have no channels. On versions with channels, the channel settings above
                // decide these behaviours.
                builder.setDefaults(NotificationCompat.DEFAULT_ALL)
                builder.setSmallIcon(R.drawable.ic_notification)
                builder.setLargeIcon(icon)
                builder.setContentTitle(title)
                builder.setContentText(body)
                builder.setContentIntent(pendingIntent)
                builder.setSound(ringtoneFileUri)
                // high priority
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                builder.setColor(context.getColor(R.color.primary500))
                // public visibility
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                // Tapping the notification sends the PendingIntent and also removes the
                // notification.
                builder.setAutoCancel(true)

                notificationManager.notify(pushNotificationId, builder.build())
            } catch (e: java.lang.Exception) {
                // If anything fails while creating the channel or building the notification, the
                // error is logged and nothing is posted.
                CalsazoApplication.getLogRepository().log("Exception: $e")
            }
        }

        /**
         * Called from onMessageReceived with the parsed Sendbird payload. JSON errors from the
         * required keys are not caught here, so they reach that method's catch.
         */
        fun showChatNotification(
            context: Context,
            sendbirdData: JSONObject,
            notificationRepository: NotificationRepository
        ) {
            // message is required, and getString throws if it is missing. For FILE messages its
            // value is replaced by a localized label.
            var body = sendbirdData.getString(StringSet.message)

            // StringUtil classifies the file by the message text. For example, an image gives the
            // "image" label, and anything that is neither image nor video gives the generic file
            // label.
            if (sendbirdData.getString("type") == "FILE") {
                body = if (StringUtil.isImageFile(body)) {
                    context.getString(R.string.notification_image)
                } else if (StringUtil.isVideoFile(body)) {
                    context.getString(R.string.notification_video)
                } else {
                    context.getString(R.string.notification_file)
                }
            }

            // channel.channel_url and message_id are required, and a missing value throws before
            // anything is shown.
            val channelUrl = sendbirdData.getJSONObject(StringSet.channel).getString(StringSet.channel_url)
            val messageId = sendbirdData.getLong(StringSet.message_id)
            val channelType = sendbirdData.optString(StringSet.channel_type, "")

            // set title and profileThumbnailUrl
            var title = context.getString(R.string.app_name)
            var profileThumbnailUrl = ""

            // There is one channel per chat channel URL, so each chat keeps its own single
            // notification.
            val channelId = context.getString(R.string.fcm_notification_channel_id) + "_" + channelUrl
            // The sender's name becomes the title. If profile_url is missing, only that is logged.
            // If the sender object or its name is missing, the title stays as the app name.
            if (sendbirdData.has(StringSet.sender)) {
                try {
                    sendbirdData.getJSONObject(StringSet.sender).apply {
                        title = getString(StringSet.name)
                        try {
                            profileThumbnailUrl = getString(StringSet.profile_url)
                        } catch (e: JSONException) {
                            CalsazoApplication.getLogRepository().log("Exception: $e")
                        }
                    }
                } catch (e: JSONException) {
                    CalsazoApplication.getLogRepository().log("Exception: $e")
                }
            }
            // A non-null push_title overrides the sender's name.
            if (sendbirdData.has(StringSet.push_title) && !sendbirdData.isNull(StringSet.push_title)) {
                title = sendbirdData.getString(StringSet.push_title)
            }

            // set icon
            var icon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

            try {
                // A blank profile URL keeps the launcher icon. The two loading cases mirror those
                // in showNotification.
                if (!profileThumbnailUrl.isBlank()) {
                    if (ImageUtil.isHttpUrl(profileThumbnailUrl)) {
                        icon = Glide.with(context)
                            .asBitmap()
                            .load(profileThumbnailUrl)
                            .submit()
                            .get()
                    } else {
                        icon = Glide.with(context)
                            .asBitmap()
                            .load(ImageUtil.buildProfileImageUrl(profileThumbnailUrl))
                            .submit()
                            .get()
                    }
                }
            } catch (e: Exception) {
                CalsazoApplication.getLogRepository().log("Exception: $e")
            }

            val ringtoneFilePath = "android.resource://" + context.packageName + "/" + R.raw.ringtone_chat_chatter
            val ringtoneFileUri: Uri = Uri.parse(ringtoneFilePath)
            val notificationType = NotificationType.CHAT
            // SchemeActivity receives a payload such as {"url": channelUrl} as the CHAT target.
            val notificationPayload = JSONObject().apply {
                put("url", channelUrl)
            }.toString()
            val intent = com.calsazo.calsazo.SchemeActivity.buildNotificationIntent(context, notificationRepository, notificationType, notificationPayload, null)
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Chat notifications go in the "Chat" group, and each channel is named by its chat
            // channel URL.
            showChannelNotification(context, "Chat", channelId, channelUrl, icon, title, body, ringtoneFileUri, pendingIntent)
            // After posting, the message list is refreshed and the unread flag is set, so the
            // app's screens reflect the new chat message.
            CalsazoApplication.refreshSendbirdMessageList()
            CalsazoApplication._isUnreadSendbirdMessageExist.value = true
        }
    }
}
