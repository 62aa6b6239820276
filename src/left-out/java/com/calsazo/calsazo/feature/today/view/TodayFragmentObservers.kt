/*
 * Extension functions on TodayFragment that subscribe to view-model and application flows and push
 * each emitted value into adapters and the bound views. Each suspend function stays in collect for
 * as long as its flow keeps running, so the caller has to start each one in its own coroutine.
 * applyPointVisibility reads the current point visibility once, without suspending, and passes it
 * to the same updatePointView call that observePointVisibility uses.
 */
package com.calsazo.calsazo.feature.today.view

import androidx.core.widget.NestedScrollView
import com.calsazo.common.LimitCountConstants
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.FragmentType
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentTodayBinding
import j5.k_2
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TodayFragment.observeSelectedDate() {
    todayViewModel.selectedDate().collect {
        todayDreamAdapter.setCurrentSelectedDate(it)
    }
}

internal suspend fun TodayFragment.observeDreams(binding: FragmentTodayBinding) {
    todayViewModel.dreams().collect { dreams ->
        if (dreams != null) {
            setDreams(dreams)
            binding.monthCalendarView.r0()
            // filteredDreams() is read after setDreams has run for this emission.
            resetUIByChangedData(binding, todayViewModel.filteredDreams())
        }
    }
}

internal suspend fun TodayFragment.observeTodoList() {
    todayViewModel.todoList().collect {
        todayWeekDateRecyclerViewAdapter.submitList(it)
    }
}

internal suspend fun TodayFragment.observeWeekCalendar(binding: FragmentTodayBinding) {
    k_2.W(todayViewModel.todoList())
        .collect {
            // The limit is truncated to an Int and reduced by 3, so a limit of 10 passes 7.
            binding.weekCalendarView.f0(LimitCountConstants.weekCalendarDateLimit().value.toInt() - 3)
            // Every emission moves the selection back to today's date and drops any other date the
            // user selected.
            todayWeekDateRecyclerViewAdapter.setSelectedDate(LocalDate.now())
        }
}

internal suspend fun TodayFragment.observeFragmentType() {
    // collectLatest cancels a block that is still running when a new fragment type arrives.
    globalViewModel.fragmentTypeFlow().collectLatest { fragmentType ->
        if (fragmentType == FragmentType.FRAGMENT_TODO) {
            // If the fragment has no view, or the id is not found in it, the safe calls make this
            // step do nothing.
            view?.findViewById<NestedScrollView>(R.id.today_nested_scrollview)?.u(0)
        }
    }
}

internal suspend fun TodayFragment.observePointVisibility(binding: FragmentTodayBinding) {
    CalsazoApplication.pointVisibility().collect { pointVisibility ->
        updatePointView(binding, pointVisibility)
    }
}

internal fun TodayFragment.applyPointVisibility(binding: FragmentTodayBinding) {
    val pointVisibility = CalsazoApplication.pointVisibility().value
    updatePointView(binding, pointVisibility)
}
