package com.calsazo.calsazo

import com.calsazo.domain.feature.notification.repository.NotificationRepository
import io.dranodor.android.Dranodor
import io.dranodor.android.app
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.gardanex.c_2

class FcmTokenUpdateCallback(
    private val notificationRepository: NotificationRepository
) : (String?, c_2?) -> Unit {
    /**
     * technicalException is never read. A null token is only logged: nothing is stored or sent.
     */
    override fun invoke(token: String?, technicalException: c_2?) {
        if (token != null) {
            // A Dranodor failure is logged and swallowed, so the token is still saved locally and on
            // the server.
            try {
                Dranodor.app.setPushToken(token)
            } catch (e: Exception) {
                CalsazoApplication.getLogRepository().log("Dranodor setPushToken: $e")
            }

            CalsazoApplication.setPreference(token, "push_token")
            val deviceId = CalsazoApplication.deviceUuid

            // A failed server save only shows up in the log and is not retried.
            CoroutineScope(Dispatchers.IO).launch {
                notificationRepository.saveNotification(deviceId, token)
                    .onFailure {
                        CalsazoApplication.getLogRepository().log("setDeviceInfo fail : $it", "df_log")
                    }
            }
        } else {
            CalsazoApplication.getLogRepository().log("FCM token is null", "df_log")
        }
    }
}
