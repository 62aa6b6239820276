/*
 * Supplies a SharedPreferences.Editor by asking the injected provider for a SharedPreferences
 * instance, null-checking it and calling edit() on it.
 */
package com.calsazo.common.preferences.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesModule_Companion_ProvidesSharedPreferencesEditorFactory implements Provider {
    private Provider sharedPreferencesProvider;

    public PreferencesModule_Companion_ProvidesSharedPreferencesEditorFactory(Provider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SharedPreferences.Editor edit;
        SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPreferencesProvider.get();
        PreferencesModule.Companion.getClass();
        // Kotlin's non-null check throws, naming the parameter, if the provider hands back null.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        edit = sharedPreferences.edit();
        // edit() is platform code, so its result is checked before it is returned as a non-null
        // value.
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        return edit;
    }
}
