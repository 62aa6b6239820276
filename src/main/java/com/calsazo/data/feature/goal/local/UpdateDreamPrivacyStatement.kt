/*
 * Gives Room a reusable UPDATE that sets a dream's isPrivate and offlineUpdatedAt, bound in that
 * order with dreamId third.
 */
package com.calsazo.data.feature.goal.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("unchecked_cast")
class UpdateDreamPrivacyStatement(
    __db: RoomDatabase,
) : SharedSQLiteStatement(__db) {
    override fun createQuery(): String =
        "UPDATE dream SET isPrivate = ?, offlineUpdatedAt = ? WHERE dreamId = ?"
}
