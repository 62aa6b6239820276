/*
 * Lets the user edit their nickname. The previous name from the launching intent fills both the
 * field and the view model, and each edit goes to the view model along with a live length count. A
 * save goes out through NicknameEditViewModel's click event; the SaveClick handler shows a loading
 * dialog, waits for updateUserNickname, then closes on a SUCCESS status or shows a toast
 * otherwise. Both back paths only finish the activity.
 */
package com.calsazo.calsazo.feature.profile.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.common.LimitCountConstants
import com.calsazo.calsazo.databinding.ActivityUserNicknameBinding
import com.calsazo.calsazo.feature.profile.viewmodel.NicknameEditClickEvent
import com.calsazo.calsazo.feature.profile.viewmodel.NicknameEditViewModel
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Edits the nickname: opened from the profile editor with the current one under
 * "prevUserNickname"; save stores it through the view model and closes once it is stored.
 */
@AndroidEntryPoint
class UserNicknameActivity : Hilt_UserNicknameActivity() {

    private lateinit var binding: ActivityUserNicknameBinding
    private val viewModel: NicknameEditViewModel by viewModels()
    /**
     * Enabled from the start, so system back always finishes the screen. The toolbar button and a
     * successful save call it directly as well.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserNicknameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.setVm(viewModel)
        binding.lifecycleOwner = this

        val editText = binding.userNicknameEdittext
        val prevUserNickname = intent.getStringExtra("prevUserNickname") ?: ""
        viewModel.setPrevUserNickname(prevUserNickname)
        editText.setText(prevUserNickname)
        // Registered after setText, so it fires only for the user's edits and not for the initial
        // name. The cap comes from LimitCountConstants.MAX_LENGTH_NICKNAME.
        EditTextKeyboardCustom.addTextChangedListenerWithMaxLength(editText, LimitCountConstants.MAX_LENGTH_NICKNAME) {
            viewModel.setNicknameText(it)
            binding.userIdLengthTextview.text = it.length.toString()
        }
        with(EditTextKeyboardCustom) { editText.showKeyboard() }

        binding.detailPageToolbar.backButton.setOnThrottleClickListener { onViewClicked(this) }
        binding.saveButton.setOnThrottleClickListener {
            // Blank names are not saved.
            if (viewModel.userNicknameTextFieldFlow.value.isNotBlank()) viewModel.onSaveClick()
        }

        lifecycleScope.launch {
            // collect runs the handler to completion before taking the next event, so a second
            // SaveClick waits until the current save has finished.
            viewModel.clickEvent.collect {
                when (it) {
                    is NicknameEditClickEvent.SaveClick -> {
                        CalsazoApplication.showLoadingDialog(supportFragmentManager)
                        viewModel.updateUserNickname()
                        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                        // The result is judged only by isLoading as it stands once
                        // updateUserNickname has returned. Any status other than SUCCESS gets the
                        // toast.
                        if (viewModel.isLoading.value == LoadingStatus.SUCCESS) {
                            onBackPressedCallback.handleOnBackPressed()
                        } else {
                            CalsazoApplication.showToast(this@UserNicknameActivity, "Oops, something went wrong. Please try again later.")
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** The toolbar's back button: leaves without saving. */
        @JvmStatic
        fun onViewClicked(activity: UserNicknameActivity) {
            activity.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
