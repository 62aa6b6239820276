/*
 * Base fragment for OtherProfileProgressFragment that injects its members through Hilt and exposes
 * a context tied to its component. Both onAttach overloads first build the wrapped context with
 * initComponentContext(). They then inject once through generatedComponent(), which lazily creates
 * a single FragmentComponentManager. getContext() and onGetLayoutInflater() return wrappers
 * created by FragmentComponentManager.createContextWrapper with this fragment.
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



public abstract class Hilt_OtherProfileProgressFragment extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    public Hilt_OtherProfileProgressFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means this is the first attach. On a later attach, the cached wrapper
        // must resolve to the same activity, so reattaching to a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OtherProfileProgressFragment_GeneratedInjector) generatedComponent()).injectOtherProfileProgressFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OtherProfileProgressFragment_GeneratedInjector) generatedComponent()).injectOtherProfileProgressFragment();
        }
    }

    public final void initComponentContext() {
        // This runs only once: later calls keep the first wrapper and the flag that was read
        // alongside it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null. Unless the fix is disabled, this
        // returns null instead of the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around itself, so inflation through this fragment
        // uses a context linked to the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
