/*
 * Wraps the stat SharedPreferences: StatCollector reads and stores the device id through
 * preferences.getValue(), built from the non-null context via ProviderFunction.
 */
package app.chat.event;

import android.content.Context;

import ln.m_2;

import chat.session.ProviderFunction;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceHolder {
    public final m_2 preferences;

    public PreferenceHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ProviderFunction provider = new ProviderFunction(context, 5);
        this.preferences = new m_2(provider);
    }
}
