/*
 * Binds a DreamEntity into one UPDATE of the dream table that overwrites all 28 columns of the row
 * whose dreamId equals the entity's. Room's EntityDeletionOrUpdateAdapter compiles the SQL from
 * createQuery once, and for each entity it calls bind and then executes the statement. For that
 * reason bind has to fill placeholders 1 to 29 in exactly the column order of the SQL. Absent
 * strings and sequence numbers become SQL NULL, sequence numbers are bound as integers, and flags
 * are bound as 0 or 1.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("unchecked_cast")
class DreamUpdateAdapter(
    __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<DreamEntity>(__db) {
    /**
     * OR ABORT turns a constraint conflict into an error that cancels only this statement's
     * changes; dreamId is set to the value it already has, so the key does not move.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `dream` SET `dreamId` = ?,`discoverDreamSeq` = ?,`originalFeedDreamSeq` = ?,`originalFeedSeq` = ?,`originalFeedUserSeq` = ?,`parentFeedDreamSeq` = ?,`parentFeedSeq` = ?,`parentFeedUserSeq` = ?,`originType` = ?,`textColor` = ?,`backgroundColor` = ?,`category` = ?,`description` = ?,`image` = ?,`encouragingMessage` = ?,`note` = ?,`dueDate` = ?,`reminderAt` = ?,`accomplishedAt` = ?,`isAccomplished` = ?,`isFavorite` = ?,`isActive` = ?,`isPrivate` = ?,`isDeleted` = ?,`offlineDeletedAt` = ?,`offlineCreatedAt` = ?,`offlineUpdatedAt` = ?,`priority` = ? WHERE `dreamId` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: DreamEntity) {
        if (entity.dreamId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.dreamId)
        }
        // Placeholders 2 to 8 take the sequence numbers as 64-bit integers, or NULL when one is
        // absent; for example, a dream whose three parent sequences are null gets NULL at indexes
        // 6, 7 and 8.
        if (entity.discoverDreamSeq == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, entity.discoverDreamSeq)
        }
        if (entity.originalFeedDreamSeq == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, entity.originalFeedDreamSeq)
        }
        if (entity.originalFeedSeq == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, entity.originalFeedSeq)
        }
        if (entity.originalFeedUserSeq == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, entity.originalFeedUserSeq)
        }
        if (entity.parentFeedDreamSeq == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, entity.parentFeedDreamSeq)
        }
        if (entity.parentFeedSeq == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, entity.parentFeedSeq)
        }
        if (entity.parentFeedUserSeq == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, entity.parentFeedUserSeq)
        }
        // The origin type is stored by its enum name
        val _tmp = entity.originType.name
        // Because the constant's name is the stored text, renaming an enum constant changes what
        // is written for it.
        if (_tmp == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmp)
        }
        if (entity.textColor == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, entity.textColor)
        }
        if (entity.backgroundColor == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, entity.backgroundColor)
        }
        if (entity.category == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, entity.category)
        }
        if (entity.description == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, entity.description)
        }
        if (entity.image == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, entity.image)
        }
        if (entity.encouragingMessage == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, entity.encouragingMessage)
        }
        if (entity.note == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, entity.note)
        }
        if (entity.dueDate == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.dueDate)
        }
        if (entity.reminderAt == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, entity.reminderAt)
        }
        if (entity.accomplishedAt == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, entity.accomplishedAt)
        }
        // The five flags bind at indexes 20 to 24, 1 for true and 0 for false.
        val _tmp_1 = if (entity.isAccomplished) 1L else 0L
        statement.bindLong(20, _tmp_1)
        val _tmp_2 = if (entity.isFavorite) 1L else 0L
        statement.bindLong(21, _tmp_2)
        val _tmp_3 = if (entity.isActive) 1L else 0L
        statement.bindLong(22, _tmp_3)
        val _tmp_4 = if (entity.isPrivate) 1L else 0L
        statement.bindLong(23, _tmp_4)
        val _tmp_5 = if (entity.isDeleted) 1L else 0L
        statement.bindLong(24, _tmp_5)
        if (entity.offlineDeletedAt == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, entity.offlineDeletedAt)
        }
        if (entity.offlineCreatedAt == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, entity.offlineCreatedAt)
        }
        if (entity.offlineUpdatedAt == null) {
            statement.bindNull(27)
        } else {
            statement.bindString(27, entity.offlineUpdatedAt)
        }
        // priority goes through toLong because bindLong takes a Long.
        statement.bindLong(28, entity.priority.toLong())
        // dreamId is bound again at index 29 for the WHERE clause; if no row has that id, the
        // update changes nothing and raises no error.
        if (entity.dreamId == null) {
            statement.bindNull(29)
        } else {
            statement.bindString(29, entity.dreamId)
        }
    }
}
