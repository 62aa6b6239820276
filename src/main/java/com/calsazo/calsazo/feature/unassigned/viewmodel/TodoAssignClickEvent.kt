/*
 * A closed set of the two clicks an assign screen sends: back and save.
 */
package com.calsazo.calsazo.feature.unassigned.viewmodel

sealed class TodoAssignClickEvent {
    data object BackClick : TodoAssignClickEvent()
    data object SaveClick : TodoAssignClickEvent()
}
