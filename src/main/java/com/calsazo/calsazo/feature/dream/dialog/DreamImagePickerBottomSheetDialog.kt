/*
 * Shows the image picker adapter in a two-column bottom sheet. On save, it hands the adapter's
 * current selection, which may be null, to the registered listener and then closes itself.
 * setSaveButtonClickListener has to be called before the save button is tapped.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.global.model.ImageSelectionModel
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DreamImagePickerBottomSheetDialog(var adapter: DreamImagePickerAdapter) :
    BottomSheetDialogFragment() {

    interface OnButtonClickListener {
        fun onSaveButtonClicked(selectedImage: ImageSelectionModel?)
    }

    /**
     * Because this is lateinit, a save tap before setSaveButtonClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var buttonClickListener: OnButtonClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dream_image_picker_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = view.findViewById(R.id.dream_image_picker_recyclerview)
        val saveButton: View = view.findViewById(R.id.dream_image_picker_save_button)
        saveButton.setOnThrottleClickListener {
            // The listener gets the selection before the sheet is dismissed, and it receives null
            // when no image is selected.
            buttonClickListener.onSaveButtonClicked(adapter.getCurrentSelectedImageSource())
            this@DreamImagePickerBottomSheetDialog.dismiss()
        }

        // Two columns; the adapter keeps its selection state across showings because the same
        // instance is reattached here.
        recyclerView.layoutManager = GridLayoutManager(view.context, 2)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

    fun setSaveButtonClickListener(buttonClickListener: OnButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }
}
