package com.calsazo.calsazo.global

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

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
         * setSingleLine(false) keeps the text wrapping. The raw type set after it is text without
         * the multi-line flag, which would make the IME show Enter instead of the Done key.
         */
        fun EditText.setImeDone() {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setSingleLine(false)
            setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        }

        fun setMaxLength(editText: EditText, maxLength: Int) {
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        fun hideKeyboard(editText: EditText) = editText.closeKeyboard()

        fun configureMultiLineInput(editText: EditText) = editText.setImeDone()

        /**
         * Caps the text at maxLength and hands every change on as a String.
         */
        fun addTextChangedListenerWithMaxLength(editText: EditText, maxLength: Int, onTextChanged: (String) -> Unit) {
            setMaxLength(editText, maxLength)
            editText.doAfterTextChanged { onTextChanged(it?.toString().orEmpty()) }
        }

    }
}
