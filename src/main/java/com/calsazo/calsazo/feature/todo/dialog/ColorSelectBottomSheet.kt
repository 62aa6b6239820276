package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.calsazo.domain.global.model.DefaultColor
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ColorSelectBottomSheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ColorSelectBottomSheet : Hilt_ColorSelectBottomSheet(R.layout.color_select_bottom_sheet) {

    /**
     * Premium palette as hex string to display name; mapOf keeps insertion order, so the premium
     * grid lists these entries in this order.
     */
    private val premiumColors = mapOf(
        "#FF9B9D" to "Cherry blossom",
        "#FFB82A" to "Honey",
        "#BB7F55" to "Sand",
        "#FF95E1" to "Bubblegum",
        "#5FC1FF" to "Sky blue",
        "#4786FF" to "Ocean blue",
        "#6D5C54" to "Mud",
        "#71856A" to "Olive",
        "#4B618E" to "Denim"
    )

    private var _binding: ColorSelectBottomSheetBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Held only in this field, set by setListener; when null, a pick still logs and dismisses but
     * reports nothing.
     */
    private var listener: ((String) -> Unit)? = null
    private lateinit var basicColorAdapter: ColorFilterListAdapter
    private lateinit var premiumColorAdapter: ColorFilterListAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens fully expanded so both grids show without a drag.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ColorSelectBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        basicColorAdapter = ColorFilterListAdapter().apply {
            setOnClickListener(object : ColorFilterListAdapter.OnClickListener {
                override fun onColorSelected(color: SelectableColor) {
                    val params = Bundle().apply {
                        putBoolean("is_premium_color", false)
                    }
                    CalsazoEventManager.logEvent(
                        "click_color_colorSetting",
                        params
                    )

                    // premiumColorAdapter is lateinit, but it is assigned further down in this
                    // method, before either adapter is attached, so no click can reach this line
                    // first.
                    premiumColorAdapter.clearSelection()

                    listener?.invoke(color.colorHexString)
                    this@ColorSelectBottomSheet.dismiss()
                }

                override fun onSelectionCleared() {
                }
            })
        }

        premiumColorAdapter = ColorFilterListAdapter().apply {
            setOnClickListener(object : ColorFilterListAdapter.OnClickListener {
                override fun onColorSelected(color: SelectableColor) {
                    val params = Bundle().apply {
                        putBoolean("is_premium_color", true)
                    }
                    CalsazoEventManager.logEvent(
                        "click_color_colorSetting",
                        params
                    )

                    // Premium colors are limited to premium users
                    if (!CalsazoApplication.isPremiumUser.value) {
                        // The cast requires the sheet's context to be a ContextWrapper. Returning
                        // early leaves the sheet open and the caller's color unchanged.
                        CalsazoApplication.showCannotFreeUserDialog(
                            requireContext() as ContextWrapper,
                            parentFragmentManager,
                            getString(R.string.premium_message_color)
                        )
                        CalsazoEventManager.logEvent(
                            "view_premiumlimit_selectColor",
                            null
                        )
                        // Clears the tapped premium swatch so it does not stay highlighted after
                        // the refusal.
                        premiumColorAdapter.clearSelection()
                        return
                    }

                    basicColorAdapter.clearSelection()

                    listener?.invoke(color.colorHexString)
                    this@ColorSelectBottomSheet.dismiss()
                }

                override fun onSelectionCleared() {
                }
            })
        }

        binding.basicColorRecyclerView.apply {
            adapter = basicColorAdapter
            // No item animator, so selection changes redraw in place without change animations.
            itemAnimator = null
        }

        binding.premiumColorRecyclerView.apply {
            adapter = premiumColorAdapter
            itemAnimator = null
        }

        // A missing argument falls back to an empty string. Matching is exact string equality, so
        // "#ff9b9d" would not match "#FF9B9D".
        val basicColorHexString = arguments?.getString(CURRENT_SELECTED_COLOR) ?: ""
        // Basic colors appear in DefaultColor declaration order.
        val basicColorList = DefaultColor.entries.map { defaultColor ->
            SelectableColor(
                colorHexString = defaultColor.colorHex,
                colorName = defaultColor.colorName,
                isSelected = defaultColor.colorHex == basicColorHexString
            )
        }.toMutableList()
        basicColorAdapter.submitList(basicColorList)

        val premiumColorList = premiumColors.map { (colorHex, colorName) ->
            SelectableColor(
                colorHexString = colorHex,
                colorName = colorName,
                isSelected = colorHex == basicColorHexString
            )
        }.toMutableList()
        premiumColorAdapter.submitList(premiumColorList)

        // Closes without calling the listener, which keeps the previous color.
        binding.backButton.setOnThrottleClickListener {
            this.dismiss()
        }
    }

    /**
     * Replaces any earlier callback; passing null makes picks dismiss silently.
     */
    fun setListener(listener: ((String) -> Unit)?) {
        this.listener = listener
    }

    companion object {
        /**
         * Fragment tag that show() uses to detect an already open sheet.
         */
        private const val bottomSheetName = "ColorSelectBottomSheet"

        private const val CURRENT_SELECTED_COLOR = "CURRENT_SELECTED_COLOR_SELECT_BOTTOMSHEET"

        fun show(
            fragmentManager: FragmentManager,
            currentColor: String,
            listener: (String) -> Unit,
        ) {
            // If a sheet with this tag already exists, the call is ignored, together with its
            // color and listener.
            if (fragmentManager.findFragmentByTag(bottomSheetName) != null) return

            // allowStateLoss lets the add commit even after the host has saved its state, though
            // the add can then be lost when state is restored.
            fragmentManager.commit(allowStateLoss = true) {
                add(
                    ColorSelectBottomSheet().apply {
                        setListener(listener)
                        arguments = Bundle().apply {
                            putString(CURRENT_SELECTED_COLOR, currentColor)
                        }
                    },
                    bottomSheetName,
                )
            }
        }
    }
}
