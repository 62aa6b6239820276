/*
 * Back and save clicks. A same-named class exists in unassigned.viewmodel.
 */
package com.calsazo.calsazo.feature.todo.viewmodel

sealed class TodoAssignClickEvent {
    data object BackClick : TodoAssignClickEvent()
    data object SaveClick : TodoAssignClickEvent()
}
