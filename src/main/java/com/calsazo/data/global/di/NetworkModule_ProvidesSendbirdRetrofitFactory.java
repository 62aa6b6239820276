/*
 * Builds a Retrofit instance for the Sendbird platform API. The host is derived from the app id
 * that Sendbird.INSTANCE.getSendbirdAppId() returns, and requests go through the injected
 * OkHttpClient with bodies converted by the injected Moshi converter. get() resolves three
 * providers and delegates to provideSendbirdRetrofit.
 */
package com.calsazo.data.global.di;

import com.calsazo.common.Sendbird;
import com.calsazo.common.preferences.repository.PreferencesRepository;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvidesSendbirdRetrofitFactory implements Provider {

	private Provider clientProvider;
	private Provider converterFactoryProvider;
	private Provider preferencesRepositoryProvider;

	public NetworkModule_ProvidesSendbirdRetrofitFactory(Provider clientProvider, Provider converterFactoryProvider, Provider preferencesRepositoryProvider) {
		this.clientProvider = clientProvider;
		this.converterFactoryProvider = converterFactoryProvider;
		this.preferencesRepositoryProvider = preferencesRepositoryProvider;
	}

	public static Retrofit provideSendbirdRetrofit(PreferencesRepository preferencesRepository, MoshiConverterFactory moshiConverterFactory, OkHttpClient OkHttpClient) {
		NetworkModule.INSTANCE.getClass();
		Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
		Intrinsics.checkNotNullParameter(moshiConverterFactory, "converterFactory");
		Intrinsics.checkNotNullParameter(OkHttpClient, "client");
		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		// getClass() only dereferences the singleton, throwing if it were null, before the app id
		// is read.
		Sendbird.INSTANCE.getClass();
		// The host is built by concatenation. An app id of ABC yields api-ABC under sendbird.com
		// with the path v3/, and the trailing slash satisfies Retrofit's rule that a base URL ends
		// in '/'.
		retrofitBuilder.baseUrl("https://api-" + Sendbird.INSTANCE.getSendbirdAppId() + ".sendbird.com/v3/");
		retrofitBuilder.addConverterFactory(moshiConverterFactory);
		// These calls use the injected client, so its interceptors and timeouts also apply to
		// chat-service requests.
		retrofitBuilder.callFactory(OkHttpClient);
		return retrofitBuilder.build();
	}

	@Override
	public final Object get() {
		return NetworkModule_ProvidesSendbirdRetrofitFactory.provideSendbirdRetrofit((PreferencesRepository) this.preferencesRepositoryProvider.get(), (MoshiConverterFactory) this.converterFactoryProvider.get(), (OkHttpClient) this.clientProvider.get());
	}
}
