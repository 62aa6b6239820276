package com.calsazo.calsazo.feature.settings.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dm.j_2;
import dm.l_2;

import ne.c1_2;

import sl.g0_2;

import app.util2.g_2;

/**
 * Dialog base that wraps its host context and injects on first attach; the error text below
 * forbids retaining these fragments.
 */
public abstract class Hilt_DeleteAccountOffboardingDialog extends DialogFragment implements fm.b_2 {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile j_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DeleteAccountOffboardingDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper at most once; disableGetContextFix is read from the same context at that
     * moment and never refreshed.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            this.disableGetContextFix = g_2.B(super.getContext());
        }
    }

    @Override // fm.b_2
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null, unless disableGetContextFix is set, in which
        // case the wrapper path still runs.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g0_2.C(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The parent inflater is never returned as is; each call gives a new clone built around
        // it.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes only on first attach or on reattach to the same activity, because the wrapper
        // built earlier keeps the old context.
        c1_2.j(contextWrapper == null || j_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The shared injected flag stops the two onAttach overloads from injecting twice.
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
