/*
 * Dagger module with no bindings of its own; it only includes HistoryModule.
 */
package com.calsazo.data.feature.history.di;

import dagger.Module;

@Module(
    includes = HistoryModule.class
)
public final class HiltWrapper_HistoryModule {
}
