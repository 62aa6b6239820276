package com.calsazo.calsazo.global

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class EditTextKeyboardCustom {
    companion object {
        /**
         * Focus is requested first because showSoftInput acts on the focused view. SHOW_IMPLICIT
         * is a request the system may ignore.
         */
        fun EditText.showKeyboard() {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
        fun EditText.closeKeyboard() {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
        }
        /**
         * The raw multi-line type keeps text wrapping, while the IME still shows a Done key
         * instead of Enter. setSingleLine(false) stops the field collapsing to one line.
         */
        fun EditText.setImeDone() {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            setSingleLine(false)
        }

    }
}
