package com.calsazo.calsazo.feature.todo.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class Hilt_TodoFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and kept for the life of the instance. onAttach compares its
     * activity with the one being attached.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a later onAttach call from either overload does not inject again.
     */
    private boolean injected = false;

    public Hilt_TodoFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets other threads see a published manager,
        // and the lock ensures only one FragmentComponentManager is ever built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag. Later calls, including
        // after a reattach, keep both values.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, report no context unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fragment reattached to a different activity would keep a wrapper bound to the old one.
        // That case throws IllegalStateException here instead of going on.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // The shared component is cast to the injector type, which is where injectTodoFragment
            // is declared.
            TodoFragment_GeneratedInjector injector = (TodoFragment_GeneratedInjector) generatedComponent();
            TodoFragment fragment = (TodoFragment) this;
            injector.injectTodoFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Shares the injected flag with the Activity overload, so whichever overload runs first
        // does the only injection.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            TodoFragment_GeneratedInjector injector = (TodoFragment_GeneratedInjector) generatedComponent();
            TodoFragment fragment = (TodoFragment) this;
            injector.injectTodoFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component-aware wrapper gives views inflated for this
        // fragment a context that resolves to its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated view models receive their dependencies.
        // Other view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
