/*
 * Empty Dagger module whose only job is including ProfileModule's bindings.
 */
package com.calsazo.data.feature.profile.di;

@dagger.Module(
    includes = {
        ProfileModule.class
    }
)
public final class HiltWrapper_ProfileModule {
}
