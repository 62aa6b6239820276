/*
 * Supplies the VersionRemoteDataSource by asking the Retrofit instance from its provider to create
 * an implementation of that interface. Each get() resolves Retrofit again and returns a new proxy
 * from Retrofit.create.
 */
package com.calsazo.data.feature.version.di;

import com.calsazo.data.feature.version.remote.VersionRemoteDataSource;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class VersionModule_Companion_ProvidesVersionRemoteDataSourceFactory implements Provider {

	private Provider retrofitProvider;

	public VersionModule_Companion_ProvidesVersionRemoteDataSourceFactory(Provider retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public final Object get() {
		Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
		VersionModule.Companion companion = VersionModule.Companion;
		companion.getClass();
		// A null Retrofit fails here with an exception naming the parameter "retrofit", before
		// create is reached.
		Intrinsics.checkNotNullParameter(retrofit, "retrofit");
		VersionRemoteDataSource versionRemoteDataSource = (VersionRemoteDataSource) retrofit.create(VersionRemoteDataSource.class);
		// Dagger's check turns a null result into a NullPointerException instead of passing null
		// on to consumers.
		Preconditions.checkNotNullFromProvides(versionRemoteDataSource);
		return versionRemoteDataSource;
	}
}
