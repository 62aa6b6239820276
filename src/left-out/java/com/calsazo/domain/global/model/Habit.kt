/*
 * Holds one habit as a serializable value and builds it from a discover habit or a manual item,
 * decoding the shared weekday bitmask into seven per-day repeat flags. Both factories set checked
 * to false, so whether a habit is checked on a given day is filled in afterwards by setChecked
 * against the current histories. setChecked and softDelete return changed copies and leave the
 * receiver as it was. The two hash-content methods render selected fields as one space-separated
 * string.
 */
package com.calsazo.domain.global.model

import com.calsazo.domain.feature.discover.model.DiscoverHabit
import com.calsazo.domain.feature.history.model.Histories
import com.calsazo.domain.feature.manual.model.ManualItem
import java.io.Serializable
import java.time.LocalDate
import java.util.UUID

/**
 * dayOfWeek holds the weekday bitmask and the seven isRepeated flags are derived from it only in
 * the factories, so assigning one later does not update the other.
 */
data class Habit(
    var idLocal: String = UUID.randomUUID().toString(),
    val idRemote: Long = 0,
    var idItemLocal: String = "",
    val idItemRemote: Long = 0,
    val dateRegistered: String = "",
    var description: String = "",
    var reminderDateTime: String = "",
    var note: String = "",
    var isAccomplished: Boolean = false,
    var isActive: Boolean = false,
    var dayOfWeek: Int = 0,
    var deleted: Boolean = false,
    var priority: Int = 0, // default 0
    var origin: ItemOrigin = ItemOrigin.MANUAL,
    var checked: Boolean = false,
    var isRepeatedSunday: Boolean = false,
    var isRepeatedMonday: Boolean = false,
    var isRepeatedTuesday: Boolean = false,
    var isRepeatedWednesday: Boolean = false,
    var isRepeatedThursday: Boolean = false,
    var isRepeatedFriday: Boolean = false,
    var isRepeatedSaturday: Boolean = false,
) : Serializable {

    companion object {
        /**
         * idLocal gets a fresh random UUID and idRemote, the item ids and dateRegistered keep
         * their defaults, so each call yields a habit with a new local identity. Each day flag is
         * true when that day's DFDayOfWeek value shares any bit with the mask.
         */
        fun from(discoverHabit: DiscoverHabit)
            : Habit = Habit(
            dayOfWeek = discoverHabit.dayOfWeek,
            priority = discoverHabit.priority,
            description = discoverHabit.description,
            note = discoverHabit.note,
            isActive = discoverHabit.isActive,
            deleted = discoverHabit.deleted,
            isAccomplished = discoverHabit.isAccomplished,
            reminderDateTime = discoverHabit.reminderDateTime,
            origin = discoverHabit.origin,
            checked = false,
            isRepeatedSunday = (DFDayOfWeek.SUNDAY.value and discoverHabit.dayOfWeek) != 0,
            isRepeatedMonday = (DFDayOfWeek.MONDAY.value and discoverHabit.dayOfWeek) != 0,
            isRepeatedTuesday = (DFDayOfWeek.TUESDAY.value and discoverHabit.dayOfWeek) != 0,
            isRepeatedWednesday = (DFDayOfWeek.WEDNESDAY.value and discoverHabit.dayOfWeek) != 0,
            isRepeatedThursday = (DFDayOfWeek.THURSDAY.value and discoverHabit.dayOfWeek) != 0,
            isRepeatedFriday = (DFDayOfWeek.FRIDAY.value and discoverHabit.dayOfWeek) != 0,
            isRepeatedSaturday = (DFDayOfWeek.SATURDAY.value and discoverHabit.dayOfWeek) != 0,
        )

        /**
         * All four ids and dateRegistered are carried over, so the habit keeps the identity of its
         * manual item, which lets histories keyed by idLocal find it.
         */
        fun from(manualItem: ManualItem)
            : Habit = Habit(
            idLocal = manualItem.idLocal,
            idRemote = manualItem.idRemote,
            idItemLocal = manualItem.idItemLocal,
            idItemRemote = manualItem.idItemRemote,
            dayOfWeek = manualItem.dayOfWeek,
            priority = manualItem.priority,
            description = manualItem.description,
            note = manualItem.note,
            isActive = manualItem.active,
            deleted = manualItem.deleted,
            isAccomplished = manualItem.accomplished,
            reminderDateTime = manualItem.reminder,
            origin = manualItem.origin,
            checked = false,
            isRepeatedSunday = (DFDayOfWeek.SUNDAY.value and manualItem.dayOfWeek) != 0,
            isRepeatedMonday = (DFDayOfWeek.MONDAY.value and manualItem.dayOfWeek) != 0,
            isRepeatedTuesday = (DFDayOfWeek.TUESDAY.value and manualItem.dayOfWeek) != 0,
            isRepeatedWednesday = (DFDayOfWeek.WEDNESDAY.value and manualItem.dayOfWeek) != 0,
            isRepeatedThursday = (DFDayOfWeek.THURSDAY.value and manualItem.dayOfWeek) != 0,
            isRepeatedFriday = (DFDayOfWeek.FRIDAY.value and manualItem.dayOfWeek) != 0,
            isRepeatedSaturday = (DFDayOfWeek.SATURDAY.value and manualItem.dayOfWeek) != 0,
            dateRegistered = manualItem.dateRegistered,
        )
    }

    /**
     * Histories are looked up by idLocal, so this only finds entries recorded under the same local
     * id.
     */
    fun setChecked(date: LocalDate, currentHistories: Histories): Habit
            = copy(checked = currentHistories.getIsItemChecked(idLocal, date))

    /**
     * Nothing else changes, so a later save can keep the record marked as deleted rather than
     * removing it.
     */
    fun softDelete(): Habit = copy(deleted = true)

    /**
     * Ids other than idLocal, dateRegistered, origin, checked and the seven day flags are left
     * out, so changing only those fields leaves the string the same.
     */
    fun todayHashContents() =
        "${idLocal} ${deleted} ${description} ${isActive} ${priority} ${dayOfWeek} ${isAccomplished} ${note} ${reminderDateTime}"

    /**
     * Holds the same fields as todayHashContents, but deleted comes after priority, so the two
     * strings for one habit generally differ and should not be compared with each other.
     */
    fun dreamListHashContents() =
        "${idLocal} ${description} ${isActive} ${priority} ${deleted} ${dayOfWeek} ${isAccomplished} ${note} ${reminderDateTime}"
}

/*
 * The discover model carries its days as a list and no flags of its own: a habit taken from it
 * starts active, not deleted and not accomplished, with DISCOVER as its origin.
 */
private val DiscoverHabit.dayOfWeek: Int get() = DFDayOfWeek.maskOf(getDaysOfWeek())
/**
 * Lets the discover factory read a DiscoverHabit with the same property names it uses for
 * ManualItem.
 */
private val DiscoverHabit.priority: Int get() = getAscOrderInGoal()
private val DiscoverHabit.description: String get() = getDescription()
/**
 * A null note becomes an empty string, matching the Habit default.
 */
private val DiscoverHabit.note: String get() = getNote().orEmpty()
private val DiscoverHabit.isActive: Boolean get() = true
private val DiscoverHabit.deleted: Boolean get() = false
private val DiscoverHabit.isAccomplished: Boolean get() = false
/**
 * A missing reminder becomes an empty string. Otherwise the stored text is the value's own
 * toString form.
 */
private val DiscoverHabit.reminderDateTime: String get() = getReminderAt()?.toString().orEmpty()
private val DiscoverHabit.origin: ItemOrigin get() = ItemOrigin.DISCOVER
