/*
 * Dagger wiring for the feed feature: FeedRepository resolves to FeedRepositoryImpl, and the
 * remote data source is generated from the injected Retrofit, each held once per singleton
 * component.
 */
package com.calsazo.data.feature.feed.di

import com.calsazo.data.feature.feed.remote.FeedRemoteDataSource
import com.calsazo.data.feature.feed.repository.FeedRepositoryImpl
import com.calsazo.domain.feature.feed.repository.FeedRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
interface FeedModule {

    @Singleton
    @Binds
    abstract fun bindsFeedRepository(
        impl: FeedRepositoryImpl
    ): FeedRepository

    companion object {
        @Singleton
        @Provides
        fun providesFeedRemoteDataSource(
            retrofit: Retrofit
        ): FeedRemoteDataSource = retrofit.create()

    }

}
