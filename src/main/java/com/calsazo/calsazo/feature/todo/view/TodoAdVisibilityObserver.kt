package com.calsazo.calsazo.feature.todo.view

import com.calsazo.calsazo.CalsazoApplication

internal class TodoAdVisibilityObserver(
    private val fragment: TodoFragment,
) {
    suspend operator fun invoke() {
        // Suspends for as long as the calling scope is active.
        CalsazoApplication.isAdmobVisible.collect(TodoAdVisibilityCollector(fragment))
    }
}
