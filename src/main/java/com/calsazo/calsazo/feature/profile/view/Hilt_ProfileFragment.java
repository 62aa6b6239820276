/*
 * Ties the ProfileFragment subclass to a fragment-scoped context and injects it once. The two
 * onAttach overloads share the wrapper and the injected flag, so the first to run builds the
 * wrapper, reads the get-context-fix flag and injects through a lazily created
 * FragmentComponentManager. getContext and the layout inflater both expose the wrapped context.
 * The default ViewModel factory goes through DefaultViewModelFactories.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProfileFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Lazily built from the first host context and never cleared, so it survives a detach.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Read alongside the wrapper, and false before that, so getContext returns null until the
     * first build.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    /**
     * Fragment inflates the layout id as the view. The lock and flag are set before any attach can
     * inject.
     */
    public Hilt_ProfileFragment(final int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext yields it to anything injected
        // here.
        this.ensureComponentContext();
        // The flag is shared with the other overload, so a second attach or the second overload
        // skips injection.
        if (!this.injected) {
            this.injected = true;
            final ProfileFragment_GeneratedInjector injector = (ProfileFragment_GeneratedInjector) this.generatedComponent();
            final ProfileFragment fragment = (ProfileFragment) this;
            injector.inject();
        }
    }

    /**
     * The wrapper is never reset, so a later attach to a different activity would still see the
     * old one; that case reaches Preconditions.checkState as false.
     */
    @Override
    public final void onAttach(final Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach((Activity)activity);
        final ContextWrapper currentContext = this.componentContext;
        // The wrapper is null on the first attach, so the check passes. Example: a wrapper over
        // activity A fails the check when the fragment is attached to activity B.
        if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            final ProfileFragment_GeneratedInjector injector = (ProfileFragment_GeneratedInjector) this.generatedComponent();
            final ProfileFragment fragment = (ProfileFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while the manager is null, and the re-check inside yields one
            // manager even under a race.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context, only hand out the wrapped one when the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Example: with no host and the flag still false the method returns null, but with a host
        // it builds and returns the wrapper, even before onAttach.
        this.ensureComponentContext();
        return (Context)this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Each call clones the host inflater with a FragmentContextWrapper context built from it and this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper((LayoutInflater)inflater, (Fragment)this));
    }

    /**
     * Idempotent: only the first call with a null wrapper sets both fields, from the host context
     * current then.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
