/*
 * Supplies a new Moshi KotlinJsonAdapterFactory, the reflection-based adapter factory for Kotlin
 * classes, on every get(). With no dependencies, the one instance kept in InstanceHolder is
 * enough.
 */
package com.calsazo.data.global.di;

import javax.inject.Provider;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class JsonAdapterModule_ProvidesKotlinJsonAdapterFactoryFactory implements Provider {
	@Override
	public final Object get() {
		JsonAdapterModule jsonAdapterModule = JsonAdapterModule.INSTANCE;
		jsonAdapterModule.getClass();
		return new KotlinJsonAdapterFactory();
	}

	public static final class InstanceHolder {
		private static final JsonAdapterModule_ProvidesKotlinJsonAdapterFactoryFactory INSTANCE = new JsonAdapterModule_ProvidesKotlinJsonAdapterFactoryFactory();
	}
}
