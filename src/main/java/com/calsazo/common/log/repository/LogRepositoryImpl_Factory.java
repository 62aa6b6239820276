/*
 * Builds a new LogRepositoryImpl on each get() call from a Context and a PreferencesRepository,
 * each taken from its own Provider at that moment rather than at construction.
 */
package com.calsazo.common.log.repository;

import android.content.Context;

import com.calsazo.common.preferences.repository.PreferencesRepository;

import javax.inject.Provider;

public final class LogRepositoryImpl_Factory implements Provider {
    private Provider contextProvider;
    private Provider preferencesRepositoryProvider;

    public LogRepositoryImpl_Factory(Provider contextProvider, Provider preferencesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The casts are unchecked, so a provider that returns another type fails here with a
        // ClassCastException.
        return new LogRepositoryImpl((Context) this.contextProvider.get(), (PreferencesRepository) this.preferencesRepositoryProvider.get());
    }
}
