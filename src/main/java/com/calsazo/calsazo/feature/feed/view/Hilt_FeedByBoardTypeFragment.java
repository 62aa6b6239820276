/*
 * Hooks the board-type feed fragment into dependency injection. On attach it wraps the host
 * context once, lazily creates a fragment component manager under a lock, and runs the injector
 * from that component a single time. getContext and the layout inflater return the wrapped context
 * so inflated views see the fragment's component, and the default view model factory is routed
 * through the same graph.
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

public abstract class Hilt_FeedByBoardTypeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager published by the double-checked block in generatedComponent is seen
     * fully built by other threads.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Flipped before injection, so repeated attach calls through either overload inject at most
     * once.
     */
    private boolean injected;
    private boolean disableGetContextFix;
    private ContextWrapper componentContext;

    public Hilt_FeedByBoardTypeFragment(int contentLayoutId) {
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
            FeedByBoardTypeFragment_GeneratedInjector injector = (FeedByBoardTypeFragment_GeneratedInjector) this.generatedComponent();
            FeedByBoardTypeFragment fragment = (FeedByBoardTypeFragment)this;
            injector.injectFeedByBoardTypeFragment();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // When a wrapper already exists, the activity it wraps must equal the one now attaching; a
        // mismatch makes checkState throw IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            FeedByBoardTypeFragment_GeneratedInjector injector = (FeedByBoardTypeFragment_GeneratedInjector) this.generatedComponent();
            FeedByBoardTypeFragment fragment = (FeedByBoardTypeFragment)this;
            injector.injectFeedByBoardTypeFragment();
        }

    }

    public final void initComponentContext() {
        // Later calls keep the first wrapper and flag, which is why the activity overload checks
        // for a different activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Before attachment there is no context, unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        // Example: before the first initComponentContext the flag is false, so a null base context
        // returns null; after the flag is read as true, a null base context still yields the
        // stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The check outside the lock skips synchronization once set; the check inside prevents two
        // managers being built by racing threads.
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
        // The standard factory becomes the fallback for view models the injection graph does not
        // supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives views a context that wraps the fragment, so they can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
