/*
 * Registers the profile feature's data layer with Dagger. The companion's provider methods build
 * the local data source around the auth local data source, and get the remote data source by
 * having Retrofit generate an implementation of its interface. The abstract bind methods map each
 * domain repository interface to its implementation class. Every binding here is a singleton, so a
 * graph that installs this module shares one instance of each.
 */
package com.calsazo.data.feature.profile.di

import com.calsazo.data.feature.auth.local.AuthLocalDataSource
import com.calsazo.data.feature.profile.local.ProfileLocalDataSource
import com.calsazo.data.feature.profile.remote.ProfileRemoteDataSource
import com.calsazo.data.feature.profile.repository.ProfileInfoRepositoryImpl
import com.calsazo.data.feature.profile.repository.ProfileProgressRepositoryImpl
import com.calsazo.domain.feature.profile.repository.ProfileInfoRepository
import com.calsazo.domain.feature.profile.repository.ProfileProgressRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
interface ProfileModule {

    companion object {
        @Provides
        @Singleton
        fun providesProfileLocalDataSource(
            authLocalDataSource: AuthLocalDataSource,
        ): ProfileLocalDataSource = ProfileLocalDataSource(authLocalDataSource)

        @Provides
        @Singleton
        fun providesProfileRemoteDataSource(
            retrofit: Retrofit,
        ): ProfileRemoteDataSource = retrofit.create(ProfileRemoteDataSource::class.java)
    }

    @Binds
    @Singleton
    fun bindsProfileInfoRepository(
        profileInfoRepositoryImpl: ProfileInfoRepositoryImpl,
    ): ProfileInfoRepository

    @Binds
    @Singleton
    fun bindsProfileProgressRepository(
        profileProgressRepositoryImpl: ProfileProgressRepositoryImpl,
    ): ProfileProgressRepository
}
