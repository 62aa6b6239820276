/*
 * Builds the Retrofit instance for the AI service. The base URL comes from the "ai_base_url"
 * preference, whose default depends on the build flag. Calls run through the injected
 * OkHttpClient, and bodies are converted by the injected Moshi converter. get() resolves the three
 * providers and passes them to provideAIRetrofit.
 */
package com.calsazo.data.global.di;

import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.calsazo.data.BuildConfig;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvidesAIRetrofitFactory implements Provider {

	private Provider clientProvider;
	private Provider converterFactoryProvider;
	private Provider preferencesRepositoryProvider;

	public NetworkModule_ProvidesAIRetrofitFactory(Provider clientProvider, Provider converterFactoryProvider, Provider preferencesRepositoryProvider) {
		this.clientProvider = clientProvider;
		this.converterFactoryProvider = converterFactoryProvider;
		this.preferencesRepositoryProvider = preferencesRepositoryProvider;
	}

	public static Retrofit provideAIRetrofit(PreferencesRepository preferencesRepository, MoshiConverterFactory moshiConverterFactory, OkHttpClient OkHttpClient) {
		String value;
		NetworkModule.INSTANCE.getClass();
		Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
		Intrinsics.checkNotNullParameter(moshiConverterFactory, "converterFactory");
		Intrinsics.checkNotNullParameter(OkHttpClient, "client");
		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		// DEBUG_MODE is a boxed Boolean from the data module's BuildConfig. The check throws if it
		// is null, before the if below unboxes it.
		Boolean debugMode = BuildConfig.DEBUG_MODE;
		Intrinsics.checkNotNullExpressionValue(debugMode, "DEBUG_MODE");
		// Debug builds take the AI base URL from preferences, storing the default when none is set.
		if (debugMode) {
			// Passing "" as the fallback makes a missing key compare equal to "", so a missing key
			// and a stored empty string are both treated as unset and replaced with the dev host.
			if (Intrinsics.areEqual(preferencesRepository.getValue("", "ai_base_url"), "")) {
				preferencesRepository.putValue("https://ai-dev.planner.example/", "ai_base_url");
			}
			// For example, a debug install with nothing stored writes the dev host and reads it
			// back. An install where another host was stored keeps that host, because the write
			// above is skipped.
			value = (String) preferencesRepository.getValue("https://ai-dev.planner.example/", "ai_base_url");
		} else {
			// Release builds take the preference when one is set, the production AI host otherwise.
			value = (String) preferencesRepository.getValue("https://ai.planner.example/", "ai_base_url");
		}
		// Retrofit throws IllegalArgumentException here if the string is not a valid HTTP URL or
		// does not end in '/'. The URL is read once per Retrofit built, so a later preference
		// change needs a new instance.
		retrofitBuilder.baseUrl(value);
		retrofitBuilder.addConverterFactory(moshiConverterFactory);
		// Every AI call goes through this client, so its interceptors and timeouts also apply
		// here.
		retrofitBuilder.callFactory(OkHttpClient);
		return retrofitBuilder.build();
	}

	@Override
	public final Object get() {
		return NetworkModule_ProvidesAIRetrofitFactory.provideAIRetrofit((PreferencesRepository) this.preferencesRepositoryProvider.get(), (MoshiConverterFactory) this.converterFactoryProvider.get(), (OkHttpClient) this.clientProvider.get());
	}
}
