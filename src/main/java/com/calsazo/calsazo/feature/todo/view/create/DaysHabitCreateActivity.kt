package com.calsazo.calsazo.feature.todo.view.create

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDaysHabitCreateBinding
import com.calsazo.calsazo.feature.todo.viewmodel.TodoCreateViewModel
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Creating a days habit inside the dream being created (GoalCreateActivity passes it as
 * "creating_todo"): repeat days, reminders, note, color and dream; Save returns it as
 * "updated_creating_todo", Delete as "deleted_creating_todo" (result 2).
 */
@AndroidEntryPoint
class DaysHabitCreateActivity : Hilt_DaysHabitCreateActivity() {

    private lateinit var binding: ActivityDaysHabitCreateBinding
    internal val viewModel: TodoCreateViewModel by viewModels()

    /**
     * Enabled from the start. Finishing without setResult returns RESULT_CANCELED to the caller.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var editNoteLauncher: ActivityResultLauncher<Intent>
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDaysHabitCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        val creatingTodo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(CREATING_TODO, Todo::class.java)
            } else {
                intent.getSerializableExtra(CREATING_TODO) as? Todo
            }
        creatingTodo?.let { viewModel.setTodo(it) }

        bindHabitReminders(viewModel, binding.habitPageReminderRecyclerView)

        // Launchers are registered in onCreate, before the activity starts, as the result API
        // requires. One callback class serves both launchers, told apart by 0 here and 1 below.
        relatedDreamResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DaysHabitCreateResultCallback(this, 0)
        )

        editNoteLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DaysHabitCreateResultCallback(this, 1)
        )

        // Pushes the content below the status bar, which setStatusBarTransparent lets the layout
        // draw under.
        binding.habitLayout.setPadding(0, CalsazoApplication.getStatusBarHeight(), 0, 0)

        inputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboardVisibilityUtils =
            KeyboardVisibilityUtils(this) { binding.habitPageDescriptionEdittext.clearFocus() }

        currentFocus?.clearFocus()

        // Returning false also leaves the IME action to the default handling.
        binding.habitPageDescriptionEdittext.setOnEditorActionListener { _, actionId, _ ->
            onEditorAction(this, actionId)
            false
        }

        binding.habitPageDescriptionEdittext.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus -> onDescriptionFocusChanged(this, hasFocus) }
        // This call must come after both launchers are assigned, because it receives them.
        collectHabitCreateClicks(viewModel, onBackPressedCallback, relatedDreamResultLauncher, editNoteLauncher)
    }

    companion object {
        private const val CREATING_TODO = "creating_todo"

        /** IME done on the description: drops focus and hides the keyboard. */
        @JvmStatic
        fun onEditorAction(activity: DaysHabitCreateActivity, actionId: Int) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity.currentFocus?.clearFocus()
                activity.inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
            }
        }

        /** The description underline is primary500 while focused, lineThin otherwise. */
        @JvmStatic
        fun onDescriptionFocusChanged(activity: DaysHabitCreateActivity, hasFocus: Boolean) {
            // getColor with a null theme reads the plain color resource.
            activity.binding.habitPageDescriptionUnderline.setBackgroundColor(
                activity.resources.getColor(if (hasFocus) R.color.primary500 else R.color.lineThin, null)
            )
        }
    }

}
