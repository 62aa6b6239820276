/*
 * Declares a module with no bindings of its own that only pulls FeedModule into any component that
 * installs it.
 */
package com.calsazo.data.feature.feed.di;

import dagger.Module;

@Module(
    includes = FeedModule.class
)
public final class HiltWrapper_FeedModule {
}
