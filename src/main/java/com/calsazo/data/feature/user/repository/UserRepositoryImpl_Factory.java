/*
 * Builds a new UserRepositoryImpl on every get() call from four dependencies pulled out of
 * javax.inject Providers. The constructor only stores the providers, and nothing is resolved until
 * get() runs. Each call therefore yields a fresh repository wired to whatever instances the
 * providers hand back at that moment.
 */
package com.calsazo.data.feature.user.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.data.feature.user.local.UserLocalDataSource;
import com.calsazo.data.feature.user.remote.UserRemoteDataSource;
import com.calsazo.domain.feature.auth.repository.AuthRepository;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Provider {

	private Provider authRepositoryProvider;
	private Provider logRepositoryProvider;
	private Provider userLocalDataSourceProvider;
	private Provider userRemoteDataSourceProvider;

	public UserRepositoryImpl_Factory(Provider authRepositoryProvider, Provider logRepositoryProvider, Provider userLocalDataSourceProvider, Provider userRemoteDataSourceProvider) {
		this.authRepositoryProvider = authRepositoryProvider;
		this.logRepositoryProvider = logRepositoryProvider;
		this.userLocalDataSourceProvider = userLocalDataSourceProvider;
		this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
	}

	@Override
	public final Object get() {
		// Each cast throws ClassCastException if a provider yields another type. The constructor
		// call below must keep this argument order, with the auth repository last, even though it
		// differs from the field and constructor order above.
		LogRepository logRepository = (LogRepository) this.logRepositoryProvider.get();
		UserLocalDataSource userLocalDataSource = (UserLocalDataSource) this.userLocalDataSourceProvider.get();
		UserRemoteDataSource userRemoteDataSource = (UserRemoteDataSource) this.userRemoteDataSourceProvider.get();
		AuthRepository authRepository = (AuthRepository) this.authRepositoryProvider.get();
		return new UserRepositoryImpl(logRepository, userLocalDataSource, userRemoteDataSource, authRepository);
	}
}
