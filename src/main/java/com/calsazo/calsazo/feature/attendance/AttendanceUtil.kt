/*
 * Records today's attendance through the view model and, on success, shows the result in a bottom
 * sheet that opens a quote dialog once dismissed. The call suspends until attendToday returns, and
 * nothing is shown on failure. The result travels in the fragment arguments as a Serializable,
 * under the key the sheet reads back.
 */
package com.calsazo.calsazo.feature.attendance

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calsazo.calsazo.feature.attendance.dialog.AttendanceBottomSheet
import com.calsazo.calsazo.feature.attendance.viewmodel.AttendanceViewModel
import com.calsazo.calsazo.feature.quote.dialog.QuoteDialog

object AttendanceUtil {

    suspend fun attendToday(model: AttendanceViewModel, fragmentManager: FragmentManager) {
        model.attendToday().onSuccess {
            val buttonClickListener = object : AttendanceBottomSheet.OnButtonClickListener {

            }
            val dismissListener = object : AttendanceBottomSheet.OnDismissListener {
                override fun onDismiss() {
                    QuoteDialog.showDialog(fragmentManager)

                }
            }
            // Only add the sheet if one isn't already attached
            if (fragmentManager.findFragmentByTag("AttendanceBottomSheet") == null) {
                val sheet = AttendanceBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable("attendResult", it)
                sheet.arguments = bundle
                sheet.setButtonClickListener(buttonClickListener)
                sheet.setDismissListener(dismissListener)
                // commitAllowingStateLoss lets the sheet be added even after the host's state was
                // saved, which the suspend call may finish past.
                fragmentManager.beginTransaction()
                    .add(sheet, "AttendanceBottomSheet")
                    .commitAllowingStateLoss()
            }
        }
    }
}
