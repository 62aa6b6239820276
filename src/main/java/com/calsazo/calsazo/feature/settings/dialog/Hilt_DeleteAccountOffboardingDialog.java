/*
 * Hilt base class for the delete-account offboarding dialog. Injection happens on attach: both
 * onAttach overloads build the component context and then call inject() once, through
 * generatedComponent. That method creates the FragmentComponentManager lazily under a lock.
 * getContext and onGetLayoutInflater hand out Hilt's wrapped context instead of the raw one, and
 * ViewModels use Hilt's fragment factory on top of the default one.
 */
package com.calsazo.calsazo.feature.settings.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DeleteAccountOffboardingDialog extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, built once by initComponentContext and returned by
     * getContext from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Read when the wrapper is built; while false, getContext returns null whenever the fragment
     * itself has no context.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DeleteAccountOffboardingDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does work only while the wrapper is null; it reads super.getContext(), so onAttach calls it
     * after super.onAttach.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the fragment's own context is null, so with the fix enabled this returns
        // null rather than the old wrapper. Before the first attach the flag is still false, so
        // null comes back then too.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a Hilt wrapper makes views inflated by the dialog see the
        // fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper is kept from an earlier attach and points at a different activity, the
        // check throws with this message; a first attach passes because the wrapper is null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag keeps a second attach, through either overload, from injecting again.
        if (!this.injected) {
            this.injected = true;
            ((DeleteAccountOffboardingDialog_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((DeleteAccountOffboardingDialog_GeneratedInjector) generatedComponent()).inject();
        }
    }
}
