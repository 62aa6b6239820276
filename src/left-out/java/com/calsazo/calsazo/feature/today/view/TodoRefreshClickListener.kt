package com.calsazo.calsazo.feature.today.view

import android.view.View

private class TodoRefreshClickListener(private val fragment: TodayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.todoViewContainerViewModel.refresh()
    }
}
