package com.calsazo.calsazo.feature.profile.dialog

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.calsazo.calsazo.global.EditTextKeyboardCustom

/**
 * A nickname is one line: Enter inserts nothing and closes the keyboard instead.
 */
class ProfileUsernameKeyListener(
    private val dialog: ProfileUsernameEditDialog
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event.action == KeyEvent.ACTION_UP && dialog.isAdded) {
            EditTextKeyboardCustom.hideKeyboard(view as EditText)
        }
        return true
    }
}
