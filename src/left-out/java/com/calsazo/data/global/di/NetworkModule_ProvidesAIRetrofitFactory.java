package com.calsazo.data.global.di;

import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.calsazo.data.BuildConfig;

import http.OkHttpClient;

import inject.Provider;

import runtime.Intrinsics;

import rest.Retrofit;
import rest.RetrofitBuilder;

import converter.MoshiConverterFactory;

public final class NetworkModule_ProvidesAIRetrofitFactory implements Provider {

	private Provider clientProvider;
	private Provider converterFactoryProvider;
	private Provider preferencesRepositoryProvider;

	public static Retrofit provideAIRetrofit(PreferencesRepository preferencesRepository, MoshiConverterFactory moshiConverterFactory, OkHttpClient OkHttpClient) {
		String value;
		NetworkModule.INSTANCE.getClass();
		Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
		Intrinsics.checkNotNullParameter(moshiConverterFactory, "converterFactory");
		Intrinsics.checkNotNullParameter(OkHttpClient, "client");
		RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
		Boolean debugMode = BuildConfig.DEBUG_MODE;
		Intrinsics.checkNotNullExpressionValue(debugMode, "DEBUG_MODE");
		// Debug builds take the AI base URL from preferences, storing the default when none is set.
		if (debugMode) {
			// An empty stored value counts as unset. getValue and putValue take the value first
			// and the key second.
			if (Intrinsics.areEqual(preferencesRepository.getValue("", "ai_base_url"), "")) {
				// Writes the dev host back, so the preference holds a concrete URL afterwards.
				preferencesRepository.putValue("https://ai-dev.planner.example/", "ai_base_url");
			}
			value = (String) preferencesRepository.getValue("https://ai-dev.planner.example/", "ai_base_url");
		} else {
			// Release builds ignore the preference and always use the production AI host.
			value = "https://ai.planner.example/";
		}
		// Retrofit rejects a base URL that does not end in "/". A stored override must end with a
		// slash too.
		retrofitBuilder.baseUrl(value);
		retrofitBuilder.addConverterFactory(moshiConverterFactory);
		// AI calls go through the injected OkHttpClient and whatever interceptors it carries.
		retrofitBuilder.callFactory = OkHttpClient;
		return retrofitBuilder.build();
	}

	@Override
	public final Object get() {
		return NetworkModule_ProvidesAIRetrofitFactory.provideAIRetrofit((PreferencesRepository) this.preferencesRepositoryProvider.get(), (MoshiConverterFactory) this.converterFactoryProvider.get(), (OkHttpClient) this.clientProvider.get());
	}
}
