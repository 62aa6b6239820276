package com.calsazo.data.global.di;

import inject.Provider;

import runtime.Intrinsics;
import runtime.Moshi;

import converter.MoshiConverterFactory;

public final class JsonAdapterModule_ProvidesMoshiConverterFactory implements Provider {
	private Provider moshiProvider;

	@Override
	public final Object get() {
		Moshi moshi = (Moshi) this.moshiProvider.get();
		JsonAdapterModule jsonAdapterModule = JsonAdapterModule.INSTANCE;
		jsonAdapterModule.getClass();
		// Request and response bodies are converted with the adapters of the injected Moshi.
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		return new MoshiConverterFactory(moshi);
	}
}
