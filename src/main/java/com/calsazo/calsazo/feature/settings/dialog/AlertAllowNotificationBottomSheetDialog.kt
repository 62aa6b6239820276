/*
 * Bottom sheet that asks the user to allow notifications and, on API 31+, exact alarms. show adds
 * it under a fixed tag so an existing one is not stacked again. The positive button calls
 * requestNotificationPermissions, which opens the relevant system settings screens, then runs the
 * listener and dismisses. The negative button only dismisses.
 */
package com.calsazo.calsazo.feature.settings.dialog

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.AlertAllowNotificationBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@RequiresApi(Build.VERSION_CODES.M)
class AlertAllowNotificationBottomSheetDialog : BottomSheetDialogFragment(R.layout.alert_allow_notification_bottomsheet) {

    private val binding by viewBinding(AlertAllowNotificationBottomsheetBinding::bind)

    /**
     * Set only through show/setListener and held as a plain field. An instance recreated by the
     * system after process death starts with null, so the callback is skipped.
     */
    private var listener: (() -> Unit)? = null

    companion object {
        private const val BOTTOMSHEET_NAME = "AlertAllowNotificationBottomSheetDialog"

        fun show(
            fragmentManager: FragmentManager,
            listener: (() -> Unit)
        ) {
            if (fragmentManager.findFragmentByTag(BOTTOMSHEET_NAME) != null) return

            // allowStateLoss lets this commit after onSaveInstanceState without throwing, at the
            // cost that the added sheet may be lost if state is restored.
            fragmentManager.commit(allowStateLoss = true) {
                add(AlertAllowNotificationBottomSheetDialog().apply {
                    setListener(listener)
                }, BOTTOMSHEET_NAME)
            }
        }

        fun requestNotificationPermissions(dialog: AlertAllowNotificationBottomSheetDialog, alarmManager: AlarmManager) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the
            // app-level notification toggle is checked instead, and both paths open the same
            // settings page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val context = dialog.context
                if (context != null && ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    // 권한이 없습니다. 사용자에게 권한 요청을 분명하게 설명하거나 설정으로 이동하여 권한을 부여하세요.
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    dialog.startActivity(intent)
                }
            } else {
                val context = dialog.context
                if (context != null && !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    // 알림이 비활성화되어 있습니다. 설정에서 사용자에 의해 온 오프 수동으로 해야합니다.
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    dialog.startActivity(intent)
                }
            }
            // Checked independently of the notification branch, so both settings screens can be
            // launched in one click, with this one started last.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                val context = dialog.context
                if (context != null) {
                    context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.parse("package:${dialog.context?.packageName}")
                    })
                }
            }
            // Runs right after the settings screens are started, before the user returns, so it
            // does not mean any permission was granted.
            dialog.listener?.invoke()
            dialog.dismiss()
        }
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched once when the view is created and passed to the companion function on each
        // positive click.
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        binding.alertDialogNegativeButton.setOnThrottleClickListener { dismiss() }
        binding.alertDialogPositiveButton.setOnThrottleClickListener { requestNotificationPermissions(this, alarmManager) }
    }
}
