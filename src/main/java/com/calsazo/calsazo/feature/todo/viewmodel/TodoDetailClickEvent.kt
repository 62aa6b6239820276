/*
 * A closed set of four click events: back, finish, going to settings and the premium button.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

sealed class TodoDetailClickEvent {
    data object BackButtonClick : TodoDetailClickEvent()
    data object Finish : TodoDetailClickEvent()
    data object NavigateToSettingsClick : TodoDetailClickEvent()
    data object PremiumButtonClick : TodoDetailClickEvent()
}
