package com.calsazo.calsazo.feature.onboarding.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Keeps the back key from closing a dialog that must be closed by its own button: back is
 * consumed, every other key goes on as usual.
 */
class DialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
