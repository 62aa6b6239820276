package com.calsazo.calsazo.feature.todo.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.calsazo.domain.feature.todo.enums.RoutineType
import com.calsazo.domain.feature.todo.model.Todos
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.feature.quote.dialog.QuoteDialog
import com.calsazo.calsazo.feature.todo.dialog.AlertCannotCheckFutureBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.AlertCannotManageTodoFreeUserBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.AlertLongClickCheckboxOnboardingBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.ColorFilterBottomSheet
import com.calsazo.calsazo.feature.todo.dialog.HabitCheckAchieveDialog
import com.calsazo.calsazo.feature.todo.dialog.HabitCheckFailedAchieveDialog
import com.calsazo.calsazo.feature.todo.dialog.OnboardingTodoCreateBottomSheetDialog
import com.calsazo.calsazo.feature.todo.dialog.SkipListBottomSheet
import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitDetailActivity
import com.calsazo.calsazo.feature.todo.view.detail.FrequencyHabitDetailActivity
import com.calsazo.calsazo.feature.todo.view.detail.TaskActivity
import com.calsazo.calsazo.feature.todo.view.streakmonthly.StreakMonthlyActivity
import com.calsazo.calsazo.feature.todo.viewmodel.TodoPageClickEvent
import com.calsazo.calsazo.feature.todo.viewmodel.TodoSortByType
import com.calsazo.calsazo.feature.unassigned.view.TodoAssignDreamActivity
import com.calsazo.calsazo.feature.unassigned.view.UnassignedActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.CalendarPickerBottomSheet
import com.calsazo.calsazo.global.dialog.DFAlertDialog
import com.calsazo.calsazo.global.dialog.OptionItem
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.util.ViewUtil
import java.time.LocalDate
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class TodoClickEventCollector(
    private val owner: TodoFragment
) : FlowCollector<TodoPageClickEvent> {
    /**
     * Runs once per emitted event on the collector's coroutine; a return inside an owner.apply
     * block is a non-local return that ends this call, because apply is inline.
     */
    override suspend fun emit(value: TodoPageClickEvent) {
        // Closes any open options popup before every event; the OptionClick branch shows it again
        // afterwards, so this is the only place it gets hidden on a click.
        owner._popupWindow?.dismiss()

        when (value) {
            is TodoPageClickEvent.GoalClick -> {
                owner.apply {
                    // Unassigned goals open the shared unassigned list instead of a detail screen,
                    // since they have no goal page of their own.
                    if (value.goal.isUnassigned()) {
                        ActivityTransition.startActivityOf(activity, UnassignedActivity::class.java)
                    } else {
                        val goalId = value.goal.goalId
                        // Skipped when the fragment is no longer attached and context is null; the
                        // goal id travels under the "goal_id" extra.
                        context?.let {
                            val intent = Intent(it, GoalDetailActivity::class.java)
                            intent.putExtra("goal_id", goalId)
                            it.startActivity(intent)
                        }
                    }
                }
            }
            is TodoPageClickEvent.GoalLongClick -> {
                owner.apply {
                    // Vibrates first to confirm the long press before the menu appears.
                    CalsazoApplication.vibrate()
                    val goal = value.goal

                    // Builds a pair of menu items and the listener that handles them; the
                    // unassigned goal only gets the reorder item, while a regular goal also gets
                    // delete, and its listener is given the goal to delete.
                    val optionItems = if (goal.isUnassigned()) {
                        Pair(
                            arrayOf(
                                OptionItem(
                                    getString(R.string.customize_order),
                                    R.color.textDefault,
                                    true,
                                    R.drawable.ic_swap_vert,
                                    true
                                ),
                            ),
                            DreamLongClickCustomizeListener(this)
                        )
                    } else {
                        Pair(
                            arrayOf(
                                OptionItem(
                                    getString(R.string.customize_order),
                                    R.color.textDefault,
                                    true,
                                    R.drawable.ic_swap_vert,
                                    true
                                ),
                                OptionItem(
                                    getString(R.string.delete),
                                    R.color.textError,
                                    true,
                                    R.drawable.ic_delete,
                                    true
                                )
                            ),
                            DreamLongClickDeleteListener(this, goal)
                        )
                    }

                    // The item array is spread into the vararg OptionItems.of, so item order here
                    // is the order shown and the order the listener's positions refer to.
                    BasicDialog.showOptionsDialog(
                        parentFragmentManager,
                        OptionItems.of(*optionItems.first),
                        optionItems.second,
                    )
                }
            }
            is TodoPageClickEvent.TodoClick -> {
                owner.apply {
                    // Picks the detail screen by routine type; any other routine type opens
                    // nothing.
                    when (value.todo.routineType) {
                        RoutineType.TASK -> TaskActivity.start(activity, value.todo.todoId)
                        RoutineType.DAYS -> {
                            val todoId = value.todo.todoId
                            activity?.let {
                                // Built through createIntent and started from the activity only
                                // when the fragment still has one.
                                it.startActivity(DaysHabitDetailActivity.createIntent(it, todoId, true))
                            }
                        }
                        RoutineType.FREQUENCY -> FrequencyHabitDetailActivity.start(activity, value.todo.todoId, true)
                        else -> {}
                    }
                }
            }
            is TodoPageClickEvent.TodoLongClick -> {
                owner.apply {
                    CalsazoApplication.vibrate()
                    todoViewModel.setSelectedTodo(value.todo)

                    when (value.todo.routineType) {
                        // Tasks get a fixed four-item menu of reorder, color, reassign and delete,
                        // with delete in the error color.
                        RoutineType.TASK -> {
                            val todo = value.todo
                            BasicDialog.showOptionsDialog(
                                parentFragmentManager,
                                OptionItems.of(
                                    OptionItem(
                                        getString(R.string.customize_order),
                                        R.color.textDefault,
                                        true,
                                        R.drawable.ic_swap_vert,
                                        true
                                    ),
                                    OptionItem(
                                        getString(R.string.color),
                                        R.color.textDefault,
                                        true,
                                        R.drawable.ic_color,
                                        true
                                    ),
                                    OptionItem(
                                        getString(R.string.reassign),
                                        R.color.textDefault,
                                        true,
                                        R.drawable.ic_reassign,
                                        true
                                    ),
                                    OptionItem(
                                        getString(R.string.delete),
                                        R.color.textError,
                                        true,
                                        R.drawable.ic_delete,
                                        true
                                    ),
                                ),
                                TaskLongClickListener(owner = this, todo = todo),
                            )
                        }
                        else -> {
                            // Habits get a menu that depends on the page's selected date.
                            val todo = value.todo
                            // Skipping is only offered for today and past dates
                            val optionItems = if (todoViewModel.selectedDate.value!!.currentDate.isAfter(LocalDate.now())) {
                                // Strictly future dates (isAfter, so today is excluded) omit the
                                // skip item; today and past dates take the second branch.
                                Pair(
                                    arrayOf(
                                        OptionItem(
                                            getString(R.string.customize_order),
                                            R.color.textDefault,
                                            true,
                                            R.drawable.ic_swap_vert,
                                            true
                                        ),
                                        OptionItem(
                                            getString(R.string.color),
                                            R.color.textDefault,
                                            true,
                                            R.drawable.ic_color,
                                            true
                                        ),
                                        OptionItem(
                                            getString(R.string.reassign),
                                            R.color.textDefault,
                                            true,
                                            R.drawable.ic_reassign,
                                            true
                                        ),
                                        OptionItem(
                                            getString(R.string.delete),
                                            R.color.textError,
                                            true,
                                            R.drawable.ic_delete,
                                            true
                                        ),
                                    ),
                                    HabitLongClickFutureListener(owner = this, todo = todo)
                                )
                            } else {
                                // Adds the skip item between reassign and delete, so positions
                                // differ from the future menu; each menu has its own listener that
                                // expects its own item layout.
                                Pair(
                                    arrayOf(
                                        OptionItem(
                                            getString(R.string.customize_order),
                                            R.color.textDefault,
                                            true,
                                            R.drawable.ic_swap_vert,
                                            true
                                        ),
                                        OptionItem(
                                            getString(R.string.color),
                                            R.color.textDefault,
                                            true,
                                            R.drawable.ic_color,
                                            true
                                        ),
                                        OptionItem(
                                            getString(R.string.reassign),
                                            R.color.textDefault,
                                            true,
                                            R.drawable.ic_reassign,
                                            true
                                        ),
                                        OptionItem(
                                            getString(R.string.skip),
                                            R.color.textDefault,
                                            true,
                                            R.drawable.ic_vacation,
                                            false
                                        ),
                                        OptionItem(
                                            getString(R.string.delete),
                                            R.color.textError,
                                            true,
                                            R.drawable.ic_delete,
                                            true
                                        ),
                                    ),
                                    HabitLongClickPastListener(owner = this, todo = todo)
                                )
                            }
                            // Shown the same way as the goal menu, spreading the chosen array into
                            // OptionItems.of.
                            BasicDialog.showOptionsDialog(
                                parentFragmentManager,
                                OptionItems.of(*optionItems.first),
                                optionItems.second,
                            )
                        }
                    }
                }
            }
            is TodoPageClickEvent.TodoFutureCheckFailed -> {
                owner.apply {
                    // Uses the pattern vibration to mark a refused action rather than a confirmed
                    // one.
                    CalsazoApplication.vibratePattern()
                    // Looks up the sheet by its tag; the same string is used as the tag when
                    // adding it below, and the two must stay equal for the duplicate check to
                    // work.
                    val fragment = parentFragmentManager.findFragmentByTag("AlertCannotCheckFutureBottomSheetDialog")
                    if (fragment != null) return // prevent duplicate add
                    // allowStateLoss lets the transaction run even after the fragment manager has
                    // saved state, instead of throwing; such a sheet may then not be restored.
                    parentFragmentManager.commit(allowStateLoss = true) {
                        add(
                            AlertCannotCheckFutureBottomSheetDialog(),
                            "AlertCannotCheckFutureBottomSheetDialog"
                        )
                    }
                }
            }
            is TodoPageClickEvent.TodoShowAllCheck -> {
                owner.apply {
                    // One-button info dialog: "got it" in the primary color, with no second
                    // button, and separate listeners for confirm and dismiss.
                    DFAlertDialog.showDialog(
                        parentFragmentManager,
                        R.string.show_all_check_title,
                        R.string.show_all_check_message,
                        R.string.got_it,
                        R.color.primary500,
                        null,
                        null,
                        ShowAllInfoConfirmListener(),
                        ShowAllInfoDismissListener(),
                        true
                    )
                }
            }
            is TodoPageClickEvent.TodoCheck -> {
                // A plain check and a long-press on the checkbox both go to the same
                // owner.onTodoChecked call, so any difference between them is decided inside the
                // fragment or view model.
                owner.onTodoChecked(value.todo)
            }
            is TodoPageClickEvent.TodoCheckBoxLongClick -> {
                owner.onTodoChecked(value.todo)
            }
            TodoPageClickEvent.FreeUserCannotManagePastTodo -> {
                owner.apply {
                    CalsazoApplication.vibratePattern()
                    // Shows the free-user notice with a listener bound to the owner and no second
                    // listener.
                    AlertCannotManageTodoFreeUserBottomSheetDialog.show(
                        parentFragmentManager,
                        FreeUserCannotManagePastTodoListener(owner),
                        null
                    )
                }
            }
            TodoPageClickEvent.PastLimitDaysCheck -> {
                owner.apply {
                    CalsazoApplication.vibratePattern()
                    // Two-button alert built from resource ids; the positive action goes to a
                    // listener bound to the owner, and the negative one to a listener that takes
                    // no owner.
                    BasicDialog.showAlertDialog(
                        this,
                        titleResId = R.string.past_maximum_check_title,
                        messageResId = R.string.past_maximum_check_message,
                        positiveButtonResId = R.string.past_maximum_check_positive,
                        positiveColorResId = R.color.primary500,
                        negativeButtonResId = R.string.past_maximum_check_negative,
                        onPositiveClick = LimitDaysCheckConfirmListener(owner),
                        onNegativeClick = LimitDaysCheckDismissListener()
                    )
                }
            }
            TodoPageClickEvent.GritSeedClick -> {
                // Grit seed, pet, progress and sort navigation are delegated to the fragment or to
                // activity start helpers.
                owner.navigateToGritSeedPage()
            }
            TodoPageClickEvent.PetClick -> {
                owner.navigateToPetPage()
            }
            TodoPageClickEvent.SubscriptionClick -> {
                ManageSubscriptionActivity.start(owner.activity)
            }
            TodoPageClickEvent.AddDreamButtonClick -> {}
            TodoPageClickEvent.AddTodoButtonClick -> {
                owner.apply {
                    // The creation listener is built up front because it is used on both paths:
                    // called directly, or handed to the onboarding sheet.
                    val createTodoListener = CreateTodoBottomSheetListener(owner)
                    // Returns early while the onboarding sheet is already showing, so a second tap
                    // neither opens creation nor adds another sheet.
                    val fragment = parentFragmentManager.findFragmentByTag("OnboardingTodoCreateBottomSheetDialog")
                    if (fragment != null) return // prevent duplicate creation

                    // Once the onboarding flag is set, creation starts at once; on the first tap
                    // the flag is set and the onboarding sheet is shown, and its click listener
                    // starts creation.
                    if (CalsazoApplication.getPreference(false, "onboarding_todo_create_shown")) {
                        createTodoListener.invoke()
                        return
                    } else {
                        CalsazoApplication.setPreference(true, "onboarding_todo_create_shown")
                        parentFragmentManager.commit(allowStateLoss = true) {
                            add(
                                OnboardingTodoCreateBottomSheetDialog().apply {
                                    setClickListener(createTodoListener)
                                }, "OnboardingTodoCreateBottomSheetDialog"
                            )
                        }
                    }
                }
            }
            TodoPageClickEvent.ProgressButtonClick -> {
                owner.apply {
                    // Records that the progress page has been viewed before opening it.
                    CalsazoApplication.setPreference(true, "IS_VIEWED_PROGRESS_PAGE")
                    ActivityTransition.startActivityOf(activity, StreakMonthlyActivity::class.java)
                }
            }
            TodoPageClickEvent.CalendarButtonClick -> {
                owner.apply {
                    // The picker starts at the page's selected date; selectedDate must hold a
                    // value here, or !! throws. The color is null if the fragment has no context.
                    CalendarPickerBottomSheet.show(
                        fragmentManager = parentFragmentManager,
                        currentSelectedDate = todoViewModel.selectedDate.value!!.currentDate,
                        color = context?.getColor(R.color.primary500),
                        listener = SelectDateListener(owner)
                    )
                }
            }
            TodoPageClickEvent.TodoCheckBoxLongClickOnboarding -> {
                owner.apply {
                    val fragment =
                        parentFragmentManager.findFragmentByTag("AlertLongClickCheckboxOnboardingBottomSheetDialog")
                    // Returns while the onboarding sheet is already added.
                    if (fragment != null) return // prevent duplicate creation

                    // Shows the checkbox long-press onboarding only once: the flag is stored
                    // before the sheet is added, so later events hit the else branch and return.
                    if (!CalsazoApplication.getPreference(
                            false,
                            "is_showed_long_click_checkbox_onboarding"
                        )
                    ) {
                        CalsazoApplication.setPreference(
                            true,
                            "is_showed_long_click_checkbox_onboarding"
                        )
                        parentFragmentManager.commit(allowStateLoss = true) {
                            add(
                                AlertLongClickCheckboxOnboardingBottomSheetDialog(),
                                "AlertLongClickCheckboxOnboardingBottomSheetDialog"
                            )
                        }
                    } else {
                        return
                    }
                }
            }
            is TodoPageClickEvent.ShowHabitCheckAchieveDialog -> {
                owner.apply {
                    // Same tag guard as the other sheets, so a second result event cannot stack a
                    // second dialog.
                    val fragment = parentFragmentManager.findFragmentByTag("HabitCheckAchieveDialog")
                    if (fragment != null) return // prevent duplicate add
                    if (CalsazoApplication.getPreference(false, "HabitCheckAchieveDialog${value.todoId}${value.endDate}")) return
                    CalsazoApplication.getApplication().preferencesRepository.removeKeysContaining("HabitCheckAchieveDialog${value.todoId}")
                    CalsazoApplication.setPreference(true, "HabitCheckAchieveDialog${value.todoId}${value.endDate}")
                    // Logs the view event only when the dialog is actually going to be added.
                    CalsazoEventManager.logEvent("view_completionRateSuccess", null)
                    parentFragmentManager.commit(allowStateLoss = true) {
                        add(
                            HabitCheckAchieveDialog().apply {
                                val bundle = Bundle()
                                bundle.putString("todoId", value.todoId)
                                arguments = bundle
                            }, "HabitCheckAchieveDialog"
                        )
                    }
                }
            }
            is TodoPageClickEvent.ShowHabitCheckFailedAchieveDialog -> {
                owner.apply {
                    val fragment =
                        parentFragmentManager.findFragmentByTag("HabitCheckFailedAchieveDialog")
                    if (fragment != null) return // prevent duplicate add
                    if (CalsazoApplication.getPreference(
                            false,
                            "HabitCheckFailedAchieveDialog${value.todoId}${value.endDate}"
                        )
                    ) return
                    CalsazoApplication.getApplication().preferencesRepository.removeKeysContaining("HabitCheckFailedAchieveDialog${value.todoId}")
                    CalsazoApplication.setPreference(
                        true,
                        "HabitCheckFailedAchieveDialog${value.todoId}${value.endDate}"
                    )
                    CalsazoEventManager.logEvent("view_completionRateFail", null)
                    parentFragmentManager.commit(allowStateLoss = true) {
                        add(
                            HabitCheckFailedAchieveDialog(), "HabitCheckFailedAchieveDialog"
                        )
                    }
                }
            }
            TodoPageClickEvent.OptionClick -> {
                // Re-shows the popup removed at the top of emit, anchored under the option button
                // and moved left by 184 dp converted to pixels, with no vertical offset.
                owner._popupWindow?.showAsDropDown(
                    owner.binding.todoOptionButton, -ViewUtil.dpToPx(184f).toInt(), 0
                )
            }
            TodoPageClickEvent.SortClick -> {
                owner.navigateToSortPage()
            }
            TodoPageClickEvent.QuoteClick -> {
                owner.apply {
                    // Sets the quote button back to the plain quote icon when the quote dialog is
                    // opened.
                    binding.todoQuoteButton.setImageResource(R.drawable.ic_quote)
                    QuoteDialog.showDialog(parentFragmentManager)
                }
            }
            TodoPageClickEvent.ReassignClick -> {
                owner.apply {
                    TodoAssignDreamActivity.start(activity, false)
                }
            }
            TodoPageClickEvent.SortByTypeClick -> {
                owner.apply {
                    BasicDialog.showOptionsDialog(
                        parentFragmentManager,
                        OptionItems.from(TodoSortByType.entries.map { it.text }),
                        TodoSortOptionSelectionListener(this),
                    )
                }
            }
            TodoPageClickEvent.SkipClick -> {
                owner.apply {
                    var skippableTodos = Todos(
                        todoViewModel.habitsAndTasks.value?.filter { todo -> todo.isHabit }
                            ?: listOf()
                    )
                    // Orders the list the way the page is sorted, so the sheet lists habits in the
                    // same order; as an expression, this when must cover every sort type.
                    skippableTodos = when (todoViewModel.todoSortByType.value) {
                        TodoSortByType.CREATED_AT_DESC -> skippableTodos.sortByCreatedDateDesc()
                        TodoSortByType.CREATED_AT_ASC -> skippableTodos.sortByCreatedDateAsc()
                        TodoSortByType.ALPHABET_DESC -> skippableTodos.sortByAlphabeticalAsc()
                        TodoSortByType.CUSTOM -> skippableTodos.sortByAscOrder()
                    }
                    // Read before the tag check and captured in the arguments; selectedDate must
                    // be set, or !! throws.
                    val selectedDate = todoViewModel.selectedDate.value!!.currentDate
                    val fragment = parentFragmentManager.findFragmentByTag("SkipListBottomSheet")
                    if (fragment != null) return
                    parentFragmentManager.commit(allowStateLoss = true) {
                        add(
                            SkipListBottomSheet().apply {
                                val bundle = Bundle()
                                // Both values go in as Serializable, so the sheet gets the date
                                // and the sorted list back from its arguments after recreation.
                                bundle.putSerializable("selected_date", selectedDate)
                                bundle.putSerializable("todos", skippableTodos)
                                arguments = bundle
                                // The skip listener is bound to the owner so the sheet's button
                                // result goes back to the fragment.
                                setButtonClickListener(SkipListener(owner))
                            }, "SkipListBottomSheet"
                        )
                    }
                }
            }
            TodoPageClickEvent.ColorFilterClick -> {
                owner.apply {
                    // Does nothing until the view model has loaded the color list.
                    todoViewModel.colorsHexStrings.value?.let { allColors ->
                        val currentSelectedColor = CalsazoApplication.getPreference(
                            "", "filtering_color"
                        )
                        val fragment = parentFragmentManager.findFragmentByTag("ColorFilterBottomSheet")
                        if (fragment != null) return // prevent duplicate add
                        parentFragmentManager.commit(allowStateLoss = true) {
                            add(
                                ColorFilterBottomSheet().apply {
                                    setColorSelectedListener(TodoColorFilterListener(owner))
                                    val bundle = Bundle()
                                    // Copied into an ArrayList because Bundle.putStringArrayList
                                    // only accepts that type.
                                    bundle.putStringArrayList("allColors", ArrayList(allColors))
                                    bundle.putString("currentSelectedColor", currentSelectedColor)
                                    arguments = bundle
                                }, "ColorFilterBottomSheet"
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
