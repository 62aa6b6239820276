/*
 * Shows the app's dialogs and bottom sheets from one shared object, plus two gate checks that
 * either let an action go ahead or open a dialog or screen instead. The alert, number-picker and
 * time-picker helpers pass their arguments, with some fixed titles, colors and flags, on to
 * DFAlertDialog, DFNumberPickerDialog and TimePickerBottomSheet. The date-picker and options
 * sheets are built here: their settings go into an arguments Bundle and their listeners are set on
 * the instance. Each is then added under a fixed tag, and the add is skipped while a fragment with
 * that tag is present. The reminder flow opens the date sheet first and the time sheet from its
 * callback, so the time is always picked after the date.
 */
package com.calsazo.calsazo.global.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.login.view.LoginActivity
import java.time.LocalDate
import java.time.LocalDateTime

object BasicDialog {
    @JvmStatic
    fun checkOnlineAndShowDialog(context: Context?): Boolean {
        // A null context returns false without showing anything, so callers treat it the same as
        // being offline.
        val context = context ?: return false
        // When the network is available, the method returns true and shows no UI.
        if (CalsazoApplication.checkNetworkAvailable()) {
            return true
        } else {
            val titleRes = R.string.load_fail_title
            val messageRes = R.string.load_fail_message
            val confirmButtonTextRes = R.string.load_fail_confirm
            // The builder uses the app's R.style.AlertDialogStyle, so this dialog looks different
            // from the fragment-based dialogs below.
            val builder = AlertDialog.Builder(context, R.style.AlertDialogStyle)
            builder.setTitle(context.getString(titleRes))
            builder.setMessage(context.getString(messageRes))
            // The empty listener makes the confirm button only dismiss the dialog; it does not
            // retry the load.
            builder.setPositiveButton(context.getString(confirmButtonTextRes)) { _, _ -> }
            builder.setNegativeButton(null) { _, _ -> }
            builder.create().show()

            // Returning false after showing the dialog tells the caller to stop the action that
            // needed the network.
            return false
        }
    }

    /**
     * Returns true when a user is logged in. Otherwise it opens the login screen and returns false,
     * so callers can skip the action that needs an account.
     */
    fun checkLogin(context: Context?): Boolean {
        // The stored flag defaults to false, so a missing preference counts as logged out and
        // sends the user to login.
        val isLoggedIn = CalsazoApplication.getPreference(false, "is_logged_in")
        // The nullable context is passed straight to LoginActivity.start, which is also called
        // when the context is null.
        if (!isLoggedIn) LoginActivity.start(context)
        return isLoggedIn
    }

    fun showTimePickerBottomSheet(
        fragmentManager: FragmentManager,
        onTimeSet: (Int, Int) -> Unit,
        hour: Int,
        minute: Int,
        @ColorRes colorResId: Int? = null,
    ) {
        // Year, month and day are null here, so this time sheet is not tied to a date, unlike the
        // one opened from showDatePickerWithTimePicker.
        TimePickerBottomSheet.newInstance(
            fragmentManager = fragmentManager,
            onTimeSetListener = onTimeSet,
            defaultHour = hour,
            defaultMinute = minute,
            year = null,
            month = null,
            dayOfMonth = null,
            title = "Reminder",
            colorResId
        )
    }

    /**
     * Uses the fragment's parentFragmentManager, the manager that holds the fragment itself.
     * Unless overridden, the positive button color is R.color.textError and the negative is
     * R.color.borderDefault, and the Lottie image is always hidden.
     */
    fun showAlertDialog(
        fragment: Fragment,
        titleResId: Int?,
        messageResId: Int?,
        @StringRes positiveButtonResId: Int? = null,
        @ColorRes positiveColorResId: Int? = R.color.textError,
        @StringRes negativeButtonResId: Int? = null,
        @ColorRes negativeColorResId: Int? = R.color.borderDefault,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
    ) {
        DFAlertDialog.showDialog(
            fragmentManager = fragment.parentFragmentManager,
            title = titleResId,
            message = messageResId,
            positiveButton = positiveButtonResId,
            positiveButtonColor = positiveColorResId,
            negativeButton = negativeButtonResId,
            negativeButtonColor = negativeColorResId,
            positiveListener = onPositiveClick,
            negativeListener = onNegativeClick,
            isLottieImageVisible = false
        )
    }

    /**
     * Same call as showAlertDialog but uses the activity's supportFragmentManager, for screens
     * without a fragment to start from.
     */
    fun showAlertDialogFromActivity(
        activity: FragmentActivity,
        titleResId: Int?,
        messageResId: Int?,
        @StringRes positiveButtonResId: Int? = null,
        @ColorRes positiveColorResId: Int? = R.color.textError,
        @StringRes negativeButtonResId: Int? = null,
        @ColorRes negativeColorResId: Int? = R.color.borderDefault,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null,
    ) {
        DFAlertDialog.showDialog(
            fragmentManager = activity.supportFragmentManager,
            title = titleResId,
            message = messageResId,
            positiveButton = positiveButtonResId,
            positiveButtonColor = positiveColorResId,
            negativeButton = negativeButtonResId,
            negativeButtonColor = negativeColorResId,
            positiveListener = onPositiveClick,
            negativeListener = onNegativeClick,
            isLottieImageVisible = false
        )
    }

    /**
     * Only the title, the fixed button colors and onConfirm are passed on; onConfirm receives the
     * Int picked when the positive button is pressed, and no negative listener is set.
     */
    fun showNumberPickerDialog(
        fragment: Fragment,
        titleResId: Int?,
        messageResId: Int?,
        propertyResId: Int?,
        onConfirm: (Int) -> Unit
    ) {
        DFNumberPickerDialog.showDialog(
            fragmentManager = fragment.parentFragmentManager,
            title = titleResId,
            positiveButtonColor = R.color.secondary500,
            negativeButtonColor = R.color.borderDefault,
            positiveListener = onConfirm,
            negativeListener = null
        )
    }

    /**
     * Activity version of showNumberPickerDialog, using supportFragmentManager with the same fixed
     * colors.
     */
    fun showNumberPickerDialogFromActivity(
        activity: AppCompatActivity,
        titleResId: Int?,
        messageResId: Int?,
        propertyResId: Int?,
        onConfirm: (Int) -> Unit
    ) {
        DFNumberPickerDialog.showDialog(
            fragmentManager = activity.supportFragmentManager,
            title = titleResId,
            positiveButtonColor = R.color.secondary500,
            negativeButtonColor = R.color.borderDefault,
            positiveListener = onConfirm,
            negativeListener = null
        )
    }

    /**
     * monthOrdinal is zero-based, taken from Month.ordinal by the callers here, so January is 0.
     */
    fun showDatePickerBottomSheet(
        fragmentManager: FragmentManager,
        onDateSet: (year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit,
        year: Int,
        monthOrdinal: Int,
        dayOfMonth: Int,
        minDate: LocalDateTime?,
        title: String,
        @StringRes negativeButton: Int,
        @StringRes positiveButton: Int,
        @ColorRes colorResId: Int? = null,
    ) {
        // The tag lookup stops a second sheet from stacking when the trigger is tapped again
        // before the first sheet is dismissed.
        if (fragmentManager
                .findFragmentByTag("DatePickerBottomSheet") == null) {
            val ft = fragmentManager.beginTransaction()
            val bottomSheetDialog =
                DatePickerBottomSheet().apply {
                    arguments = Bundle().apply {
                        putInt("year", year)
                        putInt("monthOrdinal", monthOrdinal)
                        putInt("dayOfMonth", dayOfMonth)
                        // minDate may be null; the key is still stored, holding null.
                        putSerializable("minDate", minDate)
                        putString("title", title)
                        putInt("negativeButton", negativeButton)
                        putInt("positiveButton", positiveButton)
                        // The color key is written only when colorResId is non-null, so the sheet
                        // can tell that no color was given because the key is missing.
                        colorResId?.let {
                            putInt("color", it)
                        }
                    }
                    // The listener is set on the instance rather than in the Bundle;
                    // DateSetListenerAdapter wraps the onDateSet lambda.
                    setButtonClickListener(
                        DateSetListenerAdapter(onDateSet)
                    )
                }
            // Container id 0 adds the sheet without putting it in a layout view, and the tag is
            // the one checked above.
            ft.add(0, bottomSheetDialog, "DatePickerBottomSheet")
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, instead of throwing.
            ft.commitAllowingStateLoss()
        }
    }

    fun showDueDatePicker(
        fragmentManager: FragmentManager,
        date: LocalDate,
        onDateSet: (year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit,
    ) {
        // For a date in March, this passes monthOrdinal 2 together with the year and day of month.
        // There is no minimum date, and the sheet uses the default color.
        showDatePickerBottomSheet(
            fragmentManager = fragmentManager,
            onDateSet = onDateSet,
            year = date.year,
            monthOrdinal = date.month.ordinal,
            dayOfMonth = date.dayOfMonth,
            minDate = null,
            title = "Due date",
            negativeButton = R.string.date_picker_negative_button,
            positiveButton = R.string.date_picker_positive_button,
            colorResId = null,
        )
    }

    /**
     * onReminderTime is curried: it takes the chosen date and returns the listener that later
     * receives the hour and minute.
     */
    fun showDatePickerWithTimePicker(
        fragmentManager: FragmentManager,
        dateTime: LocalDateTime,
        onReminderTime: (year: Int, month: Int, dayOfMonth: Int) -> ((hour: Int, minute: Int) -> Unit),
        minDateTime: LocalDateTime? = null,
        defaultHour: Int,
        defaultMinute: Int,
        title: String = "Reminder date",
        @ColorRes colorResId: Int? = null
    ) {
        // The date sheet's callback opens the time sheet, so the date and time are picked in two
        // steps, each on its own sheet.
        showDatePickerBottomSheet(
            fragmentManager = fragmentManager,
            onDateSet = { year, month, dayOfMonth ->
                TimePickerBottomSheet.newInstance(
                    fragmentManager = fragmentManager,
                    onTimeSetListener = onReminderTime(year, month, dayOfMonth),
                    defaultHour = defaultHour,
                    defaultMinute = defaultMinute,
                    year = year,
                    month = month,
                    dayOfMonth = dayOfMonth,
                    title = "Reminder time",
                    colorResId
                )
            },
            year = dateTime.year,
            monthOrdinal = dateTime.month.ordinal,
            dayOfMonth = dateTime.dayOfMonth,
            minDate = minDateTime,
            title = title,
            negativeButton = R.string.date_picker_negative_button_with_time_picker,
            positiveButton = R.string.date_picker_positive_button_with_time_picker,
            colorResId = colorResId,
        )
    }

    fun showOptionsDialog(
        fragmentManager: FragmentManager,
        items: OptionItems,
        onOptionButtonClicked: (optionItem: Int) -> Unit,
        onDismiss: () -> (Unit) = {},
        alignLeft: Boolean = false,
    ) {
        // As with the date sheet, an existing sheet with this tag means nothing new is added.
        if (fragmentManager
                .findFragmentByTag("OptionsBottomSheetDialog") == null) {
            val ft = fragmentManager.beginTransaction()
            val bottomSheetDialog =
                OptionsBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        // The items are stored as a Serializable, so OptionItems must be
                        // serializable to go into the Bundle.
                        putSerializable("option_items", items)
                        putBoolean("align_left", alignLeft)
                    }
                    buttonClickListener = (
                        object : OptionsBottomSheetDialog.OnButtonClickListener {
                            // The position the sheet reports is forwarded unchanged as the chosen
                            // option.
                            override fun onOptionClick(position: Int) {
                                onOptionButtonClicked(position)
                            }

                            // onDismiss defaults to a no-op, so callers that ignore dismissal need
                            // not pass it.
                            override fun onDismiss() {
                                onDismiss.invoke()
                            }
                        }
                    )
                }
            ft.add(0, bottomSheetDialog, "OptionsBottomSheetDialog")
            ft.commitAllowingStateLoss()
        }
    }
}
