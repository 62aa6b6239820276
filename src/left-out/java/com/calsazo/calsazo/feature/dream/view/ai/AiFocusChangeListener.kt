/*
 * Sends each focus change to one of several behaviours, chosen by the integer kind fixed at
 * construction, so one listener class serves an onboarding screen, habit and task create screens,
 * habit setting fragments and two further targets. The target is stored as Any and cast inside the
 * branch. If a kind is paired with a target of the wrong type, construction still succeeds, and
 * the ClassCastException comes only at the first focus change. Kinds 1, 2, 3 and 6 hand off to
 * static helpers on the target's class, while the other kinds act on the target directly.
 */
package com.calsazo.calsazo.feature.dream.view.ai

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.calsazo.calsazo.R
import com.calsazo.calsazo.feature.todo.view.create.DaysHabitCreateActivity
import com.calsazo.calsazo.feature.todo.view.create.FrequencyHabitCreateActivity
import com.calsazo.calsazo.feature.todo.view.create.TaskCreateActivity
import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitSettingFragment
import com.calsazo.calsazo.feature.todo.view.detail.FrequencyHabitSettingFragment
import com.calsazo.calsazo.feature.todo.view.detail.TaskActivity
import pd.c_2
import pd.j_2

/**
 * Focus listener shared by several screens; [kind] selects which handler of [target] runs.
 */
class AiFocusChangeListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as AiDreamOnboardingActivity
                // Kind 0 only acts when focus is gained, asking the input method service to show
                // the keyboard for the focused view, and it does nothing when focus is lost.
                if (hasFocus) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            1 -> DaysHabitCreateActivity.onDescriptionFocusChanged(target as DaysHabitCreateActivity, hasFocus)
            2 -> FrequencyHabitCreateActivity.onDescriptionFocusChanged(target as FrequencyHabitCreateActivity, hasFocus)
            3 -> TaskCreateActivity.updateDescriptionUnderline(target as TaskCreateActivity, hasFocus)
            4 -> {
                val fragment = target as DaysHabitSettingFragment
                if (hasFocus) {
                    // Kinds 4 and 5 colour the description underline primary500 while focused and
                    // lineThin otherwise. The colours are read through the fragment's resources,
                    // so the fragment must be attached when focus changes.
                    fragment.binding.habitPageDescriptionUnderline.setBackgroundColor(fragment.resources.getColor(R.color.primary500, null))
                } else {
                    fragment.binding.habitPageDescriptionUnderline.setBackgroundColor(fragment.resources.getColor(R.color.lineThin, null))
                }
            }
            5 -> {
                val fragment = target as FrequencyHabitSettingFragment
                if (hasFocus) {
                    fragment.binding.habitPageDescriptionUnderline.setBackgroundColor(fragment.resources.getColor(R.color.primary500, null))
                } else {
                    fragment.binding.habitPageDescriptionUnderline.setBackgroundColor(fragment.resources.getColor(R.color.lineThin, null))
                }
            }
            6 -> TaskActivity.updateDescriptionUnderline(target as TaskActivity, hasFocus)
            7 -> {
                // Kind 7 ignores both the view and hasFocus and passes the controller's own u()
                // result back into its t().
                val controller = target as c_2
                controller.t(controller.u())
            }
            else -> {
                val presenter = target as j_2
                // Any kind outside 0–7 stores the flag in l before calling q(), so q() sees the
                // new value. On focus loss it also calls t(false) and clears m.
                presenter.l = hasFocus
                presenter.q()
                if (!hasFocus) {
                    presenter.t(false)
                    presenter.m = false
                }
            }
        }
    }

}
