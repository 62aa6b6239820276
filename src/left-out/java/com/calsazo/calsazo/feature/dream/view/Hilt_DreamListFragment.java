/*
 * Fragment base that replaces its context with a wrapper built in createComponentContext() and
 * injects itself once it is attached. Both onAttach overloads build the wrapper first and then
 * inject, guarded by the shared injected flag. getContext() and onGetLayoutInflater() hand out
 * objects built around this fragment, and b() lazily creates the component manager under a lock.
 */
package com.calsazo.calsazo.feature.dream.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.k_2;
import dagger.hilt.android.internal.managers.l_2;

import lb.c1_2;

public abstract class Hilt_DreamListFragment extends Fragment implements yi.b_2 {

    private ContextWrapper componentContext;

    private volatile k_2 componentManager;

    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Passes the layout id to Fragment(int), which inflates that layout in onCreateView.
     */
    public Hilt_DreamListFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        // The flag is shared with the other onAttach overload, so whichever overload runs first
        // performs the single injection.
        if (!injected) {
            injected = true;
            ((DreamListFragment_GeneratedInjector) b()).injectDreamListFragment((DreamListFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The condition holds on a first attach, or when k_2.c of the existing wrapper equals this
        // same activity; the message covers reattaching to a different activity.
        c1_2.i(
                contextWrapper == null || k_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        createComponentContext();
        if (!injected) {
            injected = true;
            ((DreamListFragment_GeneratedInjector) b()).injectDreamListFragment((DreamListFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment there is no context unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // The wrapper is built lazily here as well, so calls made before onAttach still create it.
        createComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext makes views inflated for this fragment receive the l_2 context built from
        // this fragment instead of the plain one.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new k_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c6.b_2.i(this, super.getDefaultViewModelProviderFactory());
    }

    public final void createComponentContext() {
        // The wrapper is created only once. disableGetContextFix is taken from md.g_2.F on the
        // same base context and is read by getContext().
        if (componentContext == null) {
            componentContext = new l_2(super.getContext(), this);
            disableGetContextFix = md.g_2.F(super.getContext());
        }
    }
}
