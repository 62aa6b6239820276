package com.calsazo.calsazo.feature.dream.view.create

import android.app.Activity
import android.os.Build
import com.calsazo.data.feature.version.repository.SerializableExtras
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import g.a_2
import g.b_2
import mn.r_2

/**
 * Result callback shared by the goal creation screen; [kind] selects which result is handled.
 */
class GoalCreateResultListener(@JvmField val activity: GoalCreateActivity, @JvmField val kind: Int) :
    b_2 {

    /**
     * Throws ClassCastException if the result is not an a_2. Kinds 0–2 ignore anything but
     * RESULT_OK. The last kind also handles code 2 and ignores every other code.
     */
    override fun f(o: Any?) {
        val result = o as a_2
        when (kind) {
            0 -> if (result.A == Activity.RESULT_OK) {
                val sortingTodos: Array<Todo>? = if (Build.VERSION.SDK_INT >= 33) {
                    result.B?.let { SerializableExtras.getSortingTodos(it) as Array<Todo>? }
                } else {
                    result.B?.getSerializableExtra("sorting_todos") as? Array<Todo>
                }
                sortingTodos?.let { activity.goalCreateViewModel.setTodos(Todos(r_2.m0(it))) }
            }
            1 -> if (result.A == Activity.RESULT_OK) {
                val selectedImage = result.B?.getStringExtra("selected_image")
                // The !! throws NullPointerException if an OK result has no data or no
                // "selected_image" extra.
                activity.goalCreateViewModel.setDreamImage(selectedImage!!)
            }
            2 -> if (result.A == Activity.RESULT_OK) {
                val note = result.B?.getStringExtra("note")
                activity.goalCreateViewModel.setNote(note!!)
            }
            else -> {
                val data = result.B
                when (result.A) {
                    Activity.RESULT_OK -> {
                        val updatedTodo: Todo? = if (Build.VERSION.SDK_INT >= 33) {
                            data?.let { SerializableExtras.getUpdatedCreatingTodo(it) as Todo? }
                        } else {
                            data?.getSerializableExtra("updated_creating_todo") as? Todo
                        }
                        updatedTodo?.let { activity.goalCreateViewModel.updateCreatingTodo(it) }
                    }
                    // Result code 2 carries a todo that was deleted on the edit screen.
                    2 -> {
                        val deletedTodo: Todo? = if (Build.VERSION.SDK_INT >= 33) {
                            data?.let { SerializableExtras.getDeletedCreatingTodo(it) as Todo? }
                        } else {
                            data?.getSerializableExtra("deleted_creating_todo") as? Todo
                        }
                        deletedTodo?.let { activity.goalCreateViewModel.deleteCreatingTodo(it) }
                    }
                }
            }
        }
    }

}
