/*
 * Hooks the clapped-by bottom sheet dialog into dependency injection. On attach it wraps the host
 * context once, creates a component manager on first need, and has that component's injector fill
 * the dialog's members a single time. getContext and the layout inflater hand out the wrapped
 * context so views reach the fragment's component, and the default view model factory is routed
 * through the same graph.
 */
package com.calsazo.calsazo.feature.feed.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FeedClappedByBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent gives other threads a fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set true before the injector runs, so any later onAttach, through either overload, skips
     * injection.
     */
    private boolean injected;
    private boolean disableGetContextFix;
    private ContextWrapper componentContext;

    public Hilt_FeedClappedByBottomSheetDialog(int contentLayoutId) {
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
            FeedClappedByBottomSheetDialog_GeneratedInjector injector = (FeedClappedByBottomSheetDialog_GeneratedInjector) this.generatedComponent();
            injector.injectFeedClappedByBottomSheetDialog((FeedClappedByBottomSheetDialog) this);
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // If a wrapper already exists, its activity must be the one given now; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            FeedClappedByBottomSheetDialog_GeneratedInjector injector = (FeedClappedByBottomSheetDialog_GeneratedInjector) this.generatedComponent();
            injector.injectFeedClappedByBottomSheetDialog((FeedClappedByBottomSheetDialog) this);
        }

    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls leave both
        // unchanged.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Before attachment there is no context, unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        // Trace: before the first initComponentContext the flag is still false, so a null base
        // context gives null; once the flag has been read as true, a null base context falls
        // through and the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check stops two
        // threads from each creating one.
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
        // The standard factory is passed as the delegate, so view models the graph does not
        // provide are still built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapped context, so views inflated by this dialog reach the
        // fragment's component through it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
