/*
 * Opens the app's SharedPreferences file in private mode using a Context from the injected
 * provider. Both the context and the returned preferences are checked for null before the
 * preferences are returned.
 */
package com.calsazo.common.preferences.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesModule_Companion_ProvidesSharedPreferencesFactory implements Provider {
    private Provider contextProvider;

    public PreferencesModule_Companion_ProvidesSharedPreferencesFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SharedPreferences sharedPreferences;
        Context context = (Context) this.contextProvider.get();
        PreferencesModule.Companion.getClass();
        // A null context fails here with an exception naming the parameter, before any file is
        // opened.
        Intrinsics.checkNotNullParameter(context, "context");
        // The file name "pref" must stay unchanged, or values stored earlier will no longer be
        // found.
        sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The platform result is checked so that callers never receive a null SharedPreferences.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }
}
