/*
 * A singleton of helpers that put dialogs and bottom sheets on screen: an offline alert built with
 * the platform AlertDialog, alerts shown through DFAlertDialog from a fragment or an activity, and
 * date, time and option pickers. Date and option sheets are added by tag in a FragmentManager
 * transaction, and nothing is added while a fragment with that tag is already present. The
 * date-then-time flow is chained: the date sheet's callback opens a time sheet for the chosen
 * date. The cached offline AlertDialog is the only state kept between calls.
 */
package com.calsazo.calsazo.global

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.dialog.DFAlertDialog
import com.calsazo.calsazo.global.dialog.DatePickerBottomSheet
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.dialog.OptionsBottomSheetDialog
import com.calsazo.calsazo.global.dialog.TimePickerBottomSheet

import java.time.LocalDate
import java.time.LocalDateTime

object BasicDialog {

    /**
     * Shared by every call of showNoInternetDialogIfOffline and replaced only when it is null or
     * was built for another context.
     */
    private var noInternetAlertDialog: AlertDialog? = null

    /**
     * Returns true only when the network is available; a null receiver returns false without
     * showing anything, and offline returns false after showing the alert.
     */
    fun Context?.showNoInternetDialogIfOffline(): Boolean {
        val context: Context = this ?: return false

        if (CalsazoApplication.checkNetworkAvailable()) {
            return true
        }
        // The dialog is rebuilt whenever it belongs to a different context
        if (noInternetAlertDialog == null || noInternetAlertDialog?.context != context) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.load_fail_title)
            builder.setMessage(R.string.load_fail_message)
            builder.setPositiveButton(R.string.load_fail_confirm) { dialog, _ ->
                dialog.dismiss()
            }
            noInternetAlertDialog = builder.create()
        }
        // A dialog that is already on screen is dismissed first, so show() opens it again from a
        // closed state.
        if (noInternetAlertDialog?.isShowing == true) {
            noInternetAlertDialog?.dismiss()
        }
        noInternetAlertDialog?.show()
        return false
    }

    fun showReminderTimePicker(
        fragmentManager: FragmentManager,
        onTimeSet: (Int, Int) -> Unit,
        hour: Int,
        minute: Int,
    ) {
        // Opens a time sheet with no date fields and no colour, starting at the given hour and
        // minute.
        TimePickerBottomSheet.newInstance(
            fragmentManager = fragmentManager,
            onTimeSetListener = onTimeSet,
            defaultHour = hour,
            defaultMinute = minute,
            year = null,
            month = null,
            dayOfMonth = null,
            title = "Reminder",
            color = null
        )
    }

    /**
     * Uses the parent fragment's manager, and passes no negative-button callback, unlike the
     * activity variant.
     */
    fun Fragment.showAlertDialog(
        title: Int?,
        message: Int?,
        positiveButton: Int? = null,
        positiveButtonColor: Int? = R.color.textError,
        negativeButton: Int? = null,
        negativeButtonColor: Int? = R.color.borderDefault,
        onPositiveButtonClick: (() -> Unit)? = null
    ) {
        DFAlertDialog.showDialog(
            fragmentManager = parentFragmentManager,
            title = title,
            message = message,
            positiveButton = positiveButton,
            positiveButtonColor = positiveButtonColor,
            negativeButton = negativeButton,
            negativeButtonColor = negativeButtonColor,
            positiveListener = onPositiveButtonClick,
            negativeListener = null
        )
    }

    /**
     * Uses the activity's supportFragmentManager and forwards both button callbacks.
     */
    fun FragmentActivity.showAlertDialogFromActivity(
        title: Int?,
        message: Int?,
        positiveButton: Int? = null,
        positiveButtonColor: Int? = R.color.textError,
        negativeButton: Int? = null,
        negativeButtonColor: Int? = R.color.borderDefault,
        onPositiveButtonClick: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ) {
        DFAlertDialog.showDialog(
            fragmentManager = supportFragmentManager,
            title = title,
            message = message,
            positiveButton = positiveButton,
            positiveButtonColor = positiveButtonColor,
            negativeButton = negativeButton,
            negativeButtonColor = negativeButtonColor,
            positiveListener = onPositiveButtonClick,
            negativeListener = onNegativeButton
        )
    }

    /** The activity variant called with the activity first; the negative button keeps its default colour. */
    fun showAlertDialogFromActivity(
        activity: FragmentActivity,
        title: Int?,
        message: Int?,
        positiveButton: Int? = null,
        positiveButtonColor: Int? = R.color.textError,
        negativeButton: Int? = null,
        onPositiveButtonClick: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ) = activity.showAlertDialogFromActivity(
        title = title,
        message = message,
        positiveButton = positiveButton,
        positiveButtonColor = positiveButtonColor,
        negativeButton = negativeButton,
        onPositiveButtonClick = onPositiveButtonClick,
        onNegativeButton = onNegativeButton
    )

    /**
     * The month is a zero-based ordinal, as callers pass month.ordinal (March gives 2), and it is
     * stored under "monthOrdinal"; minDate may be null and is stored as a Serializable.
     */
    fun showDatePickerBottomSheet(
        fragmentManager: FragmentManager,
        onDateSet: (Int, Int, Int) -> Unit,
        year: Int,
        month: Int,
        day: Int,
        minDate: LocalDateTime? = null,
        title: String,
        negativeButton: Int,
        positiveButton: Int,
    ) {
        // Only one date picker is shown at a time
        if (fragmentManager.findFragmentByTag("DatePickerBottomSheet") == null) {
            // A second call while a sheet with this tag is registered adds nothing, and its
            // onDateSet is never called.
            val transaction = fragmentManager.beginTransaction()
            val sheet = DatePickerBottomSheet()
            sheet.arguments = Bundle().apply {
                putInt("year", year)
                putInt("monthOrdinal", month)
                putInt("dayOfMonth", day)
                putSerializable("minDate", minDate)
                putString("title", title)
                putInt("negativeButton", negativeButton)
                putInt("positiveButton", positiveButton)
            }
            // The callback is set on the instance rather than in the arguments Bundle.
            sheet.setButtonClickListener(object : DatePickerBottomSheet.OnButtonClickListener {
                override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
                    onDateSet.invoke(year, month, dayOfMonth)
                }
            })
            transaction.add(sheet, "DatePickerBottomSheet")
            // commitAllowingStateLoss lets this run after the activity's state has been saved, at
            // the cost that the added sheet may not be restored with that state.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Converts the LocalDate into picker fields: a due date on March 15 gives month 2 and day 15,
     * with "Due date" as the title and no minimum date.
     */
    fun showDueDatePicker(
        fragmentManager: FragmentManager,
        dueDate: LocalDate,
        onDateSet: (Int, Int, Int) -> Unit
    ) {
        showDatePickerBottomSheet(
            fragmentManager = fragmentManager,
            onDateSet = onDateSet,
            year = dueDate.year,
            month = dueDate.month.ordinal,
            day = dueDate.dayOfMonth,
            title = "Due date",
            negativeButton = R.string.date_picker_negative_button,
            positiveButton = R.string.date_picker_positive_button,
        )
    }

    /**
     * onReminderTimeListener is called with the chosen year, month and day and must return the
     * (hour, minute) listener for the time sheet; minDate limits only the date sheet.
     */
    fun showDatePickerWithTimePicker(
        fragmentManager: FragmentManager,
        presetDateTime: LocalDateTime,
        onReminderTimeListener: (Int, Int, Int) -> (Int, Int) -> Unit,
        minDate: LocalDateTime? = null,
        defaultHour: Int,
        defaultMinute: Int
    ) {
        // The time sheet opens at defaultHour and defaultMinute, not at presetDateTime's time, and
        // gets the chosen date as year, month and dayOfMonth exactly as the date sheet reported
        // them.
        val onDateSet: (Int, Int, Int) -> Unit = { year, month, day ->
            TimePickerBottomSheet.newInstance(
                fragmentManager = fragmentManager,
                onTimeSetListener = onReminderTimeListener(year, month, day),
                title = "Reminder time",
                defaultHour = defaultHour,
                defaultMinute = defaultMinute,
                year = year,
                month = month,
                dayOfMonth = day,
                color = null
            )
        }

        // The date sheet starts on presetDateTime's date and uses the button labels of the
        // with-time variant.
        showDatePickerBottomSheet(
            fragmentManager = fragmentManager,
            onDateSet = onDateSet,
            year = presetDateTime.year,
            month = presetDateTime.month.ordinal,
            day = presetDateTime.dayOfMonth,
            minDate = minDate,
            title = "Reminder date",
            negativeButton = R.string.date_picker_negative_button_with_time_picker,
            positiveButton = R.string.date_picker_positive_button_with_time_picker,
        )
    }

    /**
     * The clicked position and the dismissal are forwarded to the two lambdas; if a sheet with the
     * tag already exists, nothing is shown and neither lambda is used.
     */
    fun showOptionsDialog(
        fragmentManager: FragmentManager,
        items: OptionItems,
        onOptionButtonClicked: (Int) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val buttonClickListener: OptionsBottomSheetDialog.OnButtonClickListener =
            object : OptionsBottomSheetDialog.OnButtonClickListener {
                override fun onOptionClick(position: Int) {
                    onOptionButtonClicked(position)
                }

                override fun onDismiss() {
                    onDismiss.invoke()
                }
            }

        // The same tag is used for the lookup and for the add, which is what keeps to one options
        // sheet at a time.
        val TAG = "OptionsBottomSheetDialog"

        if (fragmentManager.findFragmentByTag(TAG) == null) {
            val transaction = fragmentManager.beginTransaction()
            OptionsBottomSheetDialog().run {
                arguments = Bundle().apply {
                    // The items go into the arguments as a Serializable, while the click listener
                    // is set on the instance.
                    putSerializable("option_items", items)
                }
                this.buttonClickListener = buttonClickListener
                transaction.add(this, TAG)
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
