package com.calsazo.calsazo.feature.todaydream.view

internal class TodayDreamFragmentSetListeners1Click1(
    private val fragment: TodayDreamFragment,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        fragment.todoViewContainerViewModel.openDrawer()
    }
}
