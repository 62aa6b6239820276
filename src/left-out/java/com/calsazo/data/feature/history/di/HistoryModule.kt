/*
 * Wires the history data layer into Dagger by binding the repository interface to its
 * implementation and supplying both data sources. The local source comes from the database object,
 * and Retrofit builds the remote one. All three are singletons, so each consumer in a component
 * shares one instance.
 */
package com.calsazo.data.feature.history.di

import com.calsazo.data.feature.history.local.HistoryLocalDataSource
import com.calsazo.data.feature.history.remote.HistoryRemoteDataSource
import com.calsazo.data.feature.history.repository.HistoryRepositoryImpl
import com.calsazo.data.global.local.CalsazoDatabase
import com.calsazo.domain.feature.history.repository.HistoryRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
interface HistoryModule {
    @Binds
    @Singleton
    fun bindsHistoryRepository(impl: HistoryRepositoryImpl): HistoryRepository

    companion object {
        @Provides
        @Singleton
        fun providesHistoryLocalDataSource(database: CalsazoDatabase): HistoryLocalDataSource {
            return database.historyLocalDataSource
        }

        @Provides
        @Singleton
        fun providesHistoryRemoteDataSource(retrofit: Retrofit): HistoryRemoteDataSource {
            // Retrofit builds the implementation at runtime from the interface's HTTP annotations.
            return retrofit.create(HistoryRemoteDataSource::class.java)
        }
    }
}
