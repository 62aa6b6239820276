/*
 * Base fragment for the today screen. It injects dependencies when the fragment attaches and
 * exposes a context that carries the fragment's component. Both onAttach overloads build that
 * wrapped context first and then inject once, guarded by a flag. getContext returns the wrapper,
 * and onGetLayoutInflater clones the inflater around a wrapper, so inflated views can reach the
 * component. The component manager is created lazily under a lock, and ViewModels come from a
 * factory that wraps the default one.
 */
package com.calsazo.calsazo.feature.today.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_TodayFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context. It is reused by getContext and also marks whether the
     * fragment has attached before.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context at the same time the wrapper is built. It decides whether
     * getContext may return the wrapper while the fragment has no host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The host context exists only after super.onAttach, so the wrapper and the injection must
        // come after this call.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((TodayFragment_GeneratedInjector) generatedComponent()).injectTodayFragment((TodayFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Allows a repeat attach only to the same activity. The wrapper and component built for
        // the first activity would otherwise be reused with a different one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((TodayFragment_GeneratedInjector) generatedComponent()).injectTodayFragment((TodayFragment) this);
        }
    }

    /**
     * Fragment inflates the layout with this resource id itself when it creates its view.
     */
    public Hilt_TodayFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, the superclass context is null. In that case this returns null instead
        // of a wrapper, unless the fix is disabled, in which case execution falls through to the
        // cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the host context
        // changes, which is why the activity check in onAttach matters.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a wrapped context means views inflated through it carry the
        // fragment's component in their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
