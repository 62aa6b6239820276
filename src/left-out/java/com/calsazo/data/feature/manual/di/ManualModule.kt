/*
 * Registers the manual feature's data sources and repository with Dagger. The local source comes
 * from the database, and the remote source is an implementation Retrofit generates from its
 * interface. ManualRepository resolves to ManualRepositoryImpl, and each binding is kept as one
 * instance per component.
 */
package com.calsazo.data.feature.manual.di

import com.calsazo.data.feature.manual.local.ManualLocalDataSource
import com.calsazo.data.feature.manual.remote.ManualRemoteDataSource
import com.calsazo.data.feature.manual.repository.ManualRepositoryImpl
import com.calsazo.data.global.local.CalsazoDatabase
import com.calsazo.domain.feature.manual.repository.ManualRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
interface ManualModule {

    companion object {
        @Singleton
        @Provides
        fun providesManualLocalDataSource(database: CalsazoDatabase): ManualLocalDataSource {
            return database.getManualLocalDataSource()
        }

        @Singleton
        @Provides
        fun providesManualRemoteDataSource(retrofit: Retrofit): ManualRemoteDataSource {
            return retrofit.create(ManualRemoteDataSource::class.java)
        }
    }

    /**
     * Binds only maps the interface to the class, so Dagger must be able to construct
     * ManualRepositoryImpl by itself.
     */
    @Binds
    @Singleton
    fun bindsManualRepository(manualRepositoryImpl: ManualRepositoryImpl): ManualRepository
}
