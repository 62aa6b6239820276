/*
 * Builds a new DiscoverJsonDataSource from the injected Android Context on every get() call.
 */
package com.calsazo.data.feature.discover.local;

import android.content.Context;

import javax.inject.Provider;

public final class DiscoverJsonDataSource_Factory implements Provider {
    private Provider contextProvider;

    public DiscoverJsonDataSource_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The Context is fetched at call time, not at construction.
        return new DiscoverJsonDataSource((Context) this.contextProvider.get());
    }
}
