/*
 * Base dialog fragment that joins ClappedByPopupDialog to Hilt. It lazily builds a
 * FragmentComponentManager and wraps both its context and its layout inflater so lookups go
 * through the fragment's component. It injects the subclass once on attach. Each onAttach overload
 * calls ensureComponentContext before injecting, so the wrapper exists before injected members can
 * ask for getContext. View models from the default factory are also routed through Hilt.
 */
package com.calsazo.calsazo.feature.feed.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ClappedByPopupDialog extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent; volatile so the unlocked null check sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read and set only in the onAttach overloads, where it limits injection to one call per
     * instance.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is checked without the lock, then again under it, so
        // concurrent callers share one manager.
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
     * Wraps the host context; built on the first ensureComponentContext call and reused after
     * that.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, so this returns null like a plain fragment,
        // unless the flag read in ensureComponentContext disabled that and the cached wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The flag is read from the same base context when the wrapper is built and is not
            // re-read later.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A later attach must reach the same activity as the cached wrapper, since the wrapper and
        // injected members belong to the first one; otherwise checkState throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // In androidx, super.onAttach(context) can call onAttach(Activity), so both overloads may
        // run in one attach; setting the flag first keeps injection to one call.
        if (!injected) {
            injected = true;
            ((ClappedByPopupDialog_GeneratedInjector) this.generatedComponent()).injectClappedByPopupDialog((ClappedByPopupDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ClappedByPopupDialog_GeneratedInjector) this.generatedComponent()).injectClappedByPopupDialog((ClappedByPopupDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this dialog get a context wrapped for this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models get their dependencies while other view
        // models use the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
