/*
 * Bottom sheet that lists option rows read from its arguments Bundle and reports taps and
 * dismissal to buttonClickListener. onViewCreated builds an OptionsBottomSheetRecyclerViewAdapter,
 * wires its item clicks to optional dismissal plus onOptionClick, and then submits the
 * deserialized list. The close button and any other dismissal end in onDismiss, which forwards to
 * the listener.
 */
package com.calsazo.calsazo.global.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.OptionsBottomsheetBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionsBottomSheetDialog : BottomSheetDialogFragment(R.layout.options_bottomsheet) {

    private val binding by viewBinding(OptionsBottomsheetBinding::bind)

    private lateinit var listAdapter: OptionsBottomSheetRecyclerViewAdapter

    /**
     * Kept only in memory, while the options and alignment come from the arguments.
     */
    var buttonClickListener: OnButtonClickListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        buttonClickListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnThrottleClickListener {
            dismiss()
        }

        // Missing arguments or a missing key fall back to centered rows.
        val alignLeft = arguments?.getBoolean(ALIGN_LEFT_KEY, false) ?: false
        listAdapter = OptionsBottomSheetRecyclerViewAdapter(alignLeft).apply {
            listener = object : OptionsBottomSheetRecyclerViewAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, item: OptionItem) {
                    // A tap on an item with dismissWhenClicked closes the sheet, so the listener
                    // gets onDismiss as well as onOptionClick for that tap.
                    if (item.dismissWhenClicked)
                        dismiss()
                    buttonClickListener?.onOptionClick(position)
                }
            }
        }
        binding.optionList.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
        }

        arguments?.let { bundle ->
            val actions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(OPTION_ITEMS_KEY, OptionItems::class.java)
            } else {
                bundle.getSerializable(OPTION_ITEMS_KEY) as? OptionItems
            }
            actions?.let {
                listAdapter.submitList(it.toList())
            }
        }
    }

    interface OnButtonClickListener {
        fun onOptionClick(position: Int)
        fun onDismiss()
    }

    companion object {
        private const val OPTION_ITEMS_KEY = "option_items"
        private const val ALIGN_LEFT_KEY = "align_left"
    }
}
