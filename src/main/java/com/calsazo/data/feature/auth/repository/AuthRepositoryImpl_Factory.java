/*
 * Builds a new AuthRepositoryImpl each time get() is called. It holds nine injected providers and
 * resolves all of them on every call. It keeps no instance of its own, so any sharing of the
 * repository has to come from whoever wraps or scopes this provider. Nothing is looked up when the
 * factory is constructed; the dependency graph is only touched inside get().
 */
package com.calsazo.data.feature.auth.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.data.feature.auth.local.AuthLocalDataSource;
import com.calsazo.data.feature.auth.remote.AuthRemoteDataSource;
import com.calsazo.data.feature.user.local.UserLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;
import com.calsazo.domain.feature.diary.repository.DiaryRepository;
import com.calsazo.domain.feature.pet.repository.PetRepository;
import com.calsazo.domain.feature.point.repository.PointRepository;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Provider {
    private Provider authLocalDataSourceProvider;
    private Provider authRemoteDataSourceProvider;
    private Provider databaseProvider;
    private Provider diaryRepositoryProvider;
    private Provider logProvider;
    private Provider petRepositoryProvider;
    private Provider pointRepositoryProvider;
    private Provider preferencesRepositoryProvider;
    private Provider userLocalDataSourceProvider;

    /**
     * Only stores the providers and calls none of them. Dependencies that are not ready yet
     * therefore cause no failure until get() runs.
     */
    public AuthRepositoryImpl_Factory(Provider authLocalDataSourceProvider, Provider authRemoteDataSourceProvider, Provider databaseProvider, Provider diaryRepositoryProvider, Provider logProvider, Provider petRepositoryProvider, Provider pointRepositoryProvider, Provider preferencesRepositoryProvider, Provider userLocalDataSourceProvider) {
        this.authLocalDataSourceProvider = authLocalDataSourceProvider;
        this.authRemoteDataSourceProvider = authRemoteDataSourceProvider;
        this.databaseProvider = databaseProvider;
        this.diaryRepositoryProvider = diaryRepositoryProvider;
        this.logProvider = logProvider;
        this.petRepositoryProvider = petRepositoryProvider;
        this.pointRepositoryProvider = pointRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The constructor order here (database, log, remote, local auth, user, point, preferences,
        // pet, diary) differs from the alphabetical field order. Editing either list needs care to
        // keep each cast paired with its provider. A provider returning the wrong type fails here
        // with ClassCastException.
        return new AuthRepositoryImpl((CalsazoDatabase) this.databaseProvider.get(), (LogRepository) this.logProvider.get(), (AuthRemoteDataSource) this.authRemoteDataSourceProvider.get(), (AuthLocalDataSource) this.authLocalDataSourceProvider.get(), (UserLocalDataSource) this.userLocalDataSourceProvider.get(), (PointRepository) this.pointRepositoryProvider.get(), (PreferencesRepository) this.preferencesRepositoryProvider.get(), (PetRepository) this.petRepositoryProvider.get(), (DiaryRepository) this.diaryRepositoryProvider.get());
    }
}
