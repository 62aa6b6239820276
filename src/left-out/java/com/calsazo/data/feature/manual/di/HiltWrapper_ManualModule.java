/*
 * Empty Dagger module whose only job is including ManualModule's bindings.
 */
package com.calsazo.data.feature.manual.di;

@dagger.Module(
    includes = {
        ManualModule.class
    }
)
public final class HiltWrapper_ManualModule {
}
