/*
 * Completes the add-dream flow for DreamAddActivity. It reads the entered dream, places it after
 * all saved dreams, renumbers its habits and tasks, schedules any reminders and logs analytics
 * events. It then saves the dream and closes the activity. Everything runs in order inside one
 * suspend call, because loadDreams must return before the new priority can be computed.
 */
package com.calsazo.calsazo.feature.dream.view

import android.app.Activity
import android.os.Bundle
import com.calsazo.data.feature.auth.local.ActivityDreamExtractor
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.event.CalsazoEvents

class DreamAddFinisher(
    private val activity: DreamAddActivity
) {
    suspend fun finishDream() {
        val dreams = activity.dreamListViewModel.loadDreams()
        // If no dreams exist yet this is 0, so the new dream gets priority 1; if the highest saved
        // priority is 4, it gets 5.
        val priority = dreams.maxByOrNull { it.priority }?.priority ?: 0

        var dream = ActivityDreamExtractor.extractDream(activity)
        // Habits, tasks and the dream id are taken from the dream as first read
        val source = dream
        dream = dream.withPriority(priority + 1)
        // Children are renumbered by list position and linked to the dream's id, so three habits
        // get priorities 0, 1 and 2.
        dream = dream.withHabits(source.habits.mapIndexed { index, habit ->
            habit.copy(parentDreamId = source.dreamId, priority = index)
        })
        dream = dream.withTasks(source.tasks.mapIndexed { index, task ->
            task.copy(parentDreamId = source.dreamId, priority = index)
        })

        // Reminders use a fresh extraction of the activity's input and are only scheduled for the
        // dream, habits or tasks that have a time set.
        if (ActivityDreamExtractor.extractDream(activity).reminderAt != null) {
            activity.reminderViewModel.setDreamReminder(
                ActivityDreamExtractor.extractDream(activity),
                activity,
                ActivityDreamExtractor.extractDream(activity).reminderAt!!
            )
        }

        ActivityDreamExtractor.extractDream(activity).habits.forEach { habit ->
            if (habit.reminderTime != null)
                activity.reminderViewModel.setHabitReminder(habit, activity, habit.reminderTime!!)
        }

        ActivityDreamExtractor.extractDream(activity).tasks.forEach { task ->
            if (task.reminderAt != null)
                activity.reminderViewModel.setTaskReminder(task, activity, task.reminderAt!!)
        }

        // The dream's description and category become the parameters of the start event.
        val startedDream = ActivityDreamExtractor.extractDream(activity)
        val bundle = Bundle()
        bundle.putString("dream_name", startedDream.description)
        bundle.putString("dream_category", startedDream.category)
        CalsazoEventManager.logEvent("click_manual_start_dream", bundle)

        // Each habit logs one event, plus a second event if it has a reminder; tasks do the same
        // for a due date.
        ActivityDreamExtractor.extractDream(activity).habits.forEach { habit ->
            CalsazoEvents.logHabit(habit)
            if (habit.reminderTime != null) {
                CalsazoEvents.logHabitReminder()
            }
        }
        ActivityDreamExtractor.extractDream(activity).tasks.forEach { task ->
            CalsazoEvents.logTask(task)
            if (task.dueDate != null) {
                CalsazoEvents.logTaskDueDate()
            }
        }

        activity.progressDialog.dismiss()
        // RESULT_OK tells the calling screen that a dream was added; the saved dream is the copy
        // with the new priority and renumbered children.
        activity.setResult(Activity.RESULT_OK)
        activity.dreamListViewModel.updateDream(dream)
        activity.finish()
        CalsazoApplication.refresh(this.activity)
    }
}
