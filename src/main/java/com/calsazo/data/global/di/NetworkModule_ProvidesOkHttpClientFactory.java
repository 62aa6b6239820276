/*
 * Supplies the OkHttpClient by resolving the auth and time-zone interceptors from their providers
 * and handing both to NetworkModule.INSTANCE.createHttpClient, which builds the client. Each get()
 * makes a new createHttpClient call.
 */
package com.calsazo.data.global.di;

import com.calsazo.data.global.remote.AuthInterceptor;
import com.calsazo.data.global.remote.TimeZoneInterceptor;

import javax.inject.Provider;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Provider {

	private Provider authInterceptorProvider;
	private Provider timeZoneInterceptorProvider;

	public NetworkModule_ProvidesOkHttpClientFactory(Provider authInterceptorProvider, Provider timeZoneInterceptorProvider) {
		this.authInterceptorProvider = authInterceptorProvider;
		this.timeZoneInterceptorProvider = timeZoneInterceptorProvider;
	}

	@Override
	public final Object get() {
		AuthInterceptor authInterceptor = (AuthInterceptor) this.authInterceptorProvider.get();
		TimeZoneInterceptor timeZoneInterceptor = (TimeZoneInterceptor) this.timeZoneInterceptorProvider.get();
		// getClass() only dereferences the module instance and throws if it were null. It changes
		// nothing.
		NetworkModule.INSTANCE.getClass();
		// The interceptors are passed auth first, then time zone, in the parameter order
		// createHttpClient declares.
		return NetworkModule.INSTANCE.createHttpClient(authInterceptor, timeZoneInterceptor);
	}
}
