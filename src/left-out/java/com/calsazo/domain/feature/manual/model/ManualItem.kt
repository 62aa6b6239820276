/*
 * Defines the generic manual item record and the ways it is built and changed. Factories produce
 * dreams, the children that hang off them, and "habit" and "task" items. Instances are plain
 * Serializable data, and every change method returns a copy while leaving the receiver as it was.
 * The companion factories turn discover items, discover dreams, other manual items, feed profile
 * items, habits and tasks into a ManualItem. They differ mostly in which ids, dates, due and
 * reminder values they keep or reset. A child is tied to its dream only by the idItemLocal string
 * passed in, so the dream's idLocal must exist before its children are created.
 */
package com.calsazo.domain.feature.manual.model

import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.feature.discover.model.DiscoverItem
import com.calsazo.domain.feature.post.model.FeedProfileItem
import com.calsazo.domain.feature.post.model.PostItemOwnerHistory
import com.calsazo.domain.global.model.Habit
import com.calsazo.domain.global.model.ItemOrigin
import com.calsazo.domain.global.model.Task
import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.util.UUID

/**
 * Every property has a default, so the factories below set only what they know. idLocal is drawn
 * from a new random UUID on each construction, but copy() passes the current value along. So the
 * update methods keep an item's identity, while every factory that omits idLocal mints a fresh
 * one. idRemote and idItemRemote stay 0 unless a feed profile item, habit or task supplies them.
 * No factory here sets ownerHistories or originItemUuid, so they keep their empty defaults. Most
 * properties are var, so an instance can still be changed in place despite the copy-based methods.
 */
data class ManualItem(
    var idLocal: String = UUID.randomUUID().toString(),
    val idRemote: Long = 0,
    // Local reference to the linked dream
    var idItemLocal: String = "",
    val idItemRemote: Long = 0,
    val originItemUuid: String = "",
    var dateRegistered: String = "",
    var dateUpdated: String = "",
    var idOwner: Int = 0,
    var type: String = "",
    var origin: ItemOrigin = ItemOrigin.MANUAL,
    var priority: Int = 0,
    var due: String = "",
    var reminder: String = "",
    var dayOfWeek: Int = 0,
    var description: String = "",
    var category: String = "General",
    var note: String = "",
    var favorite: Boolean = false,
    var accomplished: Boolean = false,
    var deleted: Boolean = false,
    var active: Boolean = false,
    var imageId: String = "",
    var encouragingMessage: String = "",
    var referenceCount: Int = 0,
    var popular: Boolean = false,
    var isNew: Boolean = false,
    var descriptionColorHex: String = "",
    val ownerHistories: List<PostItemOwnerHistory> = emptyList(),
) : Serializable {

    /**
     * True only for ItemOrigin.DISCOVER; an EXAMPLE item gives false here, so use
     * isDiscoverOrExampleDream to include it.
     */
    val isDiscoverDream: Boolean get() = origin == ItemOrigin.DISCOVER

    /**
     * Widens isDiscoverDream to also accept ItemOrigin.EXAMPLE; MANUAL and any other origin give
     * false.
     */
    val isDiscoverOrExampleDream: Boolean get() = origin == ItemOrigin.DISCOVER || origin == ItemOrigin.EXAMPLE

    /**
     * Stamps dateRegistered with DateUtil.todayDateString() on a copy; dateUpdated is left
     * untouched.
     */
    fun setDateRegisteredNow(): ManualItem {
        return copy(
            dateRegistered = DateUtil.todayDateString()
        )
    }

    /**
     * Flags the copy deleted and blanks both dateRegistered and dateUpdated in one step, so a
     * soft-deleted item carries no dates. updateDeleted can flip the flag back, but it does not
     * restore the dates.
     */
    fun softDelete(): ManualItem {
        return copy(
            dateRegistered = "",
            dateUpdated = "",
            deleted = true
        )
    }

    /**
     * Each update method below follows this pattern: one field is replaced on a copy and the
     * receiver is not changed. Callers must keep the returned value; for example,
     * item.updateAccomplished(true) on its own leaves item.accomplished as it was.
     */
    fun updateAccomplished(isAccomplished: Boolean): ManualItem {
        return copy(
            accomplished = isAccomplished
        )
    }

    /**
     * Unlike softDelete, this changes only the flag and keeps both dates.
     */
    fun updateDeleted(deleted: Boolean): ManualItem {
        return copy(
            deleted = deleted
        )
    }

    /**
     * The string is stored as given; no date format is checked here.
     */
    fun updateDue(due: String): ManualItem {
        return copy(
            due = due
        )
    }

    fun updateOrigin(origin: ItemOrigin): ManualItem {
        return copy(
            origin = origin
        )
    }

    fun updatePriority(priority: Int): ManualItem {
        return copy(
            priority = priority
        )
    }

    /**
     * The value is stored in reminder unchecked, whatever format the string has.
     */
    fun updateReminder(localDateTime: String): ManualItem {
        return copy(
            reminder = localDateTime
        )
    }

    /**
     * type takes any string; the converters below use "habit" and "task".
     */
    fun updateType(type: String): ManualItem {
        return copy(
            type = type
        )
    }

    /**
     * Factories that build a ManualItem from other models. All of them leave idLocal to its random
     * default except from(habit) and from(task), which carry the source's ids over.
     */
    companion object {
        /**
         * Builds a child under an existing dream from a discover item. The child gets a new
         * idLocal, today as dateRegistered, and empty due and reminder, so schedules are not
         * carried over. Content fields such as description, category, note and accomplished are
         * copied as they are, and the remote ids stay 0.
         */
        fun createChild(
            discoverItem: DiscoverItem,
            idItemLocal: String  // local ID of the dream this child belongs to
        ): ManualItem {
            return ManualItem(
                idItemLocal = idItemLocal,
                dateRegistered = DateUtil.todayDateString(),
                dateUpdated = discoverItem.dateUpdated,
                idOwner = discoverItem.idOwner,
                type = discoverItem.type,
                origin = ItemOrigin.from(discoverItem.origin),
                priority = discoverItem.priority,
                due = "",
                reminder = "",
                dayOfWeek = discoverItem.dayOfWeek,
                description = discoverItem.description,
                category = discoverItem.category,
                note = discoverItem.note,
                favorite = discoverItem.favorite,
                accomplished = discoverItem.accomplished,
                deleted = discoverItem.deleted,
                active = discoverItem.active,
                imageId = discoverItem.imageId,
                encouragingMessage = discoverItem.encouragingMessage,
                referenceCount = discoverItem.referenceCount,
                popular = discoverItem.popular,
                isNew = discoverItem.isNew,
                descriptionColorHex = discoverItem.descriptionColorHex,
            )
        }

        /**
         * Same as the discover-item overload but clones another manual item, for example to place
         * a copy of a child under a different dream. The origin is rebuilt from its value through
         * ItemOrigin.from rather than assigned directly. dateUpdated is kept from the source while
         * dateRegistered becomes today.
         */
        fun createChild(
            manualItem: ManualItem,
            idItemLocal: String  // local ID of the dream this child belongs to
        ): ManualItem {
            return ManualItem(
                idItemLocal = idItemLocal,
                dateRegistered = DateUtil.todayDateString(),
                dateUpdated = manualItem.dateUpdated,
                idOwner = manualItem.idOwner,
                type = manualItem.type,
                origin = ItemOrigin.from(manualItem.origin.value),
                priority = manualItem.priority,
                due = "",
                reminder = "",
                dayOfWeek = manualItem.dayOfWeek,
                description = manualItem.description,
                category = manualItem.category,
                note = manualItem.note,
                favorite = manualItem.favorite,
                accomplished = manualItem.accomplished,
                deleted = manualItem.deleted,
                active = manualItem.active,
                imageId = manualItem.imageId,
                encouragingMessage = manualItem.encouragingMessage,
                referenceCount = manualItem.referenceCount,
                popular = manualItem.popular,
                isNew = manualItem.isNew,
                descriptionColorHex = manualItem.descriptionColorHex,
            )
        }

        /**
         * Builds a top-level dream, so idItemLocal stays empty because a dream has no parent.
         * Unlike the child factories, due is copied from the source; reminder is still cleared.
         * note comes from discoverDream.note, not from discoverDream.dream.note, so the wrapper's
         * note is the one kept.
         */
        fun createDream(discoverDream: DiscoverDream): ManualItem {
            return ManualItem(
                dateRegistered = DateUtil.todayDateString(),
                dateUpdated = discoverDream.dream.dateUpdated,
                idOwner = discoverDream.dream.idOwner,
                type = discoverDream.dream.type,
                origin = ItemOrigin.from(discoverDream.dream.origin),
                priority = discoverDream.dream.priority,
                due = discoverDream.dream.due,
                reminder = "",
                dayOfWeek = discoverDream.dream.dayOfWeek,
                description = discoverDream.dream.description,
                category = discoverDream.dream.category,
                note = discoverDream.note,
                favorite = discoverDream.dream.favorite,
                accomplished = discoverDream.dream.accomplished,
                deleted = discoverDream.dream.deleted,
                active = discoverDream.dream.active,
                imageId = discoverDream.dream.imageId,
                encouragingMessage = discoverDream.dream.encouragingMessage,
                referenceCount = discoverDream.dream.referenceCount,
                popular = discoverDream.dream.popular,
                isNew = discoverDream.dream.isNew,
                descriptionColorHex = discoverDream.dream.descriptionColorHex,
            )
        }

        /**
         * Mirror of the discover overload for a ManualDream. Here note is read from
         * manualDream.dream.note and origin is passed through its value.
         */
        fun createDream(manualDream: ManualDream): ManualItem {
            return ManualItem(
                dateRegistered = DateUtil.todayDateString(),
                dateUpdated = manualDream.dream.dateUpdated,
                idOwner = manualDream.dream.idOwner,
                type = manualDream.dream.type,
                origin = ItemOrigin.from(manualDream.dream.origin.value),
                priority = manualDream.dream.priority,
                due = manualDream.dream.due,
                reminder = "",
                dayOfWeek = manualDream.dream.dayOfWeek,
                description = manualDream.dream.description,
                category = manualDream.dream.category,
                note = manualDream.dream.note,
                favorite = manualDream.dream.favorite,
                accomplished = manualDream.dream.accomplished,
                deleted = manualDream.dream.deleted,
                active = manualDream.dream.active,
                imageId = manualDream.dream.imageId,
                encouragingMessage = manualDream.dream.encouragingMessage,
                referenceCount = manualDream.dream.referenceCount,
                popular = manualDream.dream.popular,
                isNew = manualDream.dream.isNew,
                descriptionColorHex = manualDream.dream.descriptionColorHex,
            )
        }

        /**
         * Unlike createChild, this keeps the feed item's remote ids: id becomes idRemote and
         * idItem becomes idItemRemote. It also keeps the feed item's dateRegistered and due date,
         * so the result still carries the server ids. Only reminder is cleared, and idLocal is
         * new.
         */
        fun createProfileChild(
            feedProfileItem: FeedProfileItem,
            idItemLocal: String  // local ID of the dream this child belongs to
        ): ManualItem {
            return ManualItem(
                idRemote = feedProfileItem.id,
                idItemLocal = idItemLocal,
                idItemRemote = feedProfileItem.idItem,
                dateRegistered = feedProfileItem.dateRegistered,
                dateUpdated = feedProfileItem.dateUpdated,
                idOwner = feedProfileItem.idOwner,
                type = feedProfileItem.type,
                origin = ItemOrigin.from(feedProfileItem.origin),
                priority = feedProfileItem.priority,
                due = feedProfileItem.due,
                reminder = "",
                dayOfWeek = feedProfileItem.dayOfWeek,
                description = feedProfileItem.description,
                category = feedProfileItem.category,
                note = feedProfileItem.note,
                favorite = feedProfileItem.favorite,
                accomplished = feedProfileItem.accomplished,
                deleted = feedProfileItem.deleted,
                active = feedProfileItem.active,
                imageId = feedProfileItem.imageId,
                encouragingMessage = feedProfileItem.encouragingMessage,
                referenceCount = feedProfileItem.referenceCount,
                popular = feedProfileItem.popular,
                isNew = feedProfileItem.isNew,
                descriptionColorHex = feedProfileItem.descriptionColorHex,
            )
        }

        /**
         * Same mapping as createProfileChild but without a parent: idItemLocal keeps its empty
         * default while idItemRemote is still copied from the feed item.
         */
        fun createProfileDream(feedProfileItem: FeedProfileItem): ManualItem {
            return ManualItem(
                idRemote = feedProfileItem.id,
                idItemRemote = feedProfileItem.idItem,
                dateRegistered = feedProfileItem.dateRegistered,
                dateUpdated = feedProfileItem.dateUpdated,
                idOwner = feedProfileItem.idOwner,
                type = feedProfileItem.type,
                origin = ItemOrigin.from(feedProfileItem.origin),
                priority = feedProfileItem.priority,
                due = feedProfileItem.due,
                reminder = "",
                dayOfWeek = feedProfileItem.dayOfWeek,
                description = feedProfileItem.description,
                category = feedProfileItem.category,
                note = feedProfileItem.note,
                favorite = feedProfileItem.favorite,
                accomplished = feedProfileItem.accomplished,
                deleted = feedProfileItem.deleted,
                active = feedProfileItem.active,
                imageId = feedProfileItem.imageId,
                encouragingMessage = feedProfileItem.encouragingMessage,
                referenceCount = feedProfileItem.referenceCount,
                popular = feedProfileItem.popular,
                isNew = feedProfileItem.isNew,
                descriptionColorHex = feedProfileItem.descriptionColorHex,
            )
        }

        /**
         * Converts a Habit into the generic form with type fixed to "habit", keeping all four ids
         * so the result shares the habit's identity. favorite is forced false. due and dateUpdated
         * stay empty and category falls back to "General", as they are not mapped here.
         */
        fun from(habit: Habit): ManualItem {
            return ManualItem(
                idLocal = habit.idLocal,
                idRemote = habit.idRemote,
                idItemLocal = habit.idItemLocal,
                idItemRemote = habit.idItemRemote,
                dateRegistered = habit.dateRegistered,
                type = "habit",
                origin = habit.origin,
                priority = habit.priority,
                reminder = habit.reminderDateTime,
                dayOfWeek = habit.dayOfWeek,
                description = habit.description,
                note = habit.note,
                favorite = false,
                accomplished = habit.isAccomplished,
                deleted = habit.deleted,
                active = habit.isActive,
            )
        }

        /**
         * Task counterpart with type "task": dueDate maps to due, active is always false and
         * dayOfWeek stays 0. favorite is forced false, as for habits.
         */
        fun from(task: Task): ManualItem {
            return ManualItem(
                idLocal = task.idLocal,
                idRemote = task.idRemote,
                idItemLocal = task.idItemLocal,
                idItemRemote = task.idItemRemote,
                dateRegistered = task.dateRegistered,
                type = "task",
                origin = task.origin,
                priority = task.priority,
                due = task.dueDate,
                reminder = task.reminderDateTime,
                description = task.description,
                note = task.note,
                favorite = false,
                accomplished = task.isAccomplished,
                deleted = task.deleted,
                active = false,
            )
        }
    }
}
