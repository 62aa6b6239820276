/*
 * Hooks the feed fragment into dependency injection. Attaching wraps the host context once, builds
 * a fragment component manager on first use under a lock, and runs the injector it exposes a
 * single time. The wrapped context is what getContext and the layout inflater return, so inflated
 * views find the fragment's component, and view models default to a factory backed by the same
 * graph.
 */
package com.calsazo.calsazo.feature.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FeedFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the manager written inside the synchronized block is visible fully built to
     * threads that skip the lock.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set before the injector is called, so a second onAttach of either kind does not inject
     * again.
     */
    private boolean injected;
    private boolean disableGetContextFix;
    private ContextWrapper componentContext;

    public Hilt_FeedFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            FeedFragment_GeneratedInjector injector = (FeedFragment_GeneratedInjector) this.generatedComponent();
            FeedFragment fragment = (FeedFragment)this;
            injector.injectFeedFragment();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A wrapper already built must belong to the activity now attaching; if not, checkState
        // throws IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            FeedFragment_GeneratedInjector injector = (FeedFragment_GeneratedInjector) this.generatedComponent();
            FeedFragment fragment = (FeedFragment)this;
            injector.injectFeedFragment();
        }

    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the flag; the activity overload's check
        // relies on that first wrapper being kept.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Before attachment there is no context, unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        // Example: until initComponentContext has run the flag is false, so a null base context
        // returns null; with the flag read as true, a null base context returns the stored wrapper
        // instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Outer null check avoids locking on later calls; inner one keeps racing threads from
        // creating two managers.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the standard factory over as the delegate for view models the graph does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned with a wrapped context so views created by this inflater can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
