/*
 * Loading dialog that cannot be cancelled and uses a custom style; Instance is the single shared
 * object subclass.
 */
package com.calsazo.calsazo.global.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.LoadingDialogBinding

abstract class LoadingDialog : DialogFragment(R.layout.loading_dialog) {
    private val binding by viewBinding(LoadingDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyle)
        isCancelable = false
    }

    companion object

    object Instance : LoadingDialog()
}
