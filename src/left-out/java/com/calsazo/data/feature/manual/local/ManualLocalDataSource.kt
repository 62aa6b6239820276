/*
 * Stores dreams, habits and tasks as rows of one manual_items table through Room. The three Dream
 * methods each run in one transaction. Each writes the dream row first, then its habit and task
 * rows through the vararg bulk methods, so a failure in any write rolls back all of them. Deleting
 * a dream is soft: rows are rewritten with softDelete applied, not removed. Reads filter by type,
 * accomplishment and two deletion flags, and the Flow variants emit again whenever Room sees the
 * table change.
 */
package com.calsazo.data.feature.manual.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calsazo.domain.feature.manual.model.ManualDream
import com.calsazo.domain.feature.manual.model.ManualItem
import kotlinx.coroutines.flow.Flow

@Dao
interface ManualLocalDataSource {
    @Update
    suspend fun update(manualItem: ManualItemEntity)

    @Delete
    suspend fun delete(manualItem: ManualItemEntity)

    /**
     * REPLACE deletes a row whose primary key conflicts and inserts the new one, so this call
     * works both as insert and as overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(manualItem: ManualItemEntity)

    @Transaction
    suspend fun insertDream(manualDream: ManualDream) {
        // dream
        this@ManualLocalDataSource.insertOrUpdate(ManualItemEntity.from(manualDream.dream))

        // habits, linked to the dream's local id
        val habitItems = manualDream.habits.map(ManualItem::from).map(ManualItemEntity::from).map {
            // Each habit is pointed at the dream through idGoalLocal, overriding whatever value
            // the mapping produced.
            it.copy(
                idGoalLocal = manualDream.dream.idLocal
            )
        }
        // The spread turns the list into varargs; an empty habit list writes no rows.
        this@ManualLocalDataSource.insertOrUpdateAll(*habitItems.toTypedArray())

        // tasks, linked to the dream's local id
        val taskItems = manualDream.tasks.map(ManualItem::from).map(ManualItemEntity::from).map {
            it.copy(
                idGoalLocal = manualDream.dream.idLocal
            )
        }
        this@ManualLocalDataSource.insertOrUpdateAll(*taskItems.toTypedArray())
    }

    @Transaction
    suspend fun updateDream(manualDream: ManualDream) {
        // dream
        this@ManualLocalDataSource.insertOrUpdate(ManualItemEntity.from(manualDream.dream))

        // habits
        val habitItems = manualDream.habits.map(ManualItem::from).map(ManualItemEntity::from)
        this@ManualLocalDataSource.insertOrUpdateAll(*habitItems.toTypedArray())

        // tasks
        val taskItems = manualDream.tasks.map(ManualItem::from).map(ManualItemEntity::from)
        this@ManualLocalDataSource.insertOrUpdateAll(*taskItems.toTypedArray())
    }

    @Transaction
    suspend fun deleteDream(manualDream: ManualDream) {
        // dream
        this@ManualLocalDataSource.update(ManualItemEntity.from(manualDream.dream.softDelete()))

        // habits
        val habitItems = manualDream.habits.map(ManualItem::from).map(ManualItem::softDelete).map(ManualItemEntity::from)
        // Habits and tasks are soft-deleted the same way, in the same transaction as the dream.
        this@ManualLocalDataSource.updateAll(*habitItems.toTypedArray())

        // tasks
        val taskItems = manualDream.tasks.map(ManualItem::from).map(ManualItem::softDelete).map(ManualItemEntity::from)
        this@ManualLocalDataSource.updateAll(*taskItems.toTypedArray())
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateAll(vararg manualItems: ManualItemEntity)

    @Update
    suspend fun updateAll(vararg manualItems: ManualItemEntity)

    @Delete
    suspend fun deleteAll(vararg manualItems: ManualItemEntity)

    /**
     * A row is hidden when either deletion flag is non-zero.
     */
    @Query("SELECT * FROM manual_items WHERE is_deleted_local = 0 AND is_deleted = 0")
    fun selectNotDeletedFlow(): Flow<List<ManualItemEntity>>

    /**
     * Returns deleted and accomplished rows too.
     */
    @Query("SELECT * FROM manual_items WHERE type = :type")
    suspend fun selectByType(type: String): List<ManualItemEntity>

    @Query("SELECT * FROM manual_items WHERE type = :type")
    fun selectByTypeFlow(type: String): Flow<List<ManualItemEntity>>

    /**
     * Filters on accomplishment only, so soft-deleted rows still appear.
     */
    @Query("SELECT * FROM manual_items WHERE type = :type AND is_accomplished = 0")
    fun selectNotAccomplishedByTypeFlow(type: String): Flow<List<ManualItemEntity>>

    @Query("SELECT * FROM manual_items WHERE type = :type AND is_deleted_local = 0 AND is_deleted = 0")
    suspend fun selectNotDeletedByType(type: String): List<ManualItemEntity>

    @Query("SELECT * FROM manual_items WHERE type = :type AND is_deleted_local = 0 AND is_deleted = 0")
    fun selectNotDeletedByTypeFlow(type: String): Flow<List<ManualItemEntity>>

    /**
     * Returns an empty list when no live row has that id.
     */
    @Query("SELECT * FROM manual_items WHERE id_local = :idItemLocal AND is_deleted_local = 0 AND is_deleted = 0")
    suspend fun selectNotDeletedByIdItemLocal(idItemLocal: String): List<ManualItemEntity>

    @Query("SELECT * FROM manual_items")
    suspend fun selectAll(): List<ManualItemEntity>
}
