package com.calsazo.common.preferences.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesModule_Companion_ProvidesSharedPreferencesFactory implements Provider {
    private Provider contextProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        SharedPreferences sharedPreferences;
        Context context = (Context) this.contextProvider.get();
        PreferencesModule.Companion.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE. The file name "pref" must stay unchanged, or values stored
        // earlier will no longer be found.
        sharedPreferences = context.getSharedPreferences("pref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }
}
