/*
 * Returns click lambdas for the today-dream screen, each forwarding a tap to a fragment method or
 * view model. The two add-dream handlers log an analytics event first, then run the fragment's
 * handler in lifecycleScope, so that work is cancelled when the fragment's lifecycle is destroyed.
 */
package com.calsazo.calsazo.feature.today_dream.view

import com.calsazo.calsazo.ScheduleFragmentType
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

fun TodayDreamFragment.todayDreamTodoClickListener(): (android.view.View) -> Unit = {
    todoViewContainerViewModel.onTodoClick()
}

fun TodayDreamFragment.todayDreamAiAddClickListener(): (android.view.View) -> Unit = {
    CalsazoEventManager.logEvent(null, "click_add_new_aidream")
    lifecycleScope.launch { aiDreamAddButtonClickListener() }
}

/**
 * Opens the add screen directly, with no event logging or coroutine.
 */
fun TodayDreamFragment.todayDreamAddClickListener(): (android.view.View) -> Unit = {
    launchAddDreamActivity()
}

fun TodayDreamFragment.todayDreamAddDreamClickListener(): (android.view.View) -> Unit = {
    CalsazoEventManager.logEvent(null, "click_add_new_dream")
    lifecycleScope.launch { dreamAddButtonClickListener() }
}

/**
 * Calls onTopDateClick on the fragment argument, not on the receiver, passing binding and fragment
 * through unchanged.
 */
fun TodayDreamFragment.todayDreamTopDateClickListener(
    binding: com.calsazo.calsazo.databinding.FragmentTodayDreamBinding,
    fragment: TodayDreamFragment
): (android.view.View) -> Unit = {
    fragment.onTopDateClick(binding, fragment)
}

/**
 * Takes no View, unlike the other listeners; all three schedule listeners set
 * FRAGMENT_CALENDAR_DEFAULT.
 */
fun TodayDreamFragment.todayDreamScheduleClickListener(): () -> Unit = {
    scheduleViewContainerViewModel.setFragmentType(ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT)
}

fun TodayDreamFragment.todayDreamScheduleViewClickListener(): (android.view.View) -> Unit = {
    scheduleViewContainerViewModel.setFragmentType(ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT)
}

fun TodayDreamFragment.todayDreamScheduleSwitchClickListener(): (android.view.View) -> Unit = {
    scheduleViewContainerViewModel.setFragmentType(ScheduleFragmentType.FRAGMENT_CALENDAR_DEFAULT)
}
