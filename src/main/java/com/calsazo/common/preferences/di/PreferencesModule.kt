/*
 * Dagger wiring for stored preferences: PreferencesRepositoryImpl becomes the single
 * PreferencesRepository, and the companion supplies one app-wide private SharedPreferences file
 * and one editor from it.
 */
package com.calsazo.common.preferences.di

import android.content.Context
import android.content.SharedPreferences
import com.calsazo.common.preferences.repository.PreferencesRepository
import com.calsazo.common.preferences.repository.PreferencesRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface PreferencesModule {
    @Binds
    @Singleton
    fun bindsPreferencesRepository(impl: PreferencesRepositoryImpl): PreferencesRepository

    companion object {
        @Provides
        @Singleton
        fun providesSharedPreferences(context: Context): SharedPreferences {
            // The file name "pref" must stay unchanged, or values stored earlier will no longer
            // be found.
            return context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        }

        @Provides
        @Singleton
        fun providesSharedPreferencesEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor {
            // As a singleton, this one editor instance reaches every injection point, so pending
            // edits from all of them are written together by the next apply or commit.
            return sharedPreferences.edit()
        }
    }
}
