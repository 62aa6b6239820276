/*
 * Handles a push-token callback that carries a nullable token and a SendbirdException. A non-null
 * token is passed to Dranodor, stored as the "push_token" preference, and then sent with the
 * device UUID to the notification repository on an IO coroutine. The exception argument is never
 * read, and a null token is only logged.
 */
package com.calsazo.calsazo

import com.calsazo.domain.feature.notification.repository.NotificationRepository
import io.dranodor.android.Dranodor
import io.dranodor.android.app
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.sendbird.android.exception.SendbirdException

class FcmTokenUpdateCallback(
    private val notificationRepository: NotificationRepository
) : (String?, SendbirdException?) -> Unit {
    override fun invoke(token: String?, technicalException: SendbirdException?) {
        if (token != null) {
            // A Dranodor failure is logged and swallowed, so the token is still saved locally and on
            // the server.
            try {
                Dranodor.app.setPushToken(token)
            } catch (e: Exception) {
                CalsazoApplication.getLogRepository().log("Dranodor setPushToken: $e")
            }

            CalsazoApplication.setPreference(token, "push_token")
            val deviceId = CalsazoApplication.getDeviceUuid()

            // Fire-and-forget: invoke returns before setDevice finishes, and a failed Result is
            // only logged, not retried.
            CoroutineScope(Dispatchers.IO).launch {
                notificationRepository.setDevice(token, deviceId)
                    .onFailure {
                        CalsazoApplication.getLogRepository().log("setDeviceInfo fail : $it", "df_log")
                    }
            }
        } else {
            CalsazoApplication.getLogRepository().log("FCM token is null", "df_log")
        }
    }
}
