/*
 * Links the save-option dialog's two buttons to optional caller callbacks: it runs the chosen
 * callback if one is given, then always dismisses the dialog.
 */
package com.calsazo.calsazo.feature.diary.dialog

class DiaryOptionDialogClickListener(private val subscribeClick: (() -> Unit)?, private val dialog: SaveDiaryOptionDialog, private val watchAdClick: (() -> Unit)?): SaveDiaryOptionDialog.OnDialogClickListener {
    override fun onWatchAdClicked() {
        watchAdClick?.invoke()
        dialog.dismiss()
    }

    override fun onSubscribeClicked() {
        subscribeClick?.invoke()
        dialog.dismiss()
    }
}
