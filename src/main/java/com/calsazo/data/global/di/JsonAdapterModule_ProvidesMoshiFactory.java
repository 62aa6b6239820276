/*
 * Builds a Moshi instance with the KotlinJsonAdapterFactory from its provider added to the
 * builder. get() resolves that provider and delegates to provideMoshi, which callers holding a
 * ready factory can invoke directly.
 */
package com.calsazo.data.global.di;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class JsonAdapterModule_ProvidesMoshiFactory implements Provider {
	private Provider jsonAdapterProvider;

	public JsonAdapterModule_ProvidesMoshiFactory(Provider jsonAdapterProvider) {
		this.jsonAdapterProvider = jsonAdapterProvider;
	}

	public static Moshi provideMoshi(KotlinJsonAdapterFactory KotlinJsonAdapterFactory) {
		JsonAdapterModule.INSTANCE.getClass();
		// A null factory throws here, reported under the parameter name "jsonAdapter".
		Intrinsics.checkNotNullParameter(KotlinJsonAdapterFactory, "jsonAdapter");
		Moshi.Builder moshiBuilder = new Moshi.Builder();
		// Factories added to the builder are tried before Moshi's built-in adapters, so Kotlin
		// classes are handled reflectively while plain types still use the built-ins.
		moshiBuilder.add(KotlinJsonAdapterFactory);
		return moshiBuilder.build();
	}

	@Override
	public final Object get() {
		return provideMoshi((KotlinJsonAdapterFactory) this.jsonAdapterProvider.get());
	}
}
