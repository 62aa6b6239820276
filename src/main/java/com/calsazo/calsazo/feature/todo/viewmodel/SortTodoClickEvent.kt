/*
 * A closed set of the two clicks a sort screen sends: back and save.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

sealed class SortTodoClickEvent {
    data object BackClick : SortTodoClickEvent()
    data object SaveClick : SortTodoClickEvent()
}
