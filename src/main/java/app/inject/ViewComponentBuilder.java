/*
 * Builder for a ViewModelComponent: supply the SavedStateHandle and ViewModelLifecycle through the
 * chained setters, then call build.
 */
package app.inject;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.ViewModelLifecycle;

public interface ViewComponentBuilder {
    ViewModelComponent build();

    ViewComponentBuilder withOwner(SavedStateHandle owner);

    ViewComponentBuilder withViewModule(ViewModelLifecycle viewModule);
}
