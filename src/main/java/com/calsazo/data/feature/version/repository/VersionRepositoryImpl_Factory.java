/*
 * Creates a new VersionRepositoryImpl on each get() call from a Context and the
 * VersionRemoteDataSource taken from its two providers. Both providers are only stored until get()
 * runs.
 */
package com.calsazo.data.feature.version.repository;

import android.content.Context;

import com.calsazo.data.feature.version.remote.VersionRemoteDataSource;

import javax.inject.Provider;

public final class VersionRepositoryImpl_Factory implements Provider {

	private Provider contextProvider;
	private Provider versionRemoteDataSourceProvider;

	public VersionRepositoryImpl_Factory(Provider contextProvider, Provider versionRemoteDataSourceProvider) {
		this.contextProvider = contextProvider;
		this.versionRemoteDataSourceProvider = versionRemoteDataSourceProvider;
	}

	@Override
	public final Object get() {
		// The casts throw ClassCastException on a mismatched provider. The arguments must stay in
		// the constructor's order, context first.
		Context context = (Context) this.contextProvider.get();
		VersionRemoteDataSource versionRemoteDataSource = (VersionRemoteDataSource) this.versionRemoteDataSourceProvider.get();
		return new VersionRepositoryImpl(context, versionRemoteDataSource);
	}
}
