/*
 * Builds the Retrofit instance for the main API. It combines the "base_url" preference, the
 * injected Moshi converter and the injected OkHttpClient. get() resolves its three providers and
 * delegates to provideRetrofit, which can also be called directly with ready instances.
 */
package com.calsazo.data.global.di;

import com.calsazo.common.preferences.repository.PreferencesRepository;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvidesRetrofitFactory implements Provider {
	private Provider clientProvider;
	private Provider converterFactoryProvider;
	private Provider preferencesRepositoryProvider;

	public NetworkModule_ProvidesRetrofitFactory(Provider clientProvider, Provider converterFactoryProvider, Provider preferencesRepositoryProvider) {
		this.clientProvider = clientProvider;
		this.converterFactoryProvider = converterFactoryProvider;
		this.preferencesRepositoryProvider = preferencesRepositoryProvider;
	}

	/**
	 * The main API host is the base_url preference when one is set, the production host otherwise.
	 */
	public static Retrofit provideRetrofit(PreferencesRepository preferencesRepository, MoshiConverterFactory moshiConverterFactory, OkHttpClient OkHttpClient) {
		NetworkModule.INSTANCE.getClass();
		// Each dependency is null-checked up front, so a null throws naming
		// "preferencesRepository", "converterFactory" or "client" before any builder work starts.
		Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
		Intrinsics.checkNotNullParameter(moshiConverterFactory, "converterFactory");
		Intrinsics.checkNotNullParameter(OkHttpClient, "client");
		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		// Unlike the AI factory, no build flag is consulted and nothing is written back. The value
		// is read once per Retrofit built, and a stored value must be a valid URL ending in '/' or
		// Retrofit throws IllegalArgumentException.
		retrofitBuilder.baseUrl((String) preferencesRepository.getValue("https://api.planner.example/", "base_url"));
		retrofitBuilder.addConverterFactory(moshiConverterFactory);
		// The injected client performs every call, so whatever interceptors it carries run on
		// these requests.
		retrofitBuilder.callFactory(OkHttpClient);
		return retrofitBuilder.build();
	}

	@Override
	public final Object get() {
		return NetworkModule_ProvidesRetrofitFactory.provideRetrofit((PreferencesRepository) this.preferencesRepositoryProvider.get(), (MoshiConverterFactory) this.converterFactoryProvider.get(), (OkHttpClient) this.clientProvider.get());
	}
}
