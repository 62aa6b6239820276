/*
 * Runs the last onboarding step, where the user fills four optional text fields. The save label
 * switches between save and maybe-later depending on whether any field holds text. Saving copies
 * the field texts into a template diary entry and passes it, with image URIs read from the
 * fragment arguments, to the activity-scoped DiaryViewModel. Touching outside a focused EditText
 * clears its focus and hides the keyboard. After saving, it clears the new-user preference,
 * notifies a DiaryFragment found two parents up if there is one, and finishes the host activity
 * with RESULT_OK.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentDiaryOnboardingFifthBinding
import com.calsazo.calsazo.feature.diary.view.list.DiaryFragment
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiaryOnboardingFifthFragment : Hilt_DiaryOnboardingFifthFragment() {

    private lateinit var binding: FragmentDiaryOnboardingFifthBinding
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils
    /**
     * The template entry is built with all-null arguments. Its randomQuestion supplies the
     * question title, and the save step overwrites its text fields by copy.
     */
    private val diary: DiaryEntry = DiaryEntry.createDiaryEntry(null, null, null, null, null)

    /**
     * Scoped to the activity, so fragments in the same activity share this instance.
     */
    private val diaryViewModel: DiaryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentDiaryOnboardingFifthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listeners that KeyboardVisibilityUtils registered in onViewCreated when the
        // view goes away.
        keyboardVisibilityUtils.detachListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnThrottleClickListener { parentFragmentManager.popBackStack() }
        binding.saveButton.setOnThrottleClickListener { completeOnboarding() }

        // All four fields share one watcher, and it recomputes the label from every field, not
        // only the one that was edited.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonText()
            }
        }

        binding.proudEditText.addTextChangedListener(textWatcher)
        binding.notProudEditText.addTextChangedListener(textWatcher)
        binding.randomEditText.addTextChangedListener(textWatcher)
        binding.noteEditText.addTextChangedListener(textWatcher)

        // Sets the label before any typing, for example maybe_later when all four fields are
        // empty.
        updateSaveButtonText()

        activity?.let {
            inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboardVisibilityUtils = KeyboardVisibilityUtils(it)

            val currentFocusedView = it.currentFocus
            // Drops any focus left over in the activity so that no field starts focused.
            currentFocusedView?.clearFocus()
        }

        binding.root.setOnTouchListener { _, motionEvent ->
            clearFocusOnOutsideTouch(motionEvent)
            // Returning false leaves the touch unconsumed, so normal handling of the touch
            // continues.
            false
        }

        binding.diaryOnboardingFifthContainer.setOnTouchListener { _, motionEvent ->
            clearFocusOnOutsideTouch(motionEvent)
            false
        }

        binding.randomQuestionTitleTextView.text = diary.randomQuestion
    }

    fun clearFocusOnOutsideTouch(motionEvent: MotionEvent) {
        // Only ACTION_DOWN is checked, so each gesture is handled once.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            val currentFocusedView = activity?.currentFocus

            if (currentFocusedView !is EditText) {
                return
            }

            val rect = android.graphics.Rect()
            currentFocusedView.getGlobalVisibleRect(rect)

            // For example, a touch at (10,10) against field bounds of (0,500)-(1080,600) lies
            // outside, so the field loses focus and the keyboard is hidden.
            if (!rect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                currentFocusedView.clearFocus()
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocusedView.windowToken, 0
                )
            }
        }
    }

    fun updateSaveButtonText() {
        // A null text counts as empty, but whitespace counts as text, so a single space in notes
        // switches the label to save.
        val hasText = (binding.proudEditText.text?.isNotEmpty() == true) ||
                (binding.notProudEditText.text?.isNotEmpty() == true) ||
                (binding.randomEditText.text?.isNotEmpty() == true) ||
                (binding.noteEditText.text?.isNotEmpty() == true)

        binding.saveButtonTextView.setText(if (hasText) R.string.save else R.string.maybe_later)
    }

    fun completeOnboarding() {
        lifecycleScope.launch {
            // copy keeps the template's other fields, including randomQuestion, and fields left
            // empty are stored as empty strings.
            val entry = diary.copy(
                proudContent = binding.proudEditText.text.toString(),
                notProudContent = binding.notProudEditText.text.toString(),
                randomContent = binding.randomEditText.text.toString(),
                notes = binding.noteEditText.text.toString()

            )

            val imageUriStrings = arguments?.getStringArray("imageUriStrings")
            // If the arguments or the key are missing, the result is an empty list of images.
            val imageUris = imageUriStrings?.map { Uri.parse(it) } ?: listOf()

            // If the fragment has no context, the coroutine returns before showing the dialog or
            // saving.
            val context = context ?: return@launch
            CalsazoApplication.showLoadingDialog(parentFragmentManager)

            diaryViewModel.saveDiary(context as ContextWrapper, entry, imageUris, false)

            CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
            // Storing false under is_diary_new_user records that this user has completed diary
            // onboarding.
            CalsazoApplication.setPreference(false, "is_diary_new_user")
            (parentFragment?.parentFragment as? DiaryFragment)?.onOnboardingComplete()
            // The safe cast means that, in any other host, no result is set and nothing is
            // finished.
            val hostActivity = activity as? DiaryOnboardingActivity
            hostActivity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
