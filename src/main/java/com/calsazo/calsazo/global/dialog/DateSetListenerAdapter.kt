/*
 * Wraps a three-argument lambda so it can serve as the date sheet's button click listener.
 */
package com.calsazo.calsazo.global.dialog

class DateSetListenerAdapter(
    private val onDateSetListener: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) : DatePickerBottomSheet.OnButtonClickListener {
    override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        onDateSetListener.invoke(year, month, dayOfMonth)
    }
}
