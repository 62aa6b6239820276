package com.calsazo.data.global.di

import android.content.Context
import androidx.room.Room
import com.calsazo.data.global.local.CalsazoDatabase

/**
 * The app's Room database, one per app; its factory is the generated
 * DatabaseModule_ProvidesDatabaseFactory beside this file.
 */
object DatabaseModule {

    @JvmStatic
    fun providesDatabase(context: Context): CalsazoDatabase =
        Room.databaseBuilder(context, CalsazoDatabase::class.java, "calsazo.db").build()
}
