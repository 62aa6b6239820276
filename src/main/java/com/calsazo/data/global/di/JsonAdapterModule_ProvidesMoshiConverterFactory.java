/*
 * Wraps the Moshi instance from its provider in a Retrofit MoshiConverterFactory. Retrofit
 * services built with that converter turn request and response bodies into JSON through this
 * Moshi.
 */
package com.calsazo.data.global.di;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class JsonAdapterModule_ProvidesMoshiConverterFactory implements Provider {
	private Provider moshiProvider;

	public JsonAdapterModule_ProvidesMoshiConverterFactory(Provider moshiProvider) {
		this.moshiProvider = moshiProvider;
	}

	@Override
	public final Object get() {
		Moshi moshi = (Moshi) this.moshiProvider.get();
		JsonAdapterModule jsonAdapterModule = JsonAdapterModule.INSTANCE;
		jsonAdapterModule.getClass();
		// A null Moshi fails here with an exception naming "moshi" instead of reaching create.
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		return MoshiConverterFactory.create(moshi);
	}
}
