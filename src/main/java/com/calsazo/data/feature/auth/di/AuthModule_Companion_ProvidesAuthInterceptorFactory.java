/*
 * Assembles an AuthInterceptor from six dependencies: a log repository, a preferences repository,
 * the auth and user local data sources, a Moshi converter factory and a Context. get() resolves
 * each provider and passes the values to the static createAuthInterceptor, which can also be
 * called directly with ready-made instances. Every provider is read again on each get(), so each
 * interceptor built receives whatever instances the providers return at that moment.
 */
package com.calsazo.data.feature.auth.di;

import android.content.Context;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.data.feature.auth.local.AuthLocalDataSource;
import com.calsazo.data.feature.user.local.UserLocalDataSource;
import com.calsazo.data.global.remote.AuthInterceptor;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class AuthModule_Companion_ProvidesAuthInterceptorFactory implements Provider {
    private Provider authLocalDataSourceProvider;
    private Provider contextProvider;
    private Provider converterFactoryProvider;
    private Provider logRepositoryProvider;
    private Provider preferencesRepositoryProvider;
    private Provider userLocalDataSourceProvider;

    /**
     * The constructor parameters are in alphabetical order of name, while createAuthInterceptor
     * takes them in a different order; get() maps between the two.
     */
    public AuthModule_Companion_ProvidesAuthInterceptorFactory(Provider authLocalDataSourceProvider, Provider contextProvider, Provider converterFactoryProvider, Provider logRepositoryProvider, Provider preferencesRepositoryProvider, Provider userLocalDataSourceProvider) {
        this.authLocalDataSourceProvider = authLocalDataSourceProvider;
        this.contextProvider = contextProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.logRepositoryProvider = logRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each provider's value is cast unchecked, so a wrongly wired provider fails here with a
        // ClassCastException rather than inside the interceptor.
        return createAuthInterceptor((LogRepository) this.logRepositoryProvider.get(), (PreferencesRepository) this.preferencesRepositoryProvider.get(), (AuthLocalDataSource) this.authLocalDataSourceProvider.get(), (UserLocalDataSource) this.userLocalDataSourceProvider.get(), (MoshiConverterFactory) this.converterFactoryProvider.get(), (Context) this.contextProvider.get());
    }

    /**
     * Validates every argument with Kotlin's non-null check before construction, so a null
     * dependency fails here, naming its parameter, rather than later inside the interceptor.
     */
    public static AuthInterceptor createAuthInterceptor(LogRepository logRepositoryImpl, PreferencesRepository preferencesRepositoryImpl, AuthLocalDataSource authLocalDataSourceImpl, UserLocalDataSource userLocalDataSourceImpl, MoshiConverterFactory converterFactory, Context context) {
        AuthModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(logRepositoryImpl, "logRepository");
        Intrinsics.checkNotNullParameter(preferencesRepositoryImpl, "preferencesRepository");
        Intrinsics.checkNotNullParameter(authLocalDataSourceImpl, "authLocalDataSource");
        Intrinsics.checkNotNullParameter(userLocalDataSourceImpl, "userLocalDataSource");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        Intrinsics.checkNotNullParameter(context, "context");
        // The arguments go to the interceptor in the same order this method receives them.
        return new AuthInterceptor(logRepositoryImpl, preferencesRepositoryImpl, authLocalDataSourceImpl, userLocalDataSourceImpl, converterFactory, context);
    }
}
