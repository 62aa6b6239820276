package com.calsazo.data.global.di

import android.content.Context
import androidx.room.Room
import com.calsazo.data.global.local.CalsazoDatabase

/**
 * The app's Room database, kept in one file under the app's database folder. The generated graph
 * calls providesDatabase statically.
 */
object DatabaseModule {
    private const val DATABASE_NAME = "calsazo.db"

    @JvmStatic
    fun providesDatabase(context: Context): CalsazoDatabase =
        Room.databaseBuilder(context, CalsazoDatabase::class.java, DATABASE_NAME).build()
}
