/*
 * Shows a frameless popup with two choices, subscribing or watching an ad, and passes each button
 * tap to a listener set from outside. Taps go from the button click handlers to the public
 * onSubscribeClicked and onWatchAdClicked methods. Those methods call the listener only if one is
 * set. The dialog never dismisses itself, so closing it is up to the listener.
 */
package com.calsazo.calsazo.feature.diary.dialog

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.SaveDiaryOptionDialogBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveDiaryOptionDialog :
    Hilt_SaveDiaryOptionDialog(R.layout.save_diary_option_dialog) {

    interface OnDialogClickListener {
        fun onWatchAdClicked()
        fun onSubscribeClicked()
    }

    /**
     * Stays null until setOnDialogClickListener is called, and while null, taps on either button
     * do nothing.
     */
    private var onDialogClickListener: OnDialogClickListener? = null

    private val binding by viewBinding(SaveDiaryOptionDialogBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subscribeButton.setOnThrottleClickListener { onSubscribeClicked() }
        binding.watchAdButton.setOnThrottleClickListener {
            onWatchAdClicked()
        }
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener?) {
        this.onDialogClickListener = listener
    }

    fun onSubscribeClicked() {
        onDialogClickListener?.onSubscribeClicked()
    }

    fun onWatchAdClicked() {
        onDialogClickListener?.onWatchAdClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.PopupDialogStyle)

    }

    companion object
}
