/*
 * Base fragment that joins FeedForYouFragment to Hilt. It creates a FragmentComponentManager on
 * first use and wraps the host context and the layout inflater so that inflated views and
 * getContext callers reach this fragment's component. On attach it builds the context wrapper
 * first and then asks the component's injector to inject, guarded so this runs once. The default
 * view model factory is wrapped so Hilt-provided view models can be built.
 */
package com.calsazo.calsazo.feature.feed.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FeedForYouFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on first generatedComponent call; volatile so the lock-free read sees a complete
     * object.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Only the onAttach overloads touch this flag.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so racing threads still create a single
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Created once by ensureComponentContext and returned by getContext from then on.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // With no host, such as after detach, this returns null unless the flag disabled that
        // behaviour, in which case the cached wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from the base context at the moment the wrapper is built.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws if this instance was already wrapped for a different activity, since its wrapper
        // and injected members belong to the first.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // The flag is set before injecting, so when both overloads run during one attach only the
        // first one injects.
        if (!injected) {
            injected = true;
            // Both casts are checked at run time: a component without this injector interface, or
            // a subclass other than FeedForYouFragment, throws ClassCastException.
            FeedForYouFragment_GeneratedInjector injector = (FeedForYouFragment_GeneratedInjector) this.generatedComponent();
            FeedForYouFragment fragment = (FeedForYouFragment) this;
            injector.injectFeedForYouFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!injected) {
            injected = true;
            FeedForYouFragment_GeneratedInjector injector = (FeedForYouFragment_GeneratedInjector) this.generatedComponent();
            FeedForYouFragment fragment = (FeedForYouFragment) this;
            injector.injectFeedForYouFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models get their dependencies; others go to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
