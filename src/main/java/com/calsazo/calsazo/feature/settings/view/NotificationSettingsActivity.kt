/*
 * Shows the notification settings screen, where a morning and an evening reminder and three on/off
 * notification kinds are kept as preferences through CalsazoApplication. In onCreate each switch
 * is first restored from its preference, defaulting to on, and only then given a listener, so
 * restoring never fires it. Turning a reminder switch on saves it, schedules it through
 * ReminderViewModel and opens a time picker. The picked time returns through a listener class that
 * saves it and sets the switch, using isApplyingPickedTime so the switch's listener does not
 * reopen the picker. onResume shows a banner and a sheet whenever notifications cannot be
 * scheduled.
 */
package com.calsazo.calsazo.feature.settings.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityNotificationSettingsBinding
import com.calsazo.calsazo.feature.reminder.viewmodel.ReminderViewModel
import com.calsazo.calsazo.feature.settings.dialog.AlertAllowNotificationBottomSheetDialog
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsEveningViewModel
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsMorningViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.CalsazoApplication.Companion.canScheduleNotification

@AndroidEntryPoint
class NotificationSettingsActivity : Hilt_NotificationSettingsActivity() {

    /**
     * Activity-scoped view models: the two settings ones feed the data-bound layout, and
     * ReminderViewModel turns reminders on and off.
     */
    val settingsMorningViewModel: SettingsMorningViewModel by viewModels()
    val settingsEveningViewModel: SettingsEveningViewModel by viewModels()
    val reminderViewModel: ReminderViewModel by viewModels()

    private lateinit var binding: ActivityNotificationSettingsBinding

    // Set while a picked time turns a reminder switch on, so its listener does not reopen the picker
    private var isApplyingPickedTime = false

    // Closes the screen on back unless it is already finishing
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing this activity as lifecycle owner ties the callback to it, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setStatusBarTransparent()
        binding.morningViewModel = settingsMorningViewModel
        binding.eveningViewModel = settingsEveningViewModel
        // Lets the layout's bindings observe the bound view models while this activity is alive.
        binding.lifecycleOwner = this

        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            onBackButtonClick()
        }

        binding.morningReminderButtonCardview.setOnThrottleClickListener {
            TimePickerFragment.show(
                supportFragmentManager,
                MorningReminderTimeSetListener(this)
            )
        }
        // Restored before the listener below is attached, so this assignment does not save,
        // schedule or open the picker; a never-saved preference reads as enabled.
        binding.settingsMorningReminderSwitch.isChecked =
            CalsazoApplication.getPreference(true, "morning_reminder_enabled")
        // Pushes the restored state into the view model so the bound layout matches the switch.
        settingsMorningViewModel.setIsMorningReminderEnabled(binding.settingsMorningReminderSwitch.isChecked)
        settingsMorningViewModel.refreshMorningReminderTime()
        // Runs only when the checked state actually changes, whether by a tap or by code in this
        // class.
        binding.settingsMorningReminderSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                CalsazoApplication.requestNotificationPermission(this)
            }
            // On: persist and schedule, then ask for a time, unless the change came from a picked
            // time, which is already saved.
            if (isChecked) {
                CalsazoApplication.setPreference(true, "morning_reminder_enabled")
                reminderViewModel.setMorningReminder(this, true)
                if (!isApplyingPickedTime) {
                    TimePickerFragment.show(
                        supportFragmentManager,
                        MorningReminderTimeSetListener(this)
                    )
                }
                return@setOnCheckedChangeListener
            }

            // Off: persist the flag, turn the reminder off, update the view model and clear the
            // stored time to an empty string.
            CalsazoApplication.setPreference(false, "morning_reminder_enabled")
            reminderViewModel.setMorningReminder(this, false)
            settingsMorningViewModel.setIsMorningReminderEnabled(false)
            binding.settingsMorningReminderSwitch.isChecked = false
            CalsazoApplication.setPreference("", "morning_reminder_time")
        }

        binding.settingsMorningReminderDeleteImageButton.setOnThrottleClickListener {
            onMorningReminderDeleteClick()
        }

        binding.eveningReminderButtonCardview.setOnThrottleClickListener {
            TimePickerFragment.show(
                supportFragmentManager,
                EveningReminderTimeSetListener(this)
            )
        }
        binding.settingsEveningReminderSwitch.isChecked =
            CalsazoApplication.getPreference(true, "evening_reminder_enabled")
        settingsEveningViewModel.setIsEveningReminderEnabled(binding.settingsEveningReminderSwitch.isChecked)
        settingsEveningViewModel.refreshEveningReminderTime()
        // Same flow as the morning switch, with the evening preference keys and listener.
        binding.settingsEveningReminderSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                CalsazoApplication.requestNotificationPermission(this)
            }
            if (isChecked) {
                CalsazoApplication.setPreference(true, "evening_reminder_enabled")
                reminderViewModel.setEveningReminder(this, true)
                if (!isApplyingPickedTime) {
                    TimePickerFragment.show(
                        supportFragmentManager,
                        EveningReminderTimeSetListener(this)
                    )
                }
                return@setOnCheckedChangeListener
            }

            CalsazoApplication.setPreference(false, "evening_reminder_enabled")
            reminderViewModel.setEveningReminder(this, false)
            settingsEveningViewModel.setIsEveningReminderEnabled(false)
            binding.settingsEveningReminderSwitch.isChecked = false
            CalsazoApplication.setPreference("", "evening_reminder_time")
        }

        binding.settingsEveningReminderDeleteImageButton.setOnThrottleClickListener {
            onEveningReminderDeleteClick()
        }

        // These three switches only persist their own state; each asks for permission when turned
        // on and reads as on when never saved.
        binding.settingsFollowChatClapCommentNotificationSwitch.isChecked =
            CalsazoApplication.getPreference(true, "follow_chat_clap_comment_notification_enabled")
        binding.settingsFollowChatClapCommentNotificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                CalsazoApplication.requestNotificationPermission(buttonView.context)
            }
            CalsazoApplication.setPreference(isChecked, "follow_chat_clap_comment_notification_enabled")
        }
        binding.settingsNewFeedNotificationSwitch.isChecked =
            CalsazoApplication.getPreference(true, "new_feed_notification_enabled")
        binding.settingsNewFeedNotificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                CalsazoApplication.requestNotificationPermission(buttonView.context)
            }
            CalsazoApplication.setPreference(isChecked, "new_feed_notification_enabled")
        }
        binding.settingsReminderNotificationSwitch.isChecked =
            CalsazoApplication.getPreference(true, "reminder_notification_enabled")
        binding.settingsReminderNotificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                CalsazoApplication.requestNotificationPermission(buttonView.context)
            }
            CalsazoApplication.setPreference(isChecked, "reminder_notification_enabled")
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from system settings shows or hides the banner
        // at once.
        if (!canScheduleNotification()) {
            binding.notificationOffedLayout.visibility = View.VISIBLE

            // Opens this app's page in the system notification settings; the click listener is set
            // again on each resume while notifications are off.
            binding.notificationTurnOnCardview.setOnThrottleClickListener {
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                )
            }

            // Shown on every resume while notifications cannot be scheduled; the callback passed
            // here does nothing.
            AlertAllowNotificationBottomSheetDialog.show(
                supportFragmentManager
            ) {}
        } else {
            binding.notificationOffedLayout.visibility = View.GONE
        }
    }

    private fun onBackButtonClick() {
        // Sends the toolbar button through the same callback as system back, so both close the
        // screen the same way.
        onBackPressedCallback.handleOnBackPressed()
    }

    private fun onMorningReminderDeleteClick() {
        // Clears the stored time and turns the reminder off. If the switch was on, setting it to
        // false also runs the switch listener's off path, which saves the disabled flag and clears
        // the time as well; if it was already off, only the calls here run.
        CalsazoApplication.setPreference("", "morning_reminder_time")
        binding.settingsMorningReminderSwitch.isChecked = false
        reminderViewModel.setMorningReminder(this, false)
        settingsMorningViewModel.setIsMorningReminderEnabled(false)
        settingsMorningViewModel.refreshMorningReminderTime()
    }

    private fun onEveningReminderDeleteClick() {
        // Evening counterpart of the morning delete: if the switch was on, setting it to false
        // also runs its listener's off path before the calls below.
        CalsazoApplication.setPreference("", "evening_reminder_time")
        binding.settingsEveningReminderSwitch.isChecked = false
        reminderViewModel.setEveningReminder(this, false)
        settingsEveningViewModel.setIsEveningReminderEnabled(false)
        settingsEveningViewModel.refreshEveningReminderTime()
    }

    companion object {}

    // Saves the picked morning time and turns the morning reminder on
    private class MorningReminderTimeSetListener(private val activity: NotificationSettingsActivity) :
        (Int, Int) -> Unit {
        override fun invoke(hour: Int, minute: Int) {
            CalsazoApplication.requestNotificationPermission(activity)
            // Stored as text with the pattern HH:mm, so hour 7 and minute 5 give 07:05 and hour 21
            // and minute 30 give 21:30; LocalTime.of throws if hour is outside 0 to 23 or minute
            // outside 0 to 59. The time is saved before the switch changes.
            CalsazoApplication.setPreference(
                DateUtil.formatTime(LocalTime.of(hour, minute), "HH:mm"),
                "morning_reminder_time"
            )
            // The flag is true only while the switch is set, so the listener saves and schedules
            // but does not reopen the picker. If the switch was already on, the listener does not
            // run, and the calls below still turn the reminder on and refresh the shown time.
            activity.isApplyingPickedTime = true
            activity.binding.settingsMorningReminderSwitch.isChecked = true
            activity.isApplyingPickedTime = false
            activity.reminderViewModel.setMorningReminder(activity, true)
            activity.settingsMorningViewModel.setIsMorningReminderEnabled(true)
            activity.settingsMorningViewModel.refreshMorningReminderTime()
        }
    }

    // Saves the picked evening time and turns the evening reminder on
    private class EveningReminderTimeSetListener(private val activity: NotificationSettingsActivity) :
        (Int, Int) -> Unit {
        override fun invoke(hour: Int, minute: Int) {
            CalsazoApplication.requestNotificationPermission(activity)
            CalsazoApplication.setPreference(
                DateUtil.formatTime(LocalTime.of(hour, minute), "HH:mm"),
                "evening_reminder_time"
            )
            // Same guard as in the morning listener: the switch listener saves and schedules
            // without reopening the picker, and the calls below also run when the switch was
            // already on.
            activity.isApplyingPickedTime = true
            activity.binding.settingsEveningReminderSwitch.isChecked = true
            activity.isApplyingPickedTime = false
            activity.reminderViewModel.setEveningReminder(activity, true)
            activity.settingsEveningViewModel.setIsEveningReminderEnabled(true)
            activity.settingsEveningViewModel.refreshEveningReminderTime()
        }
    }
}
