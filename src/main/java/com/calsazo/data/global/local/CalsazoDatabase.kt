/*
 * Declares the single Room database over eleven entity tables at schema version 12 and exposes one
 * accessor per feature's local data source. DatabaseModule builds it from this class with
 * Room.databaseBuilder and the file name calsazo.db, adding no migrations, and Room's generated
 * subclass fills in every abstract member.
 */
package com.calsazo.data.global.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.calsazo.data.feature.auth.local.AuthLocalDataSource
import com.calsazo.data.feature.auth.local.TokenEntity
import com.calsazo.data.feature.diary.local.DiaryEntity
import com.calsazo.data.feature.diary.local.DiaryLocalDataSource
import com.calsazo.data.feature.post.local.RecentSearchEntity
import com.calsazo.data.feature.post.local.SearchLocalDataSource
import com.calsazo.data.feature.quote.local.QuoteEntity
import com.calsazo.data.feature.quote.local.QuoteLocalDataSource
import com.calsazo.data.feature.reminder.local.ReminderItemEntity
import com.calsazo.data.feature.reminder.local.ReminderLocalDataSource
import com.calsazo.data.feature.todo.local.GoalEntity
import com.calsazo.data.feature.todo.local.RoutineEntity
import com.calsazo.data.feature.todo.local.StreakStatusEntity
import com.calsazo.data.feature.todo.local.TodoEntity
import com.calsazo.data.feature.todo.local.TodoLocalDataSource
import com.calsazo.data.feature.todo.local.TodoStatusEntity
import com.calsazo.data.feature.user.local.UserEntity
import com.calsazo.data.feature.user.local.UserLocalDataSource

/**
 * The app's one Room database. Each data source is created on first use by the generated
 * CalsazoDatabase_Impl, which also holds the schema of the tables below.
 */
@Database(
    entities = [
        TokenEntity::class,
        UserEntity::class,
        QuoteEntity::class,
        ReminderItemEntity::class,
        GoalEntity::class,
        TodoEntity::class,
        RoutineEntity::class,
        TodoStatusEntity::class,
        StreakStatusEntity::class,
        RecentSearchEntity::class,
        DiaryEntity::class,
    ],
    version = 12,
)
/**
 * A change to any listed entity's columns changes the schema Room checks on open, so the version
 * number has to move with it; a raised version then needs a migration or a destructive fallback on
 * the builder, or Room refuses to open an existing database file.
 */
abstract class CalsazoDatabase : RoomDatabase() {
    /**
     * Room implements each of these abstract getters in its generated subclass, so every declared
     * type must be one Room can generate an implementation for, and a new data source needs only a
     * new abstract val here.
     */
    abstract val authLocalDataSource: AuthLocalDataSource
    abstract val userLocalDataSource: UserLocalDataSource
    abstract val quoteLocalDataSource: QuoteLocalDataSource
    abstract val reminderLocalDataSource: ReminderLocalDataSource
    abstract val todoLocalDataSource: TodoLocalDataSource
    abstract val searchLocalDataSource: SearchLocalDataSource
    abstract val diaryLocalDataSource: DiaryLocalDataSource
}
