/*
 * Holds one task as a serializable data class with mutable fields and builds it from either a
 * DiscoverTask or a ManualItem. Two methods flatten the same eight fields into space-joined
 * strings, in slightly different orders, for comparing task content. softDelete marks a task
 * deleted by returning a changed copy.
 */
package com.calsazo.domain.global.model

import com.calsazo.domain.feature.discover.model.DiscoverTask
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

data class Task(
    var idLocal: String = UUID.randomUUID().toString(),
    val idRemote: Long = 0,
    var idItemLocal: String = "",
    val idItemRemote: Long = 0,
    val dateRegistered: String = "",
    var description: String = "",
    var dueDate: String = "",
    var reminderDateTime: String = "",
    var note: String = "",
    var isAccomplished: Boolean = false,
    var origin: ItemOrigin = ItemOrigin.MANUAL,
    var priority: Int = 0,
    var deleted: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Only content fields are copied, so each call gets a fresh random idLocal, remote ids of
         * 0, an empty idItemLocal and an empty dateRegistered; the values come from the private
         * extension properties at the bottom.
         */
        fun from(discoverTask: DiscoverTask): Task {
            return Task(
                description = discoverTask.description,
                dueDate = discoverTask.dueDate,
                note = discoverTask.note,
                isAccomplished = discoverTask.isAccomplished,
                origin = discoverTask.origin,
                priority = discoverTask.priority,
                reminderDateTime = discoverTask.reminderDateTime,
                deleted = discoverTask.deleted,
            )
        }

        /**
         * Copies every field including ids and dateRegistered, renaming due, reminder and
         * accomplished.
         */
        fun from(manualItem: ManualItem): Task {
            return Task(
                idLocal = manualItem.idLocal,
                idRemote = manualItem.idRemote,
                idItemLocal = manualItem.idItemLocal,
                idItemRemote = manualItem.idItemRemote,
                description = manualItem.description,
                dueDate = manualItem.due,
                note = manualItem.note,
                isAccomplished = manualItem.accomplished,
                origin = manualItem.origin,
                priority = manualItem.priority,
                reminderDateTime = manualItem.reminder,
                deleted = manualItem.deleted,
                dateRegistered = manualItem.dateRegistered,
            )
        }
    }

    /**
     * The order differs from todayHashContents, with isAccomplished placed before
     * reminderDateTime, so the two strings for the same task are not equal.
     */
    fun dreamListHashContents(): String {
        val sb = StringBuilder()
        sb.append(idLocal).append(" ")
        sb.append(description).append(" ")
        sb.append(priority).append(" ")
        sb.append(deleted).append(" ")
        sb.append(note).append(" ")
        sb.append(dueDate).append(" ")
        sb.append(isAccomplished).append(" ")
        sb.append(reminderDateTime)
        return sb.toString()
    }

    fun todayHashContents(): String {
        val sb = StringBuilder()
        sb.append(idLocal).append(" ")
        sb.append(description).append(" ")
        sb.append(priority).append(" ")
        sb.append(deleted).append(" ")
        sb.append(note).append(" ")
        sb.append(dueDate).append(" ")
        sb.append(reminderDateTime).append(" ")
        sb.append(isAccomplished)
        return sb.toString()
    }

    /**
     * The receiver is left unchanged; callers must use the returned task.
     */
    fun softDelete(): Task {
        return this.copy(
            deleted = true
        )
    }
}

/*
 * The discover model gives its due date and reminder as offsets from now (days and milliseconds);
 * a task taken from it gets them as date strings, starts not accomplished and not deleted, with
 * DISCOVER as its origin.
 */
private val DiscoverTask.description: String get() = getDescription()
/**
 * A null offset gives an empty string; an offset of 3 gives the date three days after today. Each
 * read calls now() again.
 */
private val DiscoverTask.dueDate: String
    get() = getDueOffset()?.let { LocalDate.now().plusDays(it).format(DateUtil.getLocalDateOnlyDateNumberFormat()) }.orEmpty()
private val DiscoverTask.note: String get() = getNote().orEmpty()
private val DiscoverTask.isAccomplished: Boolean get() = false
private val DiscoverTask.origin: ItemOrigin get() = ItemOrigin.DISCOVER
/**
 * The task's priority is the discover task's ascending order within its goal.
 */
private val DiscoverTask.priority: Int get() = getAscOrderInGoal()
/**
 * The offset is in milliseconds, so 3600000 gives a reminder one hour after the moment of reading.
 */
private val DiscoverTask.reminderDateTime: String
    get() = getReminderOffset()?.let { DateUtil.formatDateTime(DateUtil.DATE_FORMAT_FULL, LocalDateTime.now().plus(it, ChronoUnit.MILLIS)) }.orEmpty()
private val DiscoverTask.deleted: Boolean get() = false
