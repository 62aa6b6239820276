package com.calsazo.data.global.di;

import inject.Provider;

import json.MoshiBuilder;

import runtime.Intrinsics;
import runtime.Moshi;

import reflect.KotlinJsonAdapterFactory;

public final class JsonAdapterModule_ProvidesMoshiFactory implements Provider {
	private Provider jsonAdapterProvider;

	public static Moshi provideMoshi(KotlinJsonAdapterFactory KotlinJsonAdapterFactory) {
		JsonAdapterModule.INSTANCE.getClass();
		Intrinsics.checkNotNullParameter(KotlinJsonAdapterFactory, "jsonAdapter");
		MoshiBuilder moshiBuilder = new MoshiBuilder(2);
		// The adapter is inserted at lastOffset, and lastOffset is then advanced. Factories added
		// later at that offset land after it, so the Kotlin adapter is consulted first.
		moshiBuilder.factories.add(moshiBuilder.lastOffset++, KotlinJsonAdapterFactory);
		return new Moshi(moshiBuilder);
	}

	@Override
	public final Object get() {
		return provideMoshi((KotlinJsonAdapterFactory) this.jsonAdapterProvider.get());
	}
}
