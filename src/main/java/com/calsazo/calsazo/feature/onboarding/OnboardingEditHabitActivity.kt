/*
 * Lets the user adjust a habit handed in through the intent before saving it into a dream and
 * moving to the next onboarding step. The habit from the "selectedHabit" extra goes into the view
 * model, whose habit.value is the one shared state: each click writes to it through the view
 * model, then updateActiveButton or updateReminder redraws from it. setHabit must run before any
 * of that, because every handler reads habit.value. On save, the "addingDream" extra gets the
 * edited habit, and the notification permission decides which screen opens next.
 */
package com.calsazo.calsazo.feature.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.domain.feature.goal.model.Habit
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityOnboardingEditHabitBinding
import com.calsazo.calsazo.feature.habit.viewmodel.TempHabitPageViewModel
import com.calsazo.calsazo.feature.onboarding.dialog.OnboardingAllowNotificationBottomSheetDialog
import com.calsazo.calsazo.global.BasicDialog
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalTime

@AndroidEntryPoint
class OnboardingEditHabitActivity() : Hilt_OnboardingEditHabitActivity() {

    /**
     * Assigned in onCreate before any listener or update method can touch it.
     */
    lateinit var binding: ActivityOnboardingEditHabitBinding
    /**
     * Scoped to this activity, so the edited habit survives configuration changes while the
     * activity is alive.
     */
    val habitPageViewModel: TempHabitPageViewModel by viewModels()

    /**
     * Plain field, so it resets when the activity is recreated and the week event can be logged
     * again.
     */
    private var isRepeatDaysClicked = false

    private val onBackPressedCallback = OnboardingBackPressedCallback()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingEditHabitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        // The callback is constructed disabled, so adding it leaves back navigation to the
        // dispatcher's other callbacks and the default behaviour.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.viewModel = habitPageViewModel
        binding.lifecycleOwner = this

        // The typed getSerializableExtra overload exists only from API 33. Older versions use the
        // untyped call, where as? turns a wrong type into null instead of throwing.
        val intentHabit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selectedHabit", Habit::class.java)
        } else {
            intent.getSerializableExtra("selectedHabit") as? Habit
        }
        // Without a habit the activity returns here, leaving the inflated layout with no
        // listeners, no default reminder and no coloured title.
        if (intentHabit == null) {
            return
        }
        habitPageViewModel.setHabit(intentHabit)

        // Draws the active state from the habit's current isActive value. The click listener below
        // flips it and calls this again to redraw.
        updateActiveButton()

        // set default reminder
        habitPageViewModel.setReminderTime(LocalTime.of(DEFAULT_HOUR, 0))
        // The reminder was just set, so this shows "17:00" with the delete icon and hides the
        // empty view. Any reminder the incoming habit already had is replaced by this default.
        updateReminder(isReminderSet = true)

        binding.onboardingEditHabitActiveButton.setOnClickListener {
            // Flips the flag in the view model first, so the redraw below reads the new value.
            habitPageViewModel.setChecked(!habitPageViewModel.habit.value.isActive)
            updateActiveButton()
        }

        binding.onboardingEditHabitReminderButtonCardview.setOnThrottleClickListener {
            CalsazoEventManager.logEvent("view_time_picker", null)
            // Seeds the picker from the current reminder. After the reminder was deleted it falls
            // back to 17:00.
            val (hour, minute) = habitPageViewModel.habit.value.reminderTime?.let {
                Pair(it.hour, it.minute)
            } ?: Pair(DEFAULT_HOUR, 0)

            BasicDialog.showReminderTimePicker(
                supportFragmentManager,
                { hour: Int, minute: Int ->
                    habitPageViewModel.setReminderTime(LocalTime.of(hour, minute))
                    // Runs only when the user confirms a time in the picker, so cancelling leaves
                    // both model and views unchanged.
                    updateReminder(isReminderSet = true)
                },
                hour, minute
            )
        }

        binding.onboardingEditHabitReminderDeleteImageview.setOnThrottleClickListener {
            // Clears the model first. updateReminder(false) then forces the empty state without
            // reading it.
            habitPageViewModel.setReminderTime(null)
            updateReminder(isReminderSet = false)
        }

        binding.onboardingEditHabitSaveButton.setOnThrottleClickListener {
            CalsazoEventManager.logEvent("click_edit_btn_save", null)
            // The dream is read from the intent on every click. If the extra is missing, the click
            // only logs the event and nothing else happens.
            val intentDream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("addingDream", Dream::class.java)
            } else {
                intent.getSerializableExtra("addingDream") as? Dream
            }
            intentDream?.let { dream ->
                val updatedDream = dream.updateHabit(habitPageViewModel.habit.value)

                // There are three outcomes. On API 33+ with the permission denied, the bottom
                // sheet is shown. On API 33+ with it granted, the next screen opens directly.
                // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so notifications
                // are logged as enabled and the next screen opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // The tag lookup stops repeated taps from stacking a second sheet while
                        // one is already attached.
                        val dialog = supportFragmentManager
                            .findFragmentByTag("OnboardingAllowNotificationBottomSheetDialog")
                        if (dialog == null) {
                            supportFragmentManager
                                .beginTransaction()
                                .add(
                                    OnboardingAllowNotificationBottomSheetDialog()
                                        .apply {
                                            buttonClickListener = (
                                                object : OnboardingAllowNotificationBottomSheetDialog.OnButtonClickListener {
                                                    override fun onGotItClick() {
                                                        // Only the sheet's "got it" button starts the system
                                                        // request, so dismissing the sheet any other way
                                                        // leaves the user on this screen.
                                                        TedPermission.create().apply {
                                                            setPermissionListener(
                                                                object : PermissionListener {
                                                                    override fun onPermissionGranted() {
                                                                        CalsazoEvents.logNotificationEnabled()
                                                                        OnboardingWriteWillActivity.start(
                                                                            this@OnboardingEditHabitActivity,
                                                                            updatedDream
                                                                        )
                                                                    }

                                                                    // A refusal still carries the edited dream forward,
                                                                    // under the "dream" extra, to the screen that
                                                                    // handles a refused permission.
                                                                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                                                                        CalsazoEventManager.logEvent(
                                                                            "click_edit_btn_disallow",
                                                                            null
                                                                        )
                                                                        val i =
                                                                            Intent(
                                                                                this@OnboardingEditHabitActivity,
                                                                                OnboardingCanceledPermissionActivity::class.java
                                                                            ).apply {
                                                                                putExtra(
                                                                                    "dream",
                                                                                    updatedDream
                                                                                )
                                                                            }
                                                                        startActivity(i)
                                                                    }
                                                                })
                                                            setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                                                            check()
                                                        }
                                                    }
                                                }
                                            )
                                        },
                                    "OnboardingAllowNotificationBottomSheetDialog"
                                )
                                .commitAllowingStateLoss()
                        }
                    } else {
                        OnboardingWriteWillActivity.start(this@OnboardingEditHabitActivity, updatedDream)
                    }
                } else {
                    CalsazoEvents.logNotificationEnabled()
                    OnboardingWriteWillActivity.start(this@OnboardingEditHabitActivity, updatedDream)
                }
            }
        }

        val habit = habitPageViewModel.habit.value
        // SPANNABLE makes the TextView keep a Spannable buffer, which the cast on the next line
        // relies on.
        binding.onboardingEditHabitTitleTextView.setText("You can fit ${habit.description} to your own routine", TextView.BufferType.SPANNABLE)
        (binding.onboardingEditHabitTitleTextView.text as Spannable).let {
            // For description "Run", the text is "You can fit Run to your own routine", so
            // startIndex is 12 and endIndex is 15. indexOf colours only the first match.
            val startIndex = it.indexOf(habit.description)
            val endIndex = startIndex + habit.description.length
            // -1 means the description was not found, and no span is set.
            if (startIndex != -1) {
                try {
                    it.setSpan(
                        ForegroundColorSpan(getColor(R.color.secondary500)),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } catch (e: Exception) {
                    // A failing span is only printed, so the title still shows, just without the
                    // colour.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Keeps the label, the label colour and the stroke colour in step with isActive: secondary500
     * when active, textInactive when not.
     */
    fun updateActiveButton() {
        with(habitPageViewModel.habit.value) {
            if (isActive) {
                binding.onboardingEditHabitActiveButtonTextview.text =
                    getString(R.string.active)
                binding.onboardingEditHabitActiveButtonTextview.setTextColor(
                    getColor(R.color.secondary500)
                )
                binding.onboardingEditHabitActiveButton.setStrokeColor(
                    getColor(R.color.secondary500)
                )
            } else {
                binding.onboardingEditHabitActiveButtonTextview.text =
                    getString(R.string.inactive)
                binding.onboardingEditHabitActiveButtonTextview.setTextColor(
                    getColor(R.color.textInactive)
                )
                binding.onboardingEditHabitActiveButton.setStrokeColor(
                    getColor(R.color.textInactive)
                )
            }
        }
    }

    /**
     * With true, visibility comes from the model's reminderTime, so a null time still shows the
     * empty view. With false, the empty state is forced without reading the model.
     */
    fun updateReminder(isReminderSet: Boolean) {
        if (isReminderSet) {
            val habit = habitPageViewModel.habit.value
            BindingAdapters.setReminderTimeText(
                binding.onboardingEditHabitReminderTimeTextview,
                habit.reminderTime
            )
            BindingAdapters.setVisible(
                binding.onboardingEditHabitReminderEmptyview,
                habit.reminderTime == null
            )
            BindingAdapters.setVisible(
                binding.onboardingEditHabitReminderTimeTextview,
                habit.reminderTime != null
            )
            BindingAdapters.setVisible(
                binding.onboardingEditHabitReminderDeleteImageview,
                habit.reminderTime != null
            )
        } else {
            // Clearing the text stops a stale time from reappearing when the view is made visible
            // again.
            binding.onboardingEditHabitReminderTimeTextview.text = ""
            BindingAdapters.setVisible(
                binding.onboardingEditHabitReminderEmptyview,
                true
            )
            BindingAdapters.setVisible(
                binding.onboardingEditHabitReminderTimeTextview,
                false
            )
            BindingAdapters.setVisible(
                binding.onboardingEditHabitReminderDeleteImageview,
                false
            )
        }
    }

    /**
     * Logs the week event only for the first day tapped in this activity instance, then always
     * toggles that day in the view model.
     */
    fun onRepeatDayClicked(dayOfWeek: DayOfWeek) {
        if (!isRepeatDaysClicked) {
            CalsazoEventManager.logEvent("click_edit_btn_week", null)
            isRepeatDaysClicked = true
        }
        habitPageViewModel.toggleDay(dayOfWeek)
    }

    companion object {
        /**
         * Used for the initial reminder at 17:00 and as the picker's fallback hour when no
         * reminder is set.
         */
        private const val DEFAULT_HOUR = 17
    }
}
