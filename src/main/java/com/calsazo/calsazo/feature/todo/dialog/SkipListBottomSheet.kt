package com.calsazo.calsazo.feature.todo.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.SkipListBottomSheetBinding
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class SkipListBottomSheet :
    BottomSheetDialogFragment(R.layout.skip_list_bottom_sheet) {

    companion object {
        private const val TODOS_KEY = "todos"
        private const val SELECTE_DATE_KEY = "selected_date"
        private const val bottomSheetName = "SkipListBottomSheet"
    }

    private val binding by viewBinding(SkipListBottomSheetBinding::bind)

    /**
     * Uses today when there are no arguments or the key holds no LocalDate. API 33 and above use
     * the typed getSerializable overload; older versions use a cast.
     */
    private val selectedDate by lazy {
        arguments?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SELECTE_DATE_KEY, LocalDate::class.java)
            } else {
                it.getSerializable(SELECTE_DATE_KEY) as? LocalDate
            }) ?: LocalDate.now()
        } ?: LocalDate.now()
    }

    private val todos by lazy {
        arguments?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(TODOS_KEY, Todos::class.java)
            } else {
                it.getSerializable(TODOS_KEY) as? Todos
            })?.filter { t -> !t.isChecked }
        }
    }

    interface OnButtonClickListener
    private lateinit var skipTodoListAdapter: SkipTodoListAdapter

    private var buttonClickListener: ((List<Todo>) -> Unit) = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnThrottleClickListener { dismiss() }

        // The pattern with Locale.US turns March 5 into "Mar. 5", so the month abbreviation does
        // not follow the device language.
        binding.textView.text =
            selectedDate.format(
                DateTimeFormatter.ofPattern("MMM. d", Locale.US)
            )

        skipTodoListAdapter = SkipTodoListAdapter(selectedDate).apply {
            setListener(
                object : SkipTodoListAdapter.OnClickListener {
                    override fun onClick(todos: ArrayList<Todo>) {
                        updateSkipSwitch(todos)
                    }
                }
            )
        }
        binding.recyclerView.apply {
            adapter = skipTodoListAdapter
            // Turns off item animations, so a toggled row is redrawn in place without the default
            // change animation.
            itemAnimator = null
        }


        // A null or empty list shows the empty layout instead of the skip list, so the skip-all
        // and save controls are hidden.
        if (todos.isNullOrEmpty()) {
            binding.emptyLayoutContainer.visibility = View.VISIBLE
            binding.skipLayoutContainer.visibility = View.GONE
        } else {
            binding.emptyLayoutContainer.visibility = View.GONE
            binding.skipLayoutContainer.visibility = View.VISIBLE

            skipTodoListAdapter.submitList(todos)
            updateSkipSwitch(todos)
        }

        // Skips every todo, or unskips all of them when every todo is already skipped.
        binding.skipAllLayout.setOnClickListener {
            val list = skipTodoListAdapter.currentList
            val isAllSkipped = list.all { todo -> todo.isSkipped }
            val updatedList = list.map { todo ->
                todo.copy(isSkipped = !isAllSkipped)
            }
            skipTodoListAdapter.submitList(updatedList)
            // Passes updatedList rather than currentList, because submitList diffs asynchronously
            // and currentList may not yet hold the change.
            updateSkipSwitch(updatedList)
        }

        binding.saveButton.setOnThrottleClickListener { onSaveClick() }

        binding.okButton.setOnThrottleClickListener { dismiss() }
    }

    private fun updateSkipSwitch(todos: List<Todo>?) {
        if (todos?.all { it.isSkipped } == true) {
            binding.skipSwitch.setImageResource(R.drawable.ic_switch_on)
        } else {
            binding.skipSwitch.setImageResource(R.drawable.ic_switch_off)
        }
    }

    private fun onSaveClick() {
        CalsazoEventManager.logEvent(CalsazoEvents.CLICK_SKIP_SAVE_TODO, null)
        // Hands over currentList, which holds every skip toggle made in this sheet.
        buttonClickListener(skipTodoListAdapter.currentList)
        dismiss()
    }

    /**
     * Opens fully expanded, and skipCollapsed makes a downward drag dismiss the sheet instead of
     * stopping at the collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).also {
            it.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    /**
     * Replaces the callback that onSaveClick calls; only the latest one is kept.
     */
    fun setButtonClickListener(listener: (List<Todo>) -> Unit) {
        buttonClickListener = listener
    }
}
