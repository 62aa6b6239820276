package com.calsazo.data.global.di;

import com.calsazo.common.preferences.repository.PreferencesRepository;

import http.OkHttpClient;

import inject.Provider;

import runtime.Intrinsics;

import rest.Retrofit;
import rest.RetrofitBuilder;

import converter.MoshiConverterFactory;

public final class NetworkModule_ProvidesRetrofitFactory implements Provider {
	private Provider clientProvider;
	private Provider converterFactoryProvider;
	private Provider preferencesRepositoryProvider;

	/**
	 * The main API host is the same for debug and release builds. Only the AI Retrofit reads its
	 * host from preferences.
	 */
	public static Retrofit provideRetrofit(PreferencesRepository preferencesRepository, MoshiConverterFactory moshiConverterFactory, OkHttpClient OkHttpClient) {
		NetworkModule.INSTANCE.getClass();
		Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
		Intrinsics.checkNotNullParameter(moshiConverterFactory, "converterFactory");
		Intrinsics.checkNotNullParameter(OkHttpClient, "client");
		RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
		// The trailing "/" is required by Retrofit and keeps relative endpoint paths under this
		// host.
		retrofitBuilder.baseUrl("https://api.planner.example/");
		retrofitBuilder.addConverterFactory(moshiConverterFactory);
		// Every call goes through the injected OkHttpClient and its interceptors.
		retrofitBuilder.callFactory = OkHttpClient;
		return retrofitBuilder.build();
	}

	@Override
	public final Object get() {
		return NetworkModule_ProvidesRetrofitFactory.provideRetrofit((PreferencesRepository) this.preferencesRepositoryProvider.get(), (MoshiConverterFactory) this.converterFactoryProvider.get(), (OkHttpClient) this.clientProvider.get());
	}
}
