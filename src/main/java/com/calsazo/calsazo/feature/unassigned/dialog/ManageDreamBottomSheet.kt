/*
 * Lets the user link an item to a goal (a "dream") or unlink it, and shows which goal is currently
 * linked. The companion's show() adds the sheet with a fragment-argument bundle, and onViewCreated
 * copies those arguments into the fields and the view model. The picker button opens
 * SelectGoalActivity through a launcher registered in onCreate. Its result updates the fields, the
 * view and the view model, while the delete icon unassigns directly. setDreamView redraws the
 * sheet from whatever id and description it is given.
 */
package com.calsazo.calsazo.feature.unassigned.dialog

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.todo.model.Goal
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ManageDreamBottomSheetBinding
import com.calsazo.calsazo.feature.dream.view.select.SelectGoalActivity
import com.calsazo.calsazo.feature.unassigned.viewmodel.ManageDreamViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageDreamBottomSheet :
    Hilt_ManageDreamBottomSheet(R.layout.manage_dream_bottom_sheet) {

    @Inject
    lateinit var todoRepository: TodoRepository

    /**
     * Current goal link, passed to the picker as its starting selection; null means the item is
     * unassigned.
     */
    private var dreamId: String? = null

    private var dreamDescription: String? = null

    private val manageDreamViewModel: ManageDreamViewModel by viewModels()

    private val binding by viewBinding(ManageDreamBottomSheetBinding::bind)

    private lateinit var relatedDreamResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because AndroidX requires launchers to be registered before the
        // fragment reaches STARTED; registering later throws IllegalStateException.
        relatedDreamResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only reached on RESULT_OK, so a cancelled picker leaves the current link
                // untouched.
                val data: Intent? = result.data
                val selectedDream = (
                        data?.let {
                            // API 33+ uses the typed overload; older versions use the untyped call
                            // with a safe cast, so an extra of another type becomes null instead
                            // of throwing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra("selected_dream", Goal::class.java)
                            } else {
                                @Suppress("DEPRECATION") (it.getSerializableExtra("selected_dream") as? Goal)
                            }
                        })

                // An OK result without a Goal (no data, missing extra or wrong type) falls into
                // the run branch and unassigns the item.
                selectedDream?.also { goal ->
                    dreamId = goal.goalId
                    dreamDescription = goal.description
                    setDreamView(dreamId, dreamDescription)
                    manageDreamViewModel.moveToDream(dreamId, dreamDescription)
                } ?: run {
                    manageDreamViewModel.moveToUnassigned()
                    dreamId = null
                    dreamDescription = null
                    setDreamView(dreamId, dreamDescription)
                }
            }
        }
    }

    private fun openSelectGoal() {
        SelectGoalActivity.start(requireActivity(), dreamId, relatedDreamResultLauncher)
    }

    /**
     * Runs in a coroutine because it queries the repository. Visibility depends on whether the
     * goal is actually found, not just on a non-null id. For example, id "g1" with a failed lookup
     * still shows the empty state, although the description text is set anyway.
     */
    fun setDreamView(dreamId: String?, dreamDescription: String?) {
        lifecycleScope.launch {
            // A null id, a failed result or a null goal all yield false.
            val isDreamIdExist = dreamId?.let {
                todoRepository.getGoalByGoalId(it).getOrNull() != null
            } ?: false

            // With no goal, the empty label and picker icon show; with a goal, the delete icon and
            // description show instead.
            BindingAdapters.setVisible(binding.manageDreamEmptyTextview, !isDreamIdExist)

            BindingAdapters.setVisible(binding.manageDreamDeleteImageview, isDreamIdExist)
            BindingAdapters.setVisible(binding.manageDreamPickerImageView, !isDreamIdExist)
            BindingAdapters.setVisible(binding.manageDreamTextview, isDreamIdExist)

            binding.manageDreamTextview.text = dreamDescription
        }
    }

        companion object {
        private const val bottomSheetName = "ManageDreamBottomSheet"
        private const val DREAM_ID = "dream_id"
        private const val DREAM_DESCRIPTION = "dream_description"
        private const val SELECTED_HABIT_ID = "selected_habit_id"
        private const val SELECTED_TASK_ID = "selected_task_id"

        fun show(
            fragmentManager: FragmentManager,
            dreamId: String?,
            dreamDescription: String?,
            selectedTaskId: String?,
        ) {
            // Duplicate guard: if a sheet with this tag is already added, the call returns without
            // adding a second one.
            if (fragmentManager.findFragmentByTag(bottomSheetName) != null) return

            // commitAllowingStateLoss avoids an exception when called after state is saved, but
            // the transaction may then be lost on restore.
            fragmentManager.beginTransaction().apply {
                add(
                    ManageDreamBottomSheet().apply {
                        arguments = Bundle().apply {
                            putString(DREAM_ID, dreamId)
                            putString(DREAM_DESCRIPTION, dreamDescription)
                            // This entry point never supplies a habit id.
                            putString(SELECTED_HABIT_ID, null)
                            putString(SELECTED_TASK_ID, selectedTaskId)
                        }
                    },
                    bottomSheetName
                )
            }.commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These are plain properties, so a recreated fragment starts again from the arguments
        // rather than from any later selection.
        dreamId = arguments?.getString(DREAM_ID)
        dreamDescription = arguments?.getString(DREAM_DESCRIPTION)

        val selectedHabitId = arguments?.getString(SELECTED_HABIT_ID)
        val selectedTaskId = arguments?.getString(SELECTED_TASK_ID)

        // Set before any click listener is attached, so they are in place before any click handler
        // can call the view model.
        manageDreamViewModel.selectedHabitId = selectedHabitId
        manageDreamViewModel.selectedTaskId = selectedTaskId

        setDreamView(dreamId, dreamDescription)

        binding.backButton.setOnThrottleClickListener {
            dismiss()
        }

        binding.manageDreamButtonCardview.setOnThrottleClickListener {
            openSelectGoal()
        }

        // setDreamView receives explicit nulls, so resetting the fields afterwards does not affect
        // what it draws.
        binding.manageDreamDeleteImageview.setOnThrottleClickListener {
            manageDreamViewModel.moveToUnassigned()
            setDreamView(null, null)
            dreamId = null
            dreamDescription = null
        }

    }

}
