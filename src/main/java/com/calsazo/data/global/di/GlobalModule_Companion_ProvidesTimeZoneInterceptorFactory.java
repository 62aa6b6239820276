/*
 * Supplies a new TimeZoneInterceptor on every get() call. Because it needs no dependencies, the
 * single factory held in InstanceHolder can serve every injection point.
 */
package com.calsazo.data.global.di;

import com.calsazo.data.global.remote.TimeZoneInterceptor;

import javax.inject.Provider;

public final class GlobalModule_Companion_ProvidesTimeZoneInterceptorFactory implements Provider {

	@Override
	public final Object get() {
		GlobalModule.Companion companion = GlobalModule.Companion;
		// getClass() only dereferences the Companion, throwing if it were null, and has no other
		// effect.
		companion.getClass();
		return new TimeZoneInterceptor();
	}

	public static final class InstanceHolder {
		private static final GlobalModule_Companion_ProvidesTimeZoneInterceptorFactory INSTANCE = new GlobalModule_Companion_ProvidesTimeZoneInterceptorFactory();
	}
}
