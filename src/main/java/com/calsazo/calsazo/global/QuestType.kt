/*
 * The two kinds of quest: a habit or a task.
 */
package com.calsazo.calsazo.global

enum class QuestType {
    HABIT, TASK
}
