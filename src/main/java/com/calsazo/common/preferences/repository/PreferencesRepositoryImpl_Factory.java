/*
 * Creates a fresh PreferencesRepositoryImpl on every get(), reading a SharedPreferences and its
 * Editor from their providers.
 */
package com.calsazo.common.preferences.repository;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class PreferencesRepositoryImpl_Factory implements Provider {
    private Provider editorProvider;
    private Provider sharedPreferencesProvider;

    public PreferencesRepositoryImpl_Factory(Provider editorProvider, Provider sharedPreferencesProvider) {
        this.editorProvider = editorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The constructor takes the SharedPreferences first and the editor second, the reverse of
        // this factory's own constructor parameters.
        return new PreferencesRepositoryImpl((SharedPreferences) this.sharedPreferencesProvider.get(), (SharedPreferences.Editor) this.editorProvider.get());
    }
}
