/*
 * Lets the user choose light, dark or system-following appearance from a bottom sheet of three
 * radio buttons. When the view is created, it reads the saved preference string and checks the
 * matching button, and only then attaches the change listener. Each later change logs an analytics
 * event, saves the new string, notifies the optional host listener and applies the night mode
 * app-wide through AppCompatDelegate.
 */
package com.calsazo.calsazo.feature.settings.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.DarkModeSelectBottomSheetBinding
import com.calsazo.calsazo.global.DarkMode
import com.calsazo.calsazo.global.event.CalsazoEventManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DarkModeSelectBottomSheet()
    : BottomSheetDialogFragment(R.layout.dark_mode_select_bottom_sheet) {

    /**
     * Lets a host react to the choice; it fires after the preference is saved but before the night
     * mode is applied.
     */
    interface OnButtonClickListener {
        fun onAppearanceSelected(appearance: DarkMode)
    }

    private val binding by viewBinding(DarkModeSelectBottomSheetBinding::bind)
    /**
     * Stays null unless setButtonClickListener is called; choices are still saved and applied, but
     * nobody is notified.
     */
    private var buttonClickListener: OnButtonClickListener? = null
    private val onDarkModeCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        when (checkedId) {
            binding.radioButtonSystemDefault.id -> {
                CalsazoEventManager.logEvent("set_dp_mode_auto", null)
                CalsazoApplication.setPreference("SYSTEM_DEFAULT", "dark_mode")
                buttonClickListener?.onAppearanceSelected(DarkMode.SYSTEM_DEFAULT)
                // Android 10 and later have a system dark theme to follow; older versions fall
                // back to auto-battery, which goes dark when battery saver is on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
                else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                }
            }
            binding.radioButtonLight.id -> {
                CalsazoEventManager.logEvent("set_dp_mode_light", null)
                CalsazoApplication.setPreference("LIGHT", "dark_mode")
                buttonClickListener?.onAppearanceSelected(DarkMode.LIGHT)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            binding.radioButtonDark.id -> {
                CalsazoEventManager.logEvent("set_dp_mode_dark", null)
                CalsazoApplication.setPreference("DARK", "dark_mode")
                buttonClickListener?.onAppearanceSelected(DarkMode.DARK)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    fun setButtonClickListener(buttonClickListener: OnButtonClickListener) {
        this.buttonClickListener = buttonClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unknown or missing stored values fall back to the system-default button, which matches
        // the default passed to getPreference.
        binding.radioGroup.check(
            when (
                CalsazoApplication.getPreference("SYSTEM_DEFAULT", "dark_mode")
            ) {
                "SYSTEM_DEFAULT" -> binding.radioButtonSystemDefault.id
                "LIGHT" -> binding.radioButtonLight.id
                "DARK" -> binding.radioButtonDark.id
                else -> binding.radioButtonSystemDefault.id
            }
        )
        // Attached after the initial check so that restoring the saved choice is not logged, saved
        // and applied again as if the user had tapped it.
        binding.radioGroup.setOnCheckedChangeListener(onDarkModeCheckedChangeListener)
    }

    companion object {
        private const val bottomSheetName = "DarkModeSelectBottomSheet"
    }
}
