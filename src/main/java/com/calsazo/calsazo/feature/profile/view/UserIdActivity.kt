/*
 * Runs the screen for editing a user id. It fills a text field from the "prevUserId" intent extra,
 * passes that value to UserIdEditViewModel and shows the keyboard. Two coroutines on the lifecycle
 * scope watch the view model: one turns the save button on or off, and the other handles save
 * clicks by calling updateUserId and then closing the screen. The system back gesture and the
 * toolbar back button both go through one callback that finishes the activity.
 */
package com.calsazo.calsazo.feature.profile.view

import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityUserIdBinding
import com.calsazo.calsazo.feature.profile.viewmodel.ProfileEditClickEvent
import com.calsazo.calsazo.feature.profile.viewmodel.UserIdEditViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.UserNameResult
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserIdActivity : Hilt_UserIdActivity() {

    /**
     * Assigned in onCreate; setting its viewModel and lifecycleOwner lets the layout's data
     * binding observe the view model.
     */
    private lateinit var binding: ActivityUserIdBinding
    private val viewModel: UserIdEditViewModel by viewModels()
    /**
     * Assigned in onCreate and read by dispatchTouchEvent to hide the keyboard.
     */
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * Enabled from creation, so every back press finishes the activity without saving.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    // Clears focus and hides the keyboard when the user touches outside the focused text field.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN, so each gesture is tested once, at its start.
        if (ev.action == android.view.MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is android.widget.EditText) {
                // getGlobalVisibleRect gives screen coordinates, which match the event's rawX and
                // rawY.
                val outRect = android.graphics.Rect()
                focusedView.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    focusedView.clearFocus()
                    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
            }
        }
        // The event is still passed on, so a touch outside the field also reaches whatever view it
        // lands on.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserIdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        val editText = binding.userIdEdittext
        // A missing extra falls back to an empty string, so both the field and the view model
        // start empty.
        val prevUserId = intent.getStringExtra("prevUserId") ?: ""
        editText.setText(prevUserId)
        // The view model gets the prefilled value directly, so its checks start from that text.
        viewModel.onUserIdChanged(prevUserId)

        with(EditTextKeyboardCustom) { editText.showKeyboard() }

        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        lifecycleScope.launch {
            viewModel.isLoading
                .collect {
                    // The button state is recomputed only when isLoading emits; a change to
                    // resultType by itself does not re-run this block.
                    val isSuccess = it == LoadingStatus.SUCCESS
                    val isValid = viewModel.resultType.value == UserNameResult.OK
                    binding.saveButton.isEnabled = isSuccess && isValid
                }
        }

        lifecycleScope.launch {
            viewModel.clickEvent.collect {
                when (it) {
                    is ProfileEditClickEvent.SaveClick -> {
                        // A save click is ignored unless loading has reached SUCCESS.
                        if (viewModel.isLoading.value != LoadingStatus.SUCCESS) {
                            return@collect
                        }
                        viewModel.updateUserId()
                        onBackPressedCallback.handleOnBackPressed()
                    }
                }
            }
        }
    }

    companion object {
        /** The toolbar's back button: leaves without saving. */
        @JvmStatic
        fun handleBackPress(activity: UserIdActivity) {
            // Uses the same callback as the toolbar button, so the given activity finishes.
            activity.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
