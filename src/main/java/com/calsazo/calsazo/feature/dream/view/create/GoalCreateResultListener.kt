package com.calsazo.calsazo.feature.dream.view.create

import android.app.Activity
import android.os.Build
import com.calsazo.domain.feature.todo.model.Todo
import com.calsazo.domain.feature.todo.model.Todos
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result callback shared by the goal creation screen; [kind] selects which result is handled.
 */
class GoalCreateResultListener(@JvmField val activity: GoalCreateActivity, @JvmField val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    /**
     * Kinds 0–2 ignore anything but RESULT_OK. The last kind also handles code 2 and ignores every
     * other code.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                val sortingTodos: Array<Todo>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Both branches give null when the data intent or extra is missing, and a null
                    // array skips the update entirely.
                    result.data?.getSerializableExtra("sorting_todos", Array<Todo>::class.java)
                } else {
                    result.data?.getSerializableExtra("sorting_todos") as? Array<Todo>
                }
                sortingTodos?.let { activity.viewModel.updateTodos(Todos(it.toList())) }
            }
            1 -> if (result.resultCode == Activity.RESULT_OK) {
                val selectedImage = result.data?.getStringExtra("selected_image")
                // On RESULT_OK the launched screen must return selected_image, because a missing
                // extra or null data makes !! throw here, whereas kind 0 quietly skips.
                activity.viewModel.updateGoalImage(selectedImage!!)
            }
            2 -> if (result.resultCode == Activity.RESULT_OK) {
                val note = result.data?.getStringExtra("note")
                // The same precondition applies to the note extra.
                activity.viewModel.updateNote(note!!)
            }
            else -> {
                val data = result.data
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val updatedTodo: Todo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data?.getSerializableExtra("updated_creating_todo", Todo::class.java)
                        } else {
                            data?.getSerializableExtra("updated_creating_todo") as? Todo
                        }
                        updatedTodo?.let { activity.viewModel.updateTodo(it) }
                    }
                    // Result code 2 carries a todo that was deleted on the edit screen.
                    GoalCreateActivity.RESULT_DELETED -> {
                        val deletedTodo: Todo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data?.getSerializableExtra("deleted_creating_todo", Todo::class.java)
                        } else {
                            data?.getSerializableExtra("deleted_creating_todo") as? Todo
                        }
                        deletedTodo?.let { activity.viewModel.deleteTodo(it) }
                    }
                }
            }
        }
    }

}
